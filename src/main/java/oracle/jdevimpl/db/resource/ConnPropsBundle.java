/*
 * Serves localized strings, images, icons and integers for connection-property keys through one
 * shared instance, which loads the resource bundle named by BUNDLE_NAME with this class's loader.
 * Each static accessor forwards to the matching inherited lookup on that instance, and the public
 * string constants name keys callers can pass in.
 */
package oracle.jdevimpl.db.resource;

import java.awt.Image;
import java.util.ResourceBundle;

import javax.swing.Icon;

import oracle.dbtools.raptor.utils.MessagesBase;

public class ConnPropsBundle extends MessagesBase {
    /**
     * The keys starting with "SSH." group the SSH tunnel settings apart from the plain connection
     * keys.
     */
    public static final String SSH_HOST = "SSH.Host";
    public static final String ROLE = "role";
    public static final String SSH_USER = "SSH.User";
    public static final String SSH_ENABLED = "SSH.Enabled";
    public static final String SERVICENAME = "serviceName";
    public static final String DATASOURCENAME = "dataSourceName";
    public static final String SID = "sid";
    public static final String SSH_LOCALFILE = "SSH.LocalFile";
    public static final String CUSTOMURL = "customUrl";
    public static final String ORADRIVERTYPE = "oraDriverType";
    
    public static final String PASSWORD = "password";
    public static final String HOSTNAME = "hostname";
    public static final String DRIVER = "driver";
    public static final String SUBTYPE = "subtype";
    public static final String PORT = "port";
    public static final String SSH_PORT = "SSH.Port";

    public static final String SSH_PASSWORD = "SSH.Password";
    public static final String USER = "user";
    public static final String PARAMETERS = "parameters";
    /**
     * Equals this class's own fully qualified name.
     */
    private static final String BUNDLE_NAME = "oracle.jdevimpl.db.resource.ConnPropsBundle";

    /**
     * Built once when the class loads, so every static accessor works on the same instance.
     */
    private static final ConnPropsBundle INSTANCE = new ConnPropsBundle();

    /**
     * Being private keeps INSTANCE the only object created.
     */
    private ConnPropsBundle() {
        super(BUNDLE_NAME, ConnPropsBundle.class.getClassLoader());
    }

    public static ResourceBundle getBundle() {
        return INSTANCE.getResourceBundle();
    }

    public static String getString(String key) {
        return INSTANCE.getStringImpl(key);
    }

    /**
     * Gives the same result as getString.
     */
    public static String get(String key) {
        return getString(key);
    }

    public static Image getImage(String key) {
        return INSTANCE.getImageImpl(key);
    }

    /**
     * The varargs reach formatImpl as one array, which is empty when no args are given.
     */
    public static String format(String key, Object... args) {
        return INSTANCE.formatImpl(key, args);
    }

    public static Icon getIcon(String key) {
        return INSTANCE.getIconImpl(key);
    }
    
    public static Integer getInteger(String key) {
        return INSTANCE.getIntegerImpl(key);
    }
}
