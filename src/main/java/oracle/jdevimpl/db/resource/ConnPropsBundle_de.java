/*
 * Supplies German labels for the connection property fields through the standard Java
 * ResourceBundle lookup. For a German locale, ResourceBundle.getBundle picks this class by its _de
 * suffix. It then calls getContents once and builds a key-to-text map from the pairs, which later
 * getString calls read. The public constants repeat the table's keys so callers can look texts up
 * without literal strings.
 */
package oracle.jdevimpl.db.resource;

import java.util.ListResourceBundle;

public class ConnPropsBundle_de extends ListResourceBundle
{
  /**
   * Returns the shared table itself. ListResourceBundle copies the pairs into a HashMap on first
   * lookup, so a null key or value throws NullPointerException and a repeated key keeps only its
   * last text.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Each row is {key, text}. Any ampersand is returned verbatim inside the text. The driver row
   * and five of the six SSH rows carry no ampersand.
   */
  static final Object[][] contents = {

    {"subtype", "&Verbindungstyp"},
    {"user", "Ben&utzername"},
    {"password", "&Kennwort"},
    {"customUrl", "&JDBC URL"},
    {"driver", "JDBC-Treiber"},
    {"oraDriverType", "Tre&iber"},
    {"role", "&Rolle"},
    {"hostname", "H&ostname:"},
    {"port", "JD&BC-Port"},
    {"sid", "S&ID"},
    {"dataSourceName", "&Datenquellenname"},
    {"parameters", "JDBC-Para&meter"},
    {"serviceName", "Ser&vicename"},

    {"SSH.Enabled", "SSH verwenden"},
    {"SSH.Host", "SSH-Hostname"},
    {"SSH.Port", "SSH-Port"},
    {"SSH.User", "SSH-Benutzer"},
    {"SSH.Password", "&Kennwort"},
    {"SSH.LocalFile", "Schlüsseldatei"},

  };

  /**
   * Each constant equals one key of the table. If a key is absent from the table, getString tries
   * the parent bundle chain and then throws MissingResourceException.
   */
  public static final String SUBTYPE        = "subtype";
  public static final String USER           = "user";
  public static final String PASSWORD       = "password";
  public static final String CUSTOMURL      = "customUrl";
  public static final String DRIVER         = "driver";
  public static final String ORADRIVERTYPE  = "oraDriverType";
  public static final String ROLE           = "role";
  public static final String HOSTNAME       = "hostname";
  public static final String PORT           = "port";
  public static final String SID            = "sid";
  public static final String DATASOURCENAME = "dataSourceName";
  public static final String PARAMETERS     = "parameters";
  public static final String SERVICENAME    = "serviceName";

  /**
   * SSH.Password maps to the same text as password, so both fields get one label.
   */
  public static final String SSH_ENABLED    = "SSH.Enabled";
  public static final String SSH_HOST       = "SSH.Host";
  public static final String SSH_PORT       = "SSH.Port";
  public static final String SSH_USER       = "SSH.User";
  public static final String SSH_PASSWORD   = "SSH.Password";
  public static final String SSH_LOCALFILE  = "SSH.LocalFile";
}
