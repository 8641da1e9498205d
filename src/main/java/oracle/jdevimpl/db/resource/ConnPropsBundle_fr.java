/*
 * Holds the French labels for the connection property fields and exposes them through
 * ListResourceBundle. ResourceBundle.getBundle chooses this class for French locales by its _fr
 * suffix. It calls getContents once to load the pairs into a map that later lookups read. Callers
 * can pass the matching public constants as keys, so the constants and the table rows have to stay
 * in step.
 */
package oracle.jdevimpl.db.resource;

import java.util.ListResourceBundle;

public class ConnPropsBundle_fr extends ListResourceBundle
{
  /**
   * Returns the static table directly. The first lookup copies its pairs into a HashMap, so a
   * repeated key keeps only the last row and a null key or text throws NullPointerException.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Each row is {key, French text}. Texts such as "Mot de &passe" keep the ampersand in the value
   * that getString returns.
   */
  static final Object[][] contents = {

    {"subtype", "Type de &connexion"},
    {"user", "Nom &utilisateur"},
    {"password", "Mot de &passe"},
    {"customUrl", "&JDBC URL"},
    {"driver", "Pilote JDBC"},
    {"oraDriverType", "Pilot&e"},
    {"role", "&Rôle"},
    {"hostname", "Nom d'&hôte"},
    {"port", "Port JD&BC"},
    {"sid", "S&ID"},
    {"dataSourceName", "Nom de source de &données"},
    {"parameters", "Para&mètres JDBC"},
    {"serviceName", "Nom de ser&vice"},

    {"SSH.Enabled", "Utiliser SSH"},
    {"SSH.Host", "Nom d'hôte SSH"},
    {"SSH.Port", "Port SSH"},
    {"SSH.User", "Utilisateur SSH"},
    {"SSH.Password", "Mot de &passe"},
    {"SSH.LocalFile", "Fichier de clés"},

  };

  /**
   * Constant values match the table's keys exactly. A key absent here makes getString consult the
   * parent chain and then raise MissingResourceException.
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
   * Only SSH.Password among the SSH rows has an ampersand, and it shares the password text.
   */
  public static final String SSH_ENABLED    = "SSH.Enabled";
  public static final String SSH_HOST       = "SSH.Host";
  public static final String SSH_PORT       = "SSH.Port";
  public static final String SSH_USER       = "SSH.User";
  public static final String SSH_PASSWORD   = "SSH.Password";
  public static final String SSH_LOCALFILE  = "SSH.LocalFile";
}
