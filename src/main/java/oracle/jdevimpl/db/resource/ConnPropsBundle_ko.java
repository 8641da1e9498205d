/*
 * Supplies Korean texts for the connection property fields through ListResourceBundle. For a
 * Korean locale, ResourceBundle.getBundle resolves this class by its _ko suffix. It loads the
 * getContents pairs into a map once and answers later lookups from that map. The public constants
 * carry the same key strings as the rows and must be kept identical to them.
 */
package oracle.jdevimpl.db.resource;

import java.util.ListResourceBundle;

public class ConnPropsBundle_ko extends ListResourceBundle
{
  /**
   * Returns the shared array without a copy. The first lookup builds a HashMap from it, so a null
   * key or value throws NullPointerException and a duplicate key keeps only its last row.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Labeled rows end with a parenthesized marked letter. For example, "port" maps to "JDBC
   * 포트(&B)", and the ampersand stays in the returned string.
   */
  static final Object[][] contents = {

    {"subtype", "접속 유형(&C)"},
    {"user", "사용자 이름(&U)"},
    {"password", "비밀번호(&P)"},
    {"customUrl", "&JDBC URL"},
    {"driver", "JDBC 드라이버"},
    {"oraDriverType", "드라이버(&E)"},
    {"role", "롤(&R)"},
    {"hostname", "호스트 이름(&O)"},
    {"port", "JDBC 포트(&B)"},
    {"sid", "SID(&I)"},
    {"dataSourceName", "데이터 소스 이름(&D)"},
    {"parameters", "JDBC 매개변수(&M)"},
    {"serviceName", "서비스 이름(&V)"},

    {"SSH.Enabled", "SSH 사용"},
    {"SSH.Host", "SSH 호스트 이름"},
    {"SSH.Port", "SSH 포트"},
    {"SSH.User", "SSH 사용자"},
    {"SSH.Password", "비밀번호(&P)"},
    {"SSH.LocalFile", "키 파일"},

  };

  /**
   * Each constant matches one key in the table. An unknown key falls to the parent bundle and then
   * raises MissingResourceException.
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
   * The SSH password row uses the same text as the plain password row.
   */
  public static final String SSH_ENABLED    = "SSH.Enabled";
  public static final String SSH_HOST       = "SSH.Host";
  public static final String SSH_PORT       = "SSH.Port";
  public static final String SSH_USER       = "SSH.User";
  public static final String SSH_PASSWORD   = "SSH.Password";
  public static final String SSH_LOCALFILE  = "SSH.LocalFile";
}
