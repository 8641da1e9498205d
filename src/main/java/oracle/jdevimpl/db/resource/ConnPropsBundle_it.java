/*
 * Gives the Italian labels for the connection property fields as a ListResourceBundle. For an
 * Italian locale, ResourceBundle.getBundle finds this class through its _it suffix. It loads the
 * pairs returned by getContents into a map once and answers every later getString from that map.
 * The public constants name the same keys as the rows, so both must change together.
 */
package oracle.jdevimpl.db.resource;

import java.util.ListResourceBundle;

public class ConnPropsBundle_it extends ListResourceBundle
{
  /**
   * Returns the shared array as is. ListResourceBundle builds its HashMap from it lazily, and that
   * build throws NullPointerException on a null key or value and lets a later duplicate key
   * replace an earlier one.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Rows pair a key with Italian text, for example "password" to "&Password". The ampersand is
   * part of the returned string.
   */
  static final Object[][] contents = {

    {"subtype", "Tipo di &connessione"},
    {"user", "Nome &utente"},
    {"password", "&Password"},
    {"customUrl", "&JDBC URL"},
    {"driver", "Driver JDBC"},
    {"oraDriverType", "Driv&er"},
    {"role", "&Ruolo"},
    {"hostname", "Nome h&ost"},
    {"port", "Porta JD&BC"},
    {"sid", "S&ID"},
    {"dataSourceName", "Nome origine &dati"},
    {"parameters", "Para&metri JDBC"},
    {"serviceName", "Nome ser&vizio"},

    {"SSH.Enabled", "Usa SSH"},
    {"SSH.Host", "Nome host SSH"},
    {"SSH.Port", "Porta SSH"},
    {"SSH.User", "Utente SSH"},
    {"SSH.Password", "&Password"},
    {"SSH.LocalFile", "File chiave"},

  };

  /**
   * Each constant is one of the table's keys. Asking for a key the table lacks goes to the parent
   * bundle and then ends in MissingResourceException.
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
   * The SSH password row repeats the plain password text, so both fields show the same label.
   */
  public static final String SSH_ENABLED    = "SSH.Enabled";
  public static final String SSH_HOST       = "SSH.Host";
  public static final String SSH_PORT       = "SSH.Port";
  public static final String SSH_USER       = "SSH.User";
  public static final String SSH_PASSWORD   = "SSH.Password";
  public static final String SSH_LOCALFILE  = "SSH.LocalFile";
}
