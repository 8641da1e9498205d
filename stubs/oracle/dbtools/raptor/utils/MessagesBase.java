/* Stand-in for the database tools' message-bundle base class: looks up, formats and loads texts, images and icons from a named resource bundle. */
package oracle.dbtools.raptor.utils;

import java.awt.Image;
import java.io.IOException;
import java.net.URL;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.imageio.ImageIO;
import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * Base of the plug-in's message classes. The bundle is looked up on every call for the current
 * default locale (ResourceBundle caches it), so a change of default locale takes effect at once.
 */
public abstract class MessagesBase {

    private final String m_bundleName;
    private final ClassLoader m_loader;

    /**
     * @param bundleName base name of the bundle, e.g. "a.b.Messages" for a.b.Messages.properties
     *                   and its translations a.b.Messages_de and so on
     * @param loader     the class loader that finds the bundle and the image resources
     */
    protected MessagesBase(String bundleName, ClassLoader loader) {
        m_bundleName = bundleName;
        m_loader = loader;
    }

    /**
     * The bundle for Locale.getDefault().
     * @throws MissingResourceException if no bundle of that name can be found
     */
    protected ResourceBundle getResourceBundle() {
        return ResourceBundle.getBundle(m_bundleName, Locale.getDefault(), m_loader);
    }

    /** The text for key, or key itself when there is no such entry. */
    protected String getStringImpl(String key) {
        try {
            return getResourceBundle().getString(key);
        } catch (MissingResourceException e) {
            return key;
        }
    }

    /** The text for key used as a MessageFormat pattern and filled with args. */
    protected String formatImpl(String key, Object... args) {
        return new MessageFormat(getStringImpl(key), Locale.getDefault()).format(args);
    }

    /** The image in the resource named by key's text, or null when there is none. */
    protected Image getImageImpl(String key) {
        URL url = m_loader.getResource(getStringImpl(key));
        if (url == null) {
            return null;
        }
        try {
            return ImageIO.read(url);
        } catch (IOException e) {
            return null;
        }
    }

    /** The image of getImageImpl as an icon, or null when there is none. */
    protected Icon getIconImpl(String key) {
        Image image = getImageImpl(key);
        return image == null ? null : new ImageIcon(image);
    }

    /** The text for key read as an integer, or null when it is missing or not a number. */
    protected Integer getIntegerImpl(String key) {
        try {
            return Integer.valueOf(getStringImpl(key).trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
