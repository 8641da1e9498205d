package oracle.jdeveloper.db.migration;

import java.io.IOException;
import java.net.URL;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import oracle.jdeveloper.db.ConnectionException;
import oracle.jdevimpl.db.adapter.DatabaseProviderFactory1212;
import oracle.jdevimpl.db.resource.ConnBundle;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

/**
 * This class provides meta information about (maybe) legacy connections that are stored at a certain
 * URL.
 */
public class ConnectionsInfo {
  private final URL m_url;
  private boolean m_containsPasswords;
  private boolean m_requiresPassphrase;
  /**
   * Null means neither a References nor a connections element has been seen yet;
   * getConnectionsInfo rejects that outcome.
   */
  private Boolean m_legacy; // tri-state

  private ConnectionsInfo(URL url) {
    m_url = url;
  }

  public URL getURL() {
    return m_url;
  }

  /**
   * @return true if the file contains passwords
   */
  public boolean containsPasswords() {
    return m_containsPasswords;
  }

  /**
   * @return true if the file contains passwords that are encrypted by a key that requires a
   *         specific passphrase that is not the default passphrase
   */
  public boolean requiresPassphrase() {
    return m_requiresPassphrase;
  }

  /**
   * @return true if the URL is in the (legacy) CM connections format.
   */
  public boolean isLegacyCMFormat() {
    return Boolean.TRUE.equals(m_legacy);
  }

  /**
   * This may scan the whole document therefore use only as an async job.
   * 
   * @param url the location of the connections document
   * @return the information found in the document
   * @throws ConnectionException if the document cannot be parsed or its format is not recognised
   */
  public static ConnectionsInfo getConnectionsInfo(URL url) throws ConnectionException {
    final ConnectionsInfo info = new ConnectionsInfo(url);
    final PasswordHandler handler = new PasswordHandler(info);
    try {
      SAXParserFactory factory = SAXParserFactory.newInstance();
      factory.setNamespaceAware(true);
      XMLReader parser = factory.newSAXParser().getXMLReader();
      // External general and parameter entities are switched off before parsing, where the parser
      // allows it.
      disableExternalEntities(parser);
      parser.setContentHandler(handler);
      // The parser opens the URL itself from its string form.
      parser.parse(url.toString());
    } catch (WeGotWhatWeWantedException e) {
      // we got what we want - bale out of parsing
    } catch (IOException e) {
      throw new ConnectionException(ConnBundle.format("INFOPARSE_ERR", e.getMessage()), e);
    } catch (SAXException e) {
      throw new ConnectionException(ConnBundle.format("INFOPARSE_ERR", e.getMessage()), e);
    } catch (ParserConfigurationException e) {
      throw new ConnectionException(ConnBundle.format("INFOPARSE_ERR", e.getMessage()), e);
    }
    // Neither known root element was found, so the format is unrecognised.
    if (info.m_legacy == null) {
      throw new ConnectionException(ConnBundle.get("INFOPARSE_FORMAT_ERR"));
    }
    return info;
  }

  // Keeps the parser from resolving external entities where the parser supports it
  private static void disableExternalEntities(XMLReader reader) {
    try {
      reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
    } catch (SAXException e) {
      // feature not supported by this parser
    }
    try {
      reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
    } catch (SAXException e) {
      // feature not supported by this parser
    }
  }

  /**
   * This extends SAXException so it can leave the parser through the handler. Its catch clause
   * must stay ahead of the SAXException one, or it becomes unreachable and the code fails to
   * compile.
   */
  private static class WeGotWhatWeWantedException extends SAXException {
    // thrown to stop parsing once everything of interest is known
  }

  private static class PasswordHandler extends DefaultHandler {
    // legacy
    private final String CONNECTIONS = "connections";
    private final String PWD = "PWD";

    // new format
    private final String REFERENCES = "References";
    private final String REFERENCE = "Reference";
    private final String FACTORY = "Factory";
    private final String STRING_REF_ADDR = "StringRefAddr";
    private final String ADDR_TYPE = "addrType";
    private final String CLASS_NAME = "className";

    private ConnectionsInfo m_info;
    private boolean m_inDBConn;

    PasswordHandler(ConnectionsInfo info) {
      m_info = info;
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes)
      throws SAXException {
      // The References or connections element decides the format, and everything after it is
      // interpreted under that format.
      if (REFERENCES.equals(localName)) {
        m_info.m_legacy = false;
      } else if (CONNECTIONS.equals(localName)) {
        m_info.m_legacy = true;
      } else if (Boolean.FALSE.equals(m_info.m_legacy)) {
        if (REFERENCE.equals(localName)) {
          // a reference to a database connection
          if ("oracle.jdeveloper.db.adapter.DatabaseProvider".equals(attributes.getValue(CLASS_NAME))) {
            // Only references with this provider class count. The flag is cleared at the end of
            // any Reference element.
            m_inDBConn = true;
          }
        } else if (m_inDBConn) {
          if (FACTORY.equals(localName)) {
            String factory = attributes.getValue(CLASS_NAME);
            // The comparison uses the class name, so only this exact factory counts.
            if (DatabaseProviderFactory1212.class.getName().equals(factory)) {
              // if this factory is being used then the passphrase has been modified
              m_info.m_requiresPassphrase = true;
            }
          } else if (STRING_REF_ADDR.equals(localName)) {
            String type = attributes.getValue(ADDR_TYPE);
            if ("password".equals(type)) {
              m_info.m_containsPasswords = true;
            }
          }
        }
      } else if (Boolean.TRUE.equals(m_info.m_legacy)) {
        if (PWD.equals(localName)) {
          m_info.m_containsPasswords = true;
        }
      }
      // Parsing stops early only when both facts are known. Legacy documents never set
      // requiresPassphrase, so they are always scanned to the end.
      if (m_info.m_containsPasswords && m_info.m_requiresPassphrase) {
        // bale out
        throw new WeGotWhatWeWantedException();
      }
    }

    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException {
      if (REFERENCE.equals(localName)) {
        m_inDBConn = false;
      }
    }
  }

}
