/*
 * Provides Japanese labels for the connection property fields via ListResourceBundle. For a
 * Japanese locale, ResourceBundle.getBundle picks this class by its _ja suffix. It reads the
 * getContents pairs into a map once and serves later getString calls from it. The public constants
 * spell the same keys, so renaming a key means changing both the row and the constant.
 */
package oracle.jdevimpl.db.resource;

import java.util.ListResourceBundle;

public class ConnPropsBundle_ja extends ListResourceBundle
{
  /**
   * Returns the static table itself. The base class copies it into a HashMap on first use, where a
   * repeated key keeps the last text and a null entry throws NullPointerException.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Most texts place a marked Latin letter in parentheses after the Japanese label. For example,
   * "user" yields "ユーザー名(&U)", returned with the ampersand intact.
   */
  static final Object[][] contents = {

    {"subtype", "接続タイプ(&C)"},
    {"user", "ユーザー名(&U)"},
    {"password", "パスワード(&P)"},
    {"customUrl", "&JDBC URL"},
    {"driver", "JDBCドライバ"},
    {"oraDriverType", "ドライバ(&E)"},
    {"role", "ロール(&R)"},
    {"hostname", "ホスト名(&O)"},
    {"port", "JDBCポート(&B)"},
    {"sid", "SID(&I)"},
    {"dataSourceName", "データソース名(&D)"},
    {"parameters", "JDBCパラメータ(&M)"},
    {"serviceName", "サービス名(&V)"},

    {"SSH.Enabled", "SSHの使用"},
    {"SSH.Host", "SSHホスト名"},
    {"SSH.Port", "SSHポート"},
    {"SSH.User", "SSHユーザー"},
    {"SSH.Password", "パスワード(&P)"},
    {"SSH.LocalFile", "キー・ファイル"},

  };

  /**
   * The constants equal the table keys. A key missing from the rows is looked up in the parent
   * chain and otherwise throws MissingResourceException.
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
   * SSH.Password reuses the password text, so both fields get the same label.
   */
  public static final String SSH_ENABLED    = "SSH.Enabled";
  public static final String SSH_HOST       = "SSH.Host";
  public static final String SSH_PORT       = "SSH.Port";
  public static final String SSH_USER       = "SSH.User";
  public static final String SSH_PASSWORD   = "SSH.Password";
  public static final String SSH_LOCALFILE  = "SSH.LocalFile";
}
