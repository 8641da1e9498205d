/* Stand-in for the IDE host: file operations on URLs (file: URLs, escaped or not; others through java.net). */
package oracle.ide.net;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLConnection;

public final class URLFileSystem {
    private URLFileSystem() {
    }

    private static boolean isFile(URL url) {
        return "file".equalsIgnoreCase(url.getProtocol());
    }

    private static File toFile(URL url) {
        try {
            return new File(url.toURI());
        } catch (URISyntaxException | IllegalArgumentException notEncoded) {
            return new File(url.getPath());
        }
    }

    /**
     * @return the platform path of a file: URL, or the URL's path for other protocols
     */
    public static String getPath(URL url) {
        return isFile(url) ? toFile(url).getPath() : url.getPath();
    }

    public static boolean exists(URL url) {
        if (isFile(url))
            return toFile(url).exists();
        try (InputStream in = url.openStream()) {
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Creates the directory named by the URL and any missing parents.
     *
     * @return true if the directory was created
     */
    public static boolean mkdirs(URL url) {
        return isFile(url) && toFile(url).mkdirs();
    }

    public static InputStream openInputStream(URL url) throws IOException {
        return isFile(url) ? new FileInputStream(toFile(url)) : url.openStream();
    }

    public static OutputStream openOutputStream(URL url) throws IOException {
        if (isFile(url))
            return new FileOutputStream(toFile(url));
        URLConnection conn = url.openConnection();
        conn.setDoOutput(true);
        return conn.getOutputStream();
    }

    /**
     * Copies the content of from into to, replacing it.
     */
    public static void copy(URL from, URL to) throws IOException {
        try (InputStream in = openInputStream(from); OutputStream out = openOutputStream(to)) {
            in.transferTo(out);
        }
    }
}
