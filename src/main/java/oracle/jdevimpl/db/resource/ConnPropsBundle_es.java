/*
 * Provides the Spanish texts for the connection property fields as a ListResourceBundle. For a
 * Spanish locale, ResourceBundle.getBundle resolves this class by its _es suffix. It reads the
 * pairs from getContents once and answers later getString calls from the resulting map. The string
 * constants below spell the same keys the table uses, so a key renamed in one place must be
 * renamed in the other.
 */
package oracle.jdevimpl.db.resource;

import java.util.ListResourceBundle;

public class ConnPropsBundle_es extends ListResourceBundle
{
  /**
   * Hands back the static array without copying. The base class turns it into a lookup map lazily,
   * where a duplicate key would overwrite the earlier row and a null entry would throw
   * NullPointerException.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Rows pair a lookup key with its Spanish text. For example, "user" resolves to "&Usuario" with
   * the ampersand kept in the returned string.
   */
  static final Object[][] contents = {

    {"subtype", "Tipo de &Conexión"},
    {"user", "&Usuario"},
    {"password", "&Contraseña"},
    {"customUrl", "&JDBC URL"},
    {"driver", "Controlador JDBC"},
    {"oraDriverType", "Controla&dor"},
    {"role", "&Rol"},
    {"hostname", "Nombre del H&ost"},
    {"port", "Puerto JD&BC"},
    {"sid", "S&ID"},
    {"dataSourceName", "&Nombre del Origen de Datos"},
    {"parameters", "Pará&metros JDBC"},
    {"serviceName", "Nombre de Ser&vicio"},

    {"SSH.Enabled", "Utilizar SSH"},
    {"SSH.Host", "Nombre de Host de SSH"},
    {"SSH.Port", "Puerto SSH"},
    {"SSH.User", "Usuario SSH"},
    {"SSH.Password", "&Contraseña"},
    {"SSH.LocalFile", "Archivo de Claves"},

  };

  /**
   * Constants mirror the table keys one for one. A lookup of a key that is not in the table falls
   * through to any parent bundle before failing with MissingResourceException.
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
   * The SSH keys use dotted names, and SSH.Password reuses the password text.
   */
  public static final String SSH_ENABLED    = "SSH.Enabled";
  public static final String SSH_HOST       = "SSH.Host";
  public static final String SSH_PORT       = "SSH.Port";
  public static final String SSH_USER       = "SSH.User";
  public static final String SSH_PASSWORD   = "SSH.Password";
  public static final String SSH_LOCALFILE  = "SSH.LocalFile";
}
