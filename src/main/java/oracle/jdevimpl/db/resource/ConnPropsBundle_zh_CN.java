/*
 * Supplies Simplified Chinese labels for the connection property fields via ListResourceBundle.
 * ResourceBundle.getBundle selects this class for the zh_CN locale by its suffix. It loads the
 * pairs from getContents into a map once and serves later getString calls from it. The public
 * constants name the same keys as the rows, so the two lists have to stay in step.
 */
package oracle.jdevimpl.db.resource;

import java.util.ListResourceBundle;

public class ConnPropsBundle_zh_CN extends ListResourceBundle
{
  /**
   * Returns the shared array itself. The first lookup builds a HashMap from it, throwing
   * NullPointerException on a null key or value and keeping the last text for a repeated key.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Labeled texts end with a marked letter in parentheses. For example, "sid" gives "SID(&I)", and
   * the ampersand is returned as part of the string.
   */
  static final Object[][] contents = {

    {"subtype", "连接类型(&C)"},
    {"user", "用户名(&U)"},
    {"password", "口令(&P)"},
    {"customUrl", "&JDBC URL"},
    {"driver", "JDBC 驱动程序"},
    {"oraDriverType", "驱动程序(&E)"},
    {"role", "角色(&R)"},
    {"hostname", "主机名(&O)"},
    {"port", "JDBC 端口(&B)"},
    {"sid", "SID(&I)"},
    {"dataSourceName", "数据源名(&D)"},
    {"parameters", "JDBC 参数(&M)"},
    {"serviceName", "服务名(&V)"},

    {"SSH.Enabled", "使用 SSH"},
    {"SSH.Host", "SSH 主机名"},
    {"SSH.Port", "SSH 端口"},
    {"SSH.User", "SSH 用户"},
    {"SSH.Password", "口令(&P)"},
    {"SSH.LocalFile", "密钥文件"},

  };

  /**
   * Constants equal the table keys. A missing key is tried in the parent bundle and then fails
   * with MissingResourceException.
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
   * The SSH password row repeats the password text.
   */
  public static final String SSH_ENABLED    = "SSH.Enabled";
  public static final String SSH_HOST       = "SSH.Host";
  public static final String SSH_PORT       = "SSH.Port";
  public static final String SSH_USER       = "SSH.User";
  public static final String SSH_PASSWORD   = "SSH.Password";
  public static final String SSH_LOCALFILE  = "SSH.LocalFile";
}
