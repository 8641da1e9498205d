package oracle.jdeveloper.db.migration;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.dbtools.connections.ConnectionReferenceable;
import oracle.javatools.db.DBLog;
import oracle.javatools.util.ModelUtil;
import oracle.jdevimpl.db.adapter.CMHelper;
import oracle.jdevimpl.db.adapter.DatabaseProviderHelperImplementation;
import oracle.xml.parser.v2.SAXParser;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.ext.LexicalHandler;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Reads DB connections from default XML file (connections.xml) or from property
 * file (connections.properties).
 */
public class CMConnectionsReader extends DefaultHandler implements LexicalHandler {
  /**
   * <p>
   * The name of the DB connections default file
   */
  public static final String DEFAULT_FILE = "connections.xml";

  /**
   * <p>
   * The backup property file for DB connections
   */
  public static final String DEFAULT_PROPERTIES_FILE = "connections.properties";

  /**
   * <p>
   * XML Element name for Connection descriptor
   */
  public static final String CONNECTION_TAG = "connection";

  // Encrypted password elements of the old-style XML; they are decrypted and
  // stored under PASSWORD / ORMI_PASSWD.
  private static final String PWD_PROP = "PWD";
  private static final String ORMI_PWD_PROP = "ORMI-PWD";
  public static final String PASSWORD = "password";
  public static final String ORMI_PASSWD = "ormi-password";
  public static final String CONNECTION_NAME = "ConnectionName";
  public static final String CONNECTION_TYPE = "ConnectionType";

  /**
   * The fields below are SAX parse state. m_curDesc is non-null only inside a connection element,
   * and m_curKey only while collecting a child element's text.
   */
  private final String m_fName;
  private final boolean m_isAbsolutePath;
  private List<Properties> m_list = null;
  private Properties m_curDesc = null;
  private String m_curKey;
  private StringBuffer m_curValue;

  private String m_cdata;

  /**
   * Creates a connections reader for reading connections from the default
   * location in the classpath
   */
  public CMConnectionsReader() {
    // The leading slash makes the class-based resource lookup resolve from the classpath root
    // rather than from this class's package.
    this("/" + DEFAULT_FILE, false);
  }

  /**
   * Creates a connections reader for reading connections from the specified
   * location
   * 
   * @param filePath the location of the file containing the connections
   * @param isAbsolutePath if true it is assumed that filePath is an absolute
   *          path if true otherwise filePath must be a classpath resource
   */
  public CMConnectionsReader(String filePath, boolean isAbsolutePath) {
    m_fName = filePath;
    m_isAbsolutePath = isAbsolutePath;
  }


  private final Logger getLogger() {
    return DBLog.getAndInitialiseLogger("oracle.jdeveloper.db.migration");
  }

  private void close(InputStream in) {
    if (in != null) {
      try {
        in.close();
      } catch (IOException ioe) {
        getLogger().fine("Failed to close file: " + ioe.getMessage());
      }
    }
  }

  /**
   * @return as much as possible of migrated connections. If an error occurs a
   *         partial answer is returned.
   */
  public final Map<String, ConnectionReferenceable> getMigratedConnections() {
    // Each connection is converted on its own, so one failing entry costs only that entry. A later
    // entry with the same name replaces an earlier one.
    Map<String, ConnectionReferenceable> map = new HashMap<>();
    try {
      List<Properties> list = read();
      if (list != null) {
        Iterator iter = list.iterator();
        while (iter.hasNext()) {
          Properties properties = (Properties) iter.next();
          if (properties != null) {
            String name = properties.getProperty(CONNECTION_NAME);
            // Entries without a ConnectionName are skipped because the name is the map key.
            if (ModelUtil.hasLength(name)) {
              try {
                ConnectionReferenceable ref = CMHelper.createReferenceFromDescriptor(properties);
                if (ref != null) {
                  map.put(name, ref);
                }
              } catch (Exception e) {
                getLogger().log(Level.WARNING, "Couldn't migrate connection " + name, e);
              }
            }
          }
        }
      }
    } catch (Exception e) {
      getLogger().log(Level.WARNING, "Couldn't migrate connections.", e);
    }
    return map;
  }

  /**
   * 
   * @Return the connections defined in the classpath XML or connections.properties
   *         file if there is one in the classpath. If none available the result
   *         may be null.
   */
  public final List<Properties> read() {
    // For backwards compatibility always only return the JDBC types.
    return read(true);
  }

  public final List<Properties> read(boolean ignoreUnknownOrNonJDBCConnectionTypes) {

    // Reset first so that a missing or unparsable XML source leaves null here, which sends the
    // properties fallback below into effect.
    m_list = null;
    InputStream input = null;
    try {
      // The same path is opened again in readPCS as a properties file, so one location may hold
      // either format.
      input = (m_isAbsolutePath) ? new FileInputStream(m_fName) : getInputStream(getClass(), m_fName);
      if (input != null) {
        SAXParser xr = null;
        try {
          xr = new SAXParser();
          xr.setContentHandler(this);
          xr.setProperty("http://xml.org/sax/properties/lexical-handler", this);
          // Parsing calls startDocument, which creates m_list. A SAXException is swallowed, so
          // connections completed before the error stay in m_list.
          xr.parse(input);
        } catch (SAXException eSAX) {
          // ignored (open)
        } finally {
          if (xr != null) {
            xr.reset();
            xr = null;
          }
        }
      }
    } catch (IOException io) {
      getLogger().fine("Failed to read " + m_fName + " : " + io.getMessage());
    } finally {
      close(input);
    }

    // Add the connections from the properties format that are not already
    // in the list.
    if (m_list == null || m_list.size() == 0) {
      m_list = readPCS();
    } else {
      final List/* <Properties> */pcsList = readPCS();
      Iterator iter = (pcsList != null ? pcsList : Collections.EMPTY_LIST).iterator();
      while (iter.hasNext()) {
        Properties pdesc = (Properties) iter.next();
        // On a name clash the XML entry wins and the properties entry is dropped.
        if (!listContains(pdesc.getProperty(CONNECTION_NAME))) {
          m_list.add(pdesc);
        }
      }
    }

    // compatibility - return only JDBC connections types
    if (ignoreUnknownOrNonJDBCConnectionTypes && m_list != null) {
      // An entry without ConnectionType is removed too, because a null type is not in this list.
      final Collection knownTypes =
                             Arrays.asList(new String[] { "JDBC", "OTHER_JDBC",
                                                          "JDBC_ODBC", "ORACLE_LITE" });
      Iterator iter = m_list.iterator();
      while (iter.hasNext()) {
        String val = ((Properties) iter.next()).getProperty(CONNECTION_TYPE);
        if (!knownTypes.contains(val)) {
          // Removing through the iterator needs a modifiable list. m_list is always an ArrayList
          // here, from startDocument or from the properties loader.
          iter.remove();
        }
      }
    }
    // May be null when neither the XML nor any properties source yielded connections.
    return m_list;
  }

  private static InputStream getInputStream(Class clazz, String path) {
    InputStream is = null;

    /*
     * while clazz.getResourceAsStream() should work, it turns out that we're not always being loaded though
     * the system classloader.  Therefore, try using the context classloader first.  If that fails, then
     * use the class' getResourceAsStream().
     */
    ClassLoader cl = Thread.currentThread().getContextClassLoader();
    // The context class loader is tried first; a null result falls through to the class's own
    // loader.
    if (cl != null)
      is = cl.getResourceAsStream(path);
    if (is == null) {
      is = clazz.getResourceAsStream(path);
    }
    return is;
  }

  private final List<Properties> readPCS() {
    List/* <Properties> */pcsList = null;

    // read from properties
    InputStream fis = null;
    try {
      fis = (m_isAbsolutePath) ? new FileInputStream(m_fName) : getInputStream(getClass(), m_fName);
      if (fis != null) {
        Properties sp = new Properties();
        sp.load(fis);
        pcsList = loadConnectionDescriptorsFromProperties(sp);
      }
    } catch (FileNotFoundException nfe) {
      // ignored (open)
    } catch (IOException io) {
      getLogger().fine("Failed to read " + m_fName + " : " + io.getMessage());
    } finally {
      close(fis);
    }


    // No connections found in the given file: fall back to the backup
    // properties file in the classpath.
    if (pcsList == null || pcsList.size() == 0) {
      // An absolute path gets no fallback.
      if (m_isAbsolutePath) {
        // An absolute path gets no classpath fallback, so null or an empty list is returned as is.
        return pcsList;
      }

      InputStream in = null;
      try {
        in = getInputStream(getClass(), "/" + CMConnectionsReader.DEFAULT_PROPERTIES_FILE);
        if (in != null) {
          Properties pt = new Properties();
          pt.load(in);
          pcsList = loadConnectionDescriptorsFromProperties(pt);
        }
      } catch (IOException io) {
        // Anything loaded before the failure is discarded.
        pcsList = null;
        getLogger().fine("Failed to read " + CMConnectionsReader.DEFAULT_PROPERTIES_FILE + " : " + io.getMessage());
      } finally {
        close(in);
      }

    }

    return pcsList;
  }

  /**
   * Expects CM_NumConnections=N plus CM_Connection1 to CM_ConnectionN, numbered from 1. Each value
   * holds comma-separated key=value pairs. For example, "ConnectionName=a,ConnectionType=JDBC"
   * yields a descriptor with those two keys. Returns null when the count key is absent.
   */
  private final List<Properties> loadConnectionDescriptorsFromProperties(Properties p) throws IOException {
    // read connections, each is stored in its own property - CM_Connection#
    String s = p.getProperty("CM_NumConnections");
    if (null != s) { // there is connection info
      int numConn = Integer.parseInt(s);
      List<Properties> pcsList = new ArrayList<>(numConn);
      for (int i = 1; i <= numConn; i++) {
        s = p.getProperty("CM_Connection" + i);
        // Commas become line breaks so that each pair is read as its own property line. A comma
        // inside a value therefore splits it.
        ByteArrayInputStream input = new ByteArrayInputStream(s.replace(',', '\n').getBytes());
        Properties pt = new Properties();
        pt.load(input);
        pcsList.add(pt);
      }
      return pcsList;
    }
    return null;
  }

  // checks to see if m_list contains a connection by the name passed
  private final boolean listContains(String name) {
    Iterator iter = m_list.iterator();
    Properties prop;
    while (iter.hasNext()) {
      prop = (Properties) iter.next();
      if (name != null && name.equals(prop.getProperty(CONNECTION_NAME))) {
        return true;
      }
    }
    return false;
  }

  public void startDocument() {
    if (m_list == null) {
      m_list = new ArrayList<>(10);
    } else {
      m_list.clear();
    }
  }

  public void endDocument() {
    m_curKey = null;
    m_curValue = null;
    m_curDesc = null;
  }


  /**
   * A connection element starts a new descriptor. Any other element inside one becomes the current
   * key, and elements outside a connection are ignored.
   */
  public void startElement(String uri, String elementName, String qName, Attributes attrs) {
    if (elementName.equals(CONNECTION_TAG)) {
      m_curDesc = new Properties();
      m_curKey = null;
      m_curValue = null;
      m_cdata = null;
    } else if (m_curDesc != null) {
      m_curKey = elementName;
      m_curValue = new StringBuffer();
      m_cdata = null;
    }
  }


  public void endElement(String uri, String elementName, String qName) {

    if (elementName.equals(CONNECTION_TAG)) {
      // Descriptors without a ConnectionName are dropped.
      if (m_curDesc != null && m_curDesc.getProperty(CONNECTION_NAME) != null) {
        m_list.add(m_curDesc);
      }
      m_curDesc = null;

    } else if (m_curDesc != null && m_curKey != null) {
      String value = m_curValue.toString();

      if (CONNECTION_TYPE.equals(m_curKey) && "IAS".equals(m_curValue.toString())) {
        // The legacy IAS type is read as OC4J
        value = "OC4J";
      } else if ("IAS_HOME".equals(m_curKey)) {
        // Only the key is renamed; the collected value is kept.
        m_curKey = "OC4J_HOME";
      } else if ("PASSWORD".equals(m_curKey)) {
        // take this PASSWORD element only if "password" was not already set
        // previously
        if (m_curDesc.getProperty(PASSWORD) != null) {
          // Property keys are case-sensitive. The upper-case element yields to a lower-case
          // password already stored from a decrypted PWD element; otherwise it is stored under its
          // own upper-case key.
          m_curKey = null; // throw away
        }

      } else if (PWD_PROP.equals(m_curKey) || ORMI_PWD_PROP.equals(m_curKey)) {
        // The encrypted text is taken only from the last CDATA section of the element, never from
        // plain character data.
        value = null;
        m_curKey = (PWD_PROP.equals(m_curKey)) ? PASSWORD : ORMI_PASSWD;
        if (m_cdata != null) {
          try {
            // A decryption failure is swallowed, leaving the value null, so no password is stored.
            value = DatabaseProviderHelperImplementation.comingIn(m_cdata);
          } catch (Exception e) {
          }
        }
      }

      if (m_curKey != null && value != null) {
        m_curDesc.put(m_curKey, value);
      }
    }

    // Clearing the key stops text between elements from being collected.
    m_curKey = null;
    m_curValue = null;
  }


  /**
   * The parser may deliver one element's text in several chunks, hence the append.
   */
  public void characters(char[] ch, int start, int length) {
    if (m_curKey != null) {
      m_curValue.append(ch, start, length);
    }
  }

  public void comment(char[] ch, int start, int length) throws SAXException {
  }

  public void endCDATA() throws SAXException {
    m_cdata = m_curValue.toString();

  }

  public void endDTD() throws SAXException {
  }

  public void endEntity(String name) throws SAXException {
  }

  public void startCDATA() throws SAXException {
    // Text before the CDATA section is dropped so that m_cdata holds only the section's content.
    m_curValue.setLength(0);

  }

  public void startDTD(String name, String publicId, String systemId) throws SAXException {
  }

  public void startEntity(String name) throws SAXException {
  }

}
