/*
 * Provides Traditional Chinese labels for the connection property fields through
 * ListResourceBundle. ResourceBundle.getBundle picks this class for the zh_TW locale by its
 * suffix. It reads the getContents pairs into a map once and answers later lookups from that map.
 * The public constants spell the same keys as the rows, so renaming one requires renaming the
 * other.
 */
package oracle.jdevimpl.db.resource;

import java.util.ListResourceBundle;

public class ConnPropsBundle_zh_TW extends ListResourceBundle
{
  /**
   * Returns the static table without copying. The base class builds its HashMap from it on first
   * use, where a null entry throws NullPointerException and a duplicate key keeps its last text.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Most texts put a marked letter in parentheses after the label. For example, "hostname" yields
   * "主機名稱(&O)", with the ampersand left in the returned string.
   */
  static final Object[][] contents = {

    {"subtype", "連線類型(&C)"},
    {"user", "使用者名稱(&U)"},
    {"password", "密碼(&P)"},
    {"customUrl", "&JDBC URL"},
    {"driver", "JDBC 驅動程式"},
    {"oraDriverType", "驅動程式(&E)"},
    {"role", "角色(&R)"},
    {"hostname", "主機名稱(&O)"},
    {"port", "JDBC 連接埠(&B)"},
    {"sid", "SID(&I)"},
    {"dataSourceName", "資料來源名稱(&D)"},
    {"parameters", "JDBC 參數(&M)"},
    {"serviceName", "服務名稱(&V)"},

    {"SSH.Enabled", "使用 SSH"},
    {"SSH.Host", "SSH 主機名稱"},
    {"SSH.Port", "SSH 連接埠"},
    {"SSH.User", "SSH 使用者"},
    {"SSH.Password", "密碼(&P)"},
    {"SSH.LocalFile", "金鑰檔案"},

  };

  /**
   * Each constant equals one row key. A key not in the table is looked up in the parent chain and
   * otherwise ends in MissingResourceException.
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
   * SSH.Password maps to the same text as password.
   */
  public static final String SSH_ENABLED    = "SSH.Enabled";
  public static final String SSH_HOST       = "SSH.Host";
  public static final String SSH_PORT       = "SSH.Port";
  public static final String SSH_USER       = "SSH.User";
  public static final String SSH_PASSWORD   = "SSH.Password";
  public static final String SSH_LOCALFILE  = "SSH.LocalFile";
}
