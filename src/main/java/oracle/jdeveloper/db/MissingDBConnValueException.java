package oracle.jdeveloper.db;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;

import oracle.bali.share.nls.StringUtils;
import oracle.ide.panels.TraversalException;
import oracle.jdevimpl.db.resource.ConnBundle;

/**
 * Exception that indicates a missing mandatory property in a
 * database connection.  An instance of this class consists of an
 * error message and error title.  Instances are thrown by the
 * check methods defined in this class.
 *
 */
public class MissingDBConnValueException extends TraversalException {
    /**
     * Private, so instances are created only by the check methods.
     */
    private MissingDBConnValueException(String message, String title) {
        super(message, title);   
    }

    /**
     * Checks whether a string value is null or blank, and throws
     * a MissingDBConnValueException with an informative message
     * indicating which property value is missing.
     * @param value The String value to be tested for null or blank
     * @param caption The caption of an UI object that renders the value in question
     * @throws MissingDBConnValueException Thrown when the String value is null or blank
     */
    public static void check(String value,
                             String caption) 
        throws MissingDBConnValueException {
        // A whitespace-only value counts as missing, the same as null or an empty string.
        if( value != null && value.trim().length() != 0 ) {
            return;
        }
        // The caption is turned into a property name for the message. For example, "Host Name:"
        // becomes "Host Name". Only a single trailing colon is removed, so "Port::" becomes
        // "Port:".
        String property = StringUtils.stripMnemonic(caption);
        // strip a trailing colon from the caption
        if( property.endsWith(":") )
            property = property.substring(0, property.lastIndexOf(":"));
        throw new MissingDBConnValueException(ConnBundle.format("CONNECTION_MISSING_MAND_PROP_MESS",
                                                                property ),
                                              ConnBundle.get("CONNECTION_MISSING_MAND_PROP_TITLE"));
    }

    /**
     * Checks the value of a String, and throws an exception
     * if the value is null or blank.  The caption is the
     * text of the JLabel object.
     * @param value The String value to be tested
     * @param caption The held caption; used in error message
     * @throws MissingDBConnValueException Thrown when the String value is null or blank
     */
    public static void check(String value,
                             JLabel caption)
        throws MissingDBConnValueException
    {
        // The label's text is read when the check runs, so the message uses the caption as
        // currently shown.
        check(value, caption.getText());
    }

    /**
     * Checks the value of a String, and throws an exception
     * if the value is null or blank.  The label is the
     * text of the JRadioButton object.
     * @param value The String value to be tested
     * @param caption The held caption; used in error message
     * @throws MissingDBConnValueException Thrown when the String value is null or blank
     */
    public static void check(String value,
                             JRadioButton caption)
        throws MissingDBConnValueException
    {
        check(value, caption.getText());
    }

    /**
     * Checks the value of a String, and throws an exception
     * if the value is null or blank.  The label is the
     * text of the JCheckBox object.
     * @param value The String value to be tested
     * @param caption The held caption; used in error message
     * @throws MissingDBConnValueException Thrown when the String value is null or blank
     */
    public static void check(String value,
                             JCheckBox caption)
        throws MissingDBConnValueException
    {
        check(value, caption.getText());
    }



}
