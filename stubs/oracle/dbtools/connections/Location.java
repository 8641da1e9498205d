/* Stand-in for the connections library: the place a StorageManager reads and writes its file. */
package oracle.dbtools.connections;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;

public interface Location
{
  InputStream getInputStream() throws IOException;

  OutputStream getOutputStream() throws IOException;

  /** The directory the location's file sits in. */
  URI getRelativeRoot();

  boolean exists();
}
