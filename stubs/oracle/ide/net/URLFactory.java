/* Stand-in for the IDE host: builds file and directory URLs (kept unencoded; encodeURL gives the %-escaped form). */
package oracle.ide.net;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;

public final class URLFactory {
    private URLFactory() {
    }

    /**
     * Resolves rel against base as java.net.URL does; base should be a directory URL (ending in '/').
     */
    public static URL newURL(URL base, String rel) {
        try {
            return new URL(base, rel);
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException("Bad URL " + rel + " relative to " + base, e);
        }
    }

    /**
     * @return the file: URL of the file's absolute path, not %-escaped
     */
    public static URL newFileURL(File file) {
        return fileURL(file, "");
    }

    /**
     * @return the file: URL of the directory, ending in '/'
     */
    public static URL newDirURL(File dir) {
        return fileURL(dir, "/");
    }

    private static URL fileURL(File file, String suffix) {
        String path = file.getAbsolutePath().replace(File.separatorChar, '/');
        if (!path.startsWith("/"))
            path = "/" + path;
        if (!path.endsWith(suffix))
            path += suffix;
        try {
            return new URL("file", "", path);
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException("Bad file " + file, e);
        }
    }

    public static URL newDirURL(String path) {
        return newDirURL(new File(path));
    }

    /**
     * @return the URL of the directory name inside the directory base, ending in '/'
     */
    public static URL newDirURL(URL base, String name) {
        String b = base.toExternalForm();
        if (!b.endsWith("/"))
            base = newURL(base, base.getPath() + "/");
        return newURL(base, name.endsWith("/") ? name : name + "/");
    }

    /**
     * @return the URL with its path %-escaped; a URL that is already a valid URI is returned as is
     */
    public static URL encodeURL(URL url) {
        try {
            url.toURI();
            return url;
        } catch (URISyntaxException notEncoded) {
            try {
                String host = url.getHost();
                return new URI(url.getProtocol(), url.getUserInfo(), host == null || host.isEmpty() ? null : host,
                               url.getPort(), url.getPath(), url.getQuery(), url.getRef()).toURL();
            } catch (URISyntaxException | MalformedURLException e) {
                throw new IllegalArgumentException("Cannot encode " + url, e);
            }
        }
    }
}
