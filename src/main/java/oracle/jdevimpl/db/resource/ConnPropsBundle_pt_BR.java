/*
 * Holds the Brazilian Portuguese labels for the connection property fields as a
 * ListResourceBundle. ResourceBundle.getBundle picks this class for the pt_BR locale by its
 * suffix, ahead of a plain pt bundle. It reads the getContents pairs into a map once, and later
 * getString calls read from it. The public constants repeat the table keys so callers avoid
 * literal strings.
 */
package oracle.jdevimpl.db.resource;

import java.util.ListResourceBundle;

public class ConnPropsBundle_pt_BR extends ListResourceBundle
{
  /**
   * Returns the static table directly. ListResourceBundle copies it into a HashMap lazily, where a
   * later duplicate key replaces an earlier one and a null entry throws NullPointerException.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Each row is {key, text}. For example, "role" resolves to "&Atribuição", returned with the
   * ampersand kept.
   */
  static final Object[][] contents = {

    {"subtype", "Tipo de &Conexão"},
    {"user", "&Nome do Usuário"},
    {"password", "&Senha"},
    {"customUrl", "&JDBC URL"},
    {"driver", "Driver de JDBC"},
    {"oraDriverType", "Driv&er"},
    {"role", "&Atribuição"},
    {"hostname", "Nome do H&ost"},
    {"port", "Porta JD&BC"},
    {"sid", "S&ID"},
    {"dataSourceName", "Nome da Origem de &Dados"},
    {"parameters", "Parâ&metros JDBC:"},
    {"serviceName", "Nome do Se&rviço"},

    {"SSH.Enabled", "Usar SSH"},
    {"SSH.Host", "Nome do Host SSH"},
    {"SSH.Port", "Porta SSH"},
    {"SSH.User", "Usuário SSH"},
    {"SSH.Password", "&Senha"},
    {"SSH.LocalFile", "Arquivo de Chave"},

  };

  /**
   * The constant values are the same strings as the row keys. A key the table does not hold goes
   * to the parent chain and then to MissingResourceException.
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
   * SSH.Password shares the text of the password row.
   */
  public static final String SSH_ENABLED    = "SSH.Enabled";
  public static final String SSH_HOST       = "SSH.Host";
  public static final String SSH_PORT       = "SSH.Port";
  public static final String SSH_USER       = "SSH.User";
  public static final String SSH_PASSWORD   = "SSH.Password";
  public static final String SSH_LOCALFILE  = "SSH.LocalFile";
}
