/*
 * Supplies the Simplified Chinese (zh_CN) text for the database-connection extension's user
 * interface as a java.util.ListResourceBundle. The static contents table pairs string keys with
 * translated strings, and getContents hands that table to the ListResourceBundle machinery, which
 * builds its lookup map from it. The public String constants repeat the key text so that callers
 * can name a key through a field rather than a typed literal. Several values hold
 * java.text.MessageFormat-style placeholders such as {0} and {1}, and some carry Swing HTML markup
 * or ampersand-marked letters.
 */
package oracle.jdevimpl.db.resource;

import java.util.ListResourceBundle;

/**
 * The _zh_CN suffix is what lets ResourceBundle.getBundle choose this class for the zh_CN locale.
 * When a key is not found here, the lookup moves on to whatever parent bundle getBundle has
 * chained in.
 */
public class ConnBundle_zh_CN
  extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this when it first needs a value and copies the pairs into its own
   * map. Later edits to the array therefore do not reach lookups that have already been loaded.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the same static array on every call rather than building a new one.
    return contents;
  }


  /**
   * Each row must be a two-element pair of a String key and its value. ListResourceBundle throws
   * NullPointerException while loading if a key or value is null. Placeholder numbers refer to
   * argument positions, not to the order of appearance, so a translation may move {1} ahead of
   * {0}. No value here contains a single quote, which matters because MessageFormat treats single
   * quotes as escapes.
   */
  static final Object[][] contents =
  {
  { "EXTENSION_NAME", "数据库连接" },
  { "EXTENSION_DESCRIPTION", "支持创建和管理数据库连接" },
  { "EXTENSION_OWNER", "Oracle" },

  { "GALLERY_FOLDER_CONNECTIONS", "连接" },
  { "BUTTON_NEW", "新建(&W)..." },
  { "BUTTON_EDIT", "编辑(&E)..." },
  { "BUTTON_NEW_TT", "<html>创建新数据库连接(<u>W</u>)。</html>" },
  { "BUTTON_EDIT_TT", "<html>编辑所选数据库连接(<u>E</u>)。</html>" },

  { "LABEL_DRIVER", "驱动程序:" },
  { "LABEL_USERNAME", "用户名:" },
  { "LABEL_URL", "连接字符串:" },
  { "LABEL_CONNECTION", "连接(&C):" },

  { "MESSAGE_CONNECTION_PROMPT", "选择数据库连接。" },

  { "DEFAULT_PROGRESS_TITLE", "正在进行..." },
  { "ERROR", "错误" },
  { "CHOOSE_CONNECTION", "请选择有效的数据库连接。" },
  { "CHOOSE_CONNECTION_TITLE", "选择连接" },
  { "PASSWORD_TITLE", "输入口令" },
  { "PASSWORD_DESC", "输入数据库连接{0}的口令。" },

  { "TITLE_CONNECTING", "正在连接" },
  { "MESSAGE_CONNECTING", "正在连接 {0}..." },
  { "ERROR_CONNECTING", "连接时出错" },
  { "CONNECTION_CANNOT_CONNECT",
    "无法打开到 {0} 的连接。遇到的错误为:\n{1}"
  },
  { "DISCONNECT", "断开连接(&C)" },

  { "IMPORT_CONNS", "导入连接(&I)..." },
  { "EXPORT_CONNS", "导出连接(&X)..." },
  { "MIGRATE_DONE", "已移植数据库连接: {0}" },
  { "MIGRATE_SAVE_ERR", "保存移植的数据库连接时出错: {0}" },
  { "MIGRATE_CONN_ERR", "移植数据库连接{0}时出错: {1}" },
  { "MIGRATE_ERR", "移植数据库连接时出错" },
  { "INFOPARSE_ERR", "对连接文件进行语法分析时出错: {0}" },
  { "INFOPARSE_FORMAT_ERR", "未识别 XML 格式" },

  { "NEW_DB_CONN", "新建数据库连接(&D)..." },
  { "DB_CONN_WIZ", "数据库连接" },
  { "DB_CONN_WIZ_DESC",
    "打开“创建数据库连接”对话框, 您可以在此对话框中创建和编辑连接。如果在该应用程序中创建了新连接, 该连接将列在“应用程序资源”面板中。如果该连接被创建为 IDE 连接, 它将显示在“资源”窗口中并可以重用。"
  },
  { "DATABASE_CONNECTIONS", "数据库连接" },
  { "DB_CONN_LIST_ERR", "列出数据库连接时出错" },
  { "DB_CONN_CONN_ERR", "无法连接到数据库 {0}。遇到的错误为: {1}" },
  { "DB_CONN_CONN2_ERR", "无法连接到数据库。遇到的错误为: {0}" },
  { "DB_CONN_REF_ERR",
    "无法检索数据库 {0} 的连接详细信息。遇到的错误为: {1}"
  },
  { "DB_CONN_UPDATE_ERR",
    "无法更新数据库 {0} 的详细信息。遇到的错误为: {1}"
  },
  { "DB_CONN_CREATE_ERR",
    "无法创建连接 {0}。遇到的错误为: {1}"
  },
  { "DB_CONN_REMOVE_ERR",
    "无法删除连接 {0}。遇到的错误为: {1}"
  },
  { "DB_CONN_TEST_ERR", "测试失败: {0}" },
  { "DB_CONN_SAVE_ERR", "无法保存数据库连接: {0}" },
  { "DB_CONN_MISSING", "数据库连接 {0} 不存在。" },
  { "DB_CONN_EXISTS",
    "连接 \"{0}\" 已存在。请使用其他名称。"
  },
  { "DB_CONN_STARTUP_ERR",
    "在启动 IDE 并且加载了所有插件之前无法检索数据库连接。"
  },
  { "DB_CONN_NO_CONTEXT", "尚未设置数据库连接的 JNDI 上下文。" },
  { "DB_CONN_POST_STARTUP_ERR",
    "使用独立数据库连接存储的尝试被忽略, 因为 IDE 已启动完毕。"
  },
  { "DB_CONN_DISCONNECT_BLOCKED",
    "监听程序 {1} 阻止了断开连接 {0} 的操作"
  },
  { "DB_CONN_DISCONNECT_NOT_BLOCKED",
    "忽略监听程序 {1} 阻止断开连接 {0} 的尝试, 因为断开连接是强制执行的。"
  },
  { "DB_CONN_DISCONNECT_LIST_ERR",
    "断开与监听程序 {0} 的连接时出现意外错误"
  },
  { "DB_CONN_DISCONNECT_ERR",
    "关闭连接 {0} 时出现意外的异常错误"
  },
  { "DB_CONN_DISCONNECT_ADDITIONAL", "断开为 {0} 创建的额外连接" },
  { "DB_CONN_TEST_RESULTS", "测试结果:" },

  { "DEFAULT_CONN_NAME", "连接 1" },

  { "CENTRAL_STORE_NAME", "IDE 连接" },
  { "CENTRAL_STORE_TTT",
    "IDE 数据库连接在“数据库”和“资源”窗口中均出现。"
  },
  { "CHOOSE_CENTRAL_STORE_TITLE", "选择 IDE 数据库连接" },
  { "CONNECT_STRING_ERROR", "<获取连接字符串时出错>" },
  { "CENTRAL_STORE_DESC", "用户: {0} ( {1} )" },
  { "SELECT_CONNECTION", "<选择数据库连接>" },
  { "STORE_CONNECTIONS", "{0} 个连接" },


  { "DB_CONN_MANAGE_TITLE", "管理数据库连接" },
  { "DB_CONN_MANAGE_HEADER_TEXT",
    "通过数据库连接可以访问各种类型的数据库。可以通过使用此对话框指定数据库类型, 位置和其他连接详细信息来创建或编辑数据库连接。还可以删除现有数据库连接。"
  },

  { "DB_CONN_ED_TITLE", "编辑数据库连接" },
  { "DB_CONN_ED_HEADER_TEXT",
    "编辑现有数据库连接的连接详细资料。"
  },

  { "DB_CONN_CREATE_TITLE", "创建数据库连接" },
  { "DB_CONN_CREATE_HEADER_TEXT",
    "配置新数据库连接并将其添加到 IDE 连接。"
  },
  { "DB_CONN_CREATE_IN", "创建连接的位置(&A):" },
  { "DB_CONN_EXISTS_IN", "连接存在的位置:" },

  { "CONNECTION_NAME_INVALID_ERR", "连接名无效" },
  { "CONNECTION_NAME_UNIQUENESS_ERR", "已存在一个名为 {0} 的连接" },
  { "CONNECTION_MISSING_MAND_PROP_TITLE", "缺少必需的属性值" },
  { "CONNECTION_MISSING_MAND_PROP_MESS", "请输入 {0} 的有效值" },

  { "CONNECTION_NAME_LABEL", "连接名称(&N):" },
  { "CONNECTION_TYPE_LABEL_ORACLE_JDBC", "Oracle (JDBC)" },
  { "CONNECTION_TYPE_LABEL_ODBC_BRIDGE", "JDBC-ODBC 桥接程序" },
  { "CONNECTION_SAVE_PASSWORD_LABEL", "保存口令(&W)" },
  { "CONNECTION_TEST_LABEL", "测试连接(&T)" },
  { "CONNECTION_TEST_WORKING", "正在进行..." },
  { "CONNECTION_TEST_SUCCESS", "成功!" },
  { "CONNECTION_TEST_CONNECTED", "连接到:" },
  { "CONNECTION_TEST_RECOGN_AS", "识别为:" },
  { "CONNECTION_TEST_CANCELLED", "测试已取消" },
  { "CONNECTION_TYPE_BORDER_TITLE", "{0} 设置" },

  { "CONN_DATABASE", "数据库名(&E):" },
  { "CONN_CUSTOM_URL", "输入定制 JDBC URL(&J)" },
  { "OTP_SID_VALUE", "SID 值" },
  { "OTP_SERVICENAME_VALUE", "“服务名”值" },

  { "OTHER_ORACLE_DRIVER_ERROR", "使用 Oracle JDBC 驱动程序时, 无法使用“一般 JDBC”类型来创建连接。请改为使用 Oracle JDBC 连接类型创建该连接。" },

  { "SQLSERVER_INSTANCE", "实例名(&I):" },

  { "JDBC_PARAMS", "JDBC 参数:" },
  { "JDBC_PARAMS_NAME", "名称" },
  { "JDBC_PARAMS_VALUE", "值" },
  { "JDBDC_PARAMS_ADD", "添加(&A)" },
  { "JDBDC_PARAMS_DEL", "删除(&D)" },
  { "JDBC_PARAMS_NULL_NAME_ERR", "参数名不能为空值或为空" },
  { "JDBC_PARAMS_NULL_VAL_ERR", "\"{0}\" 的值不能为空值或为空" },
  { "JDBC_PARAMS_CHAR_ERR", "\"{0}\" 包含无效字符{1}" },
  { "JDBC_PARAMS_DUP_ERR", "多次定义了参数名 \"{0}\"。" },
  { "JDBC_PARAMS_ILLEGAL",
    "\"{0}\" 应在连接详细信息中设置, 而不是作为参数。"
  },

  { "SSH_NOT_AVAILABLE", "SSH 连接支持不可用。" },
  { "SSH_USE", "使用 SSH" },
  { "SSH_BUTTON", "&SSH..." },
  { "SSH_CURRENT_USER", "当前用户" },
  { "SSH_AUTH", "验证:" },
  { "SSH_AUTH_KEY", "公共密钥" },
  { "SSH_AUTH_PASS", "口令" },
  { "SSH_PASSPHRASE", "密码短语" },
  { "SSH_SAVE_PASS", "保存{0}(&S)" },
  { "SSH_TITLE", "SSH 隧道配置" },
  { "SSH_BROWSE", "浏览..." },
  { "SSH_USE_PROXY", "使用 HTTP 代理" },
  { "SSH_PROXY_SETTINGS", "代理设置" },

  { "DATABASE_CONNECTION", "数据库连接(&T)" }

  };


  /**
   * Each constant's value is the exact key string used in contents. If a key in the table is
   * renamed, the matching constant must change with it, or lookups through the constant will miss
   * this row and fall through to the parent bundle.
   */
  public static final String EXTENSION_NAME = "EXTENSION_NAME";
  public static final String EXTENSION_DESCRIPTION = "EXTENSION_DESCRIPTION";
  public static final String EXTENSION_OWNER = "EXTENSION_OWNER";

  /**
   * The line break within this declaration only wraps the source line; the value is still the
   * plain key text.
   */
  public static final String GALLERY_FOLDER_CONNECTIONS =
    "GALLERY_FOLDER_CONNECTIONS";
  public static final String BUTTON_NEW = "BUTTON_NEW";
  public static final String BUTTON_EDIT = "BUTTON_EDIT";
  /**
   * Because the value starts with <html>, a Swing component renders it as HTML. The underlined W
   * matches the &W marker in the BUTTON_NEW label, so the tooltip and the button point to the same
   * letter.
   */
  public static final String BUTTON_NEW_TT = "BUTTON_NEW_TT";
  public static final String BUTTON_EDIT_TT = "BUTTON_EDIT_TT";

  public static final String LABEL_DRIVER = "LABEL_DRIVER";
  public static final String LABEL_USERNAME = "LABEL_USERNAME";
  public static final String LABEL_URL = "LABEL_URL";
  public static final String LABEL_CONNECTION = "LABEL_CONNECTION";

  public static final String MESSAGE_CONNECTION_PROMPT =
    "MESSAGE_CONNECTION_PROMPT";
  public static final String DEFAULT_PROGRESS_TITLE = "DEFAULT_PROGRESS_TITLE";
  public static final String ERROR = "ERROR";
  public static final String CHOOSE_CONNECTION = "CHOOSE_CONNECTION";
  public static final String CHOOSE_CONNECTION_TITLE =
    "CHOOSE_CONNECTION_TITLE";
  public static final String PASSWORD_TITLE = "PASSWORD_TITLE";
  /**
   * The value has a single {0} slot, placed directly after the phrase for database connection, so
   * formatting it with one argument fills the name into the middle of the sentence.
   */
  public static final String PASSWORD_DESC = "PASSWORD_DESC";

  public static final String TITLE_CONNECTING = "TITLE_CONNECTING";
  public static final String MESSAGE_CONNECTING = "MESSAGE_CONNECTING";
  public static final String ERROR_CONNECTING = "ERROR_CONNECTING";
  /**
   * The value takes two arguments and contains an escaped \n, so {1} begins on a new line. For
   * example, arguments "db1" and "timeout" put db1 in the first sentence and timeout alone on the
   * second line.
   */
  public static final String CONNECTION_CANNOT_CONNECT =
    "CONNECTION_CANNOT_CONNECT";
  public static final String DISCONNECT = "DISCONNECT";

  public static final String IMPORT_CONNS = "IMPORT_CONNS";
  public static final String EXPORT_CONNS = "EXPORT_CONNS";
  public static final String MIGRATE_DONE = "MIGRATE_DONE";
  public static final String MIGRATE_SAVE_ERR = "MIGRATE_SAVE_ERR";
  /**
   * This is the two-argument variant of the migration errors. {0} sits before the colon and {1}
   * after it, while MIGRATE_ERR has no arguments at all.
   */
  public static final String MIGRATE_CONN_ERR = "MIGRATE_CONN_ERR";
  public static final String MIGRATE_ERR = "MIGRATE_ERR";
  public static final String INFOPARSE_ERR = "INFOPARSE_ERR";
  public static final String INFOPARSE_FORMAT_ERR = "INFOPARSE_FORMAT_ERR";
  public static final String NEW_DB_CONN = "NEW_DB_CONN";
  public static final String DB_CONN_WIZ = "DB_CONN_WIZ";
  public static final String DB_CONN_WIZ_DESC = "DB_CONN_WIZ_DESC";
  public static final String DATABASE_CONNECTIONS = "DATABASE_CONNECTIONS";
  public static final String DB_CONN_LIST_ERR = "DB_CONN_LIST_ERR";
  public static final String DB_CONN_CONN_ERR = "DB_CONN_CONN_ERR";
  public static final String DB_CONN_CONN2_ERR = "DB_CONN_CONN2_ERR";
  public static final String DB_CONN_REF_ERR = "DB_CONN_REF_ERR";
  public static final String DB_CONN_UPDATE_ERR = "DB_CONN_UPDATE_ERR";
  public static final String DB_CONN_CREATE_ERR = "DB_CONN_CREATE_ERR";
  public static final String DB_CONN_REMOVE_ERR = "DB_CONN_REMOVE_ERR";
  public static final String DB_CONN_TEST_ERR = "DB_CONN_TEST_ERR";
  public static final String DB_CONN_SAVE_ERR = "DB_CONN_SAVE_ERR";
  public static final String DB_CONN_MISSING = "DB_CONN_MISSING";
  /**
   * The Java escape \" puts literal double quotes around {0}. MessageFormat passes double quotes
   * through unchanged, so formatting with "hr" shows the name inside quotes.
   */
  public static final String DB_CONN_EXISTS = "DB_CONN_EXISTS";
  public static final String DB_CONN_STARTUP_ERR = "DB_CONN_STARTUP_ERR";
  public static final String DB_CONN_NO_CONTEXT = "DB_CONN_NO_CONTEXT";
  public static final String DB_CONN_POST_STARTUP_ERR =
    "DB_CONN_POST_STARTUP_ERR";
  /**
   * In the Chinese value, {1} appears before {0}. Formatting with ("conn1", "L1") therefore prints
   * L1 first and conn1 later, because MessageFormat matches by index. The NOT_BLOCKED variant that
   * follows uses the same two indices in the same order.
   */
  public static final String DB_CONN_DISCONNECT_BLOCKED =
    "DB_CONN_DISCONNECT_BLOCKED";
  public static final String DB_CONN_DISCONNECT_NOT_BLOCKED =
    "DB_CONN_DISCONNECT_NOT_BLOCKED";
  public static final String DB_CONN_DISCONNECT_LIST_ERR =
    "DB_CONN_DISCONNECT_LIST_ERR";
  public static final String DB_CONN_DISCONNECT_ERR = "DB_CONN_DISCONNECT_ERR";
  public static final String DB_CONN_DISCONNECT_ADDITIONAL =
    "DB_CONN_DISCONNECT_ADDITIONAL";
  public static final String DB_CONN_TEST_RESULTS = "DB_CONN_TEST_RESULTS";

  /**
   * The value ends with the digit 1 and has no placeholder, so it always yields the same fixed
   * text.
   */
  public static final String DEFAULT_CONN_NAME = "DEFAULT_CONN_NAME";

  public static final String CENTRAL_STORE_NAME = "CENTRAL_STORE_NAME";
  public static final String CENTRAL_STORE_TTT = "CENTRAL_STORE_TTT";
  public static final String CHOOSE_CENTRAL_STORE_TITLE =
    "CHOOSE_CENTRAL_STORE_TITLE";
  public static final String CONNECT_STRING_ERROR = "CONNECT_STRING_ERROR";
  public static final String CENTRAL_STORE_DESC = "CENTRAL_STORE_DESC";

  public static final String SELECT_CONNECTION = "SELECT_CONNECTION";
  /**
   * The single {0} comes before the word for connections, so formatting with 3 gives the count
   * followed by that word.
   */
  public static final String STORE_CONNECTIONS = "STORE_CONNECTIONS";


  public static final String DB_CONN_MANAGE_TITLE = "DB_CONN_MANAGE_TITLE";
  public static final String DB_CONN_MANAGE_HEADER_TEXT =
    "DB_CONN_MANAGE_HEADER_TEXT";

  public static final String DB_CONN_ED_TITLE = "DB_CONN_ED_TITLE";
  public static final String DB_CONN_ED_HEADER_TEXT =
    "DB_CONN_ED_HEADER_TEXT";

  public static final String DB_CONN_CREATE_TITLE = "DB_CONN_CREATE_TITLE";
  public static final String DB_CONN_CREATE_HEADER_TEXT =
    "DB_CONN_CREATE_HEADER_TEXT";
  public static final String DB_CONN_CREATE_IN = "DB_CONN_CREATE_IN";
  public static final String DB_CONN_EXISTS_IN = "DB_CONN_EXISTS_IN";

  public static final String CONNECTION_NAME_INVALID_ERR =
    "CONNECTION_NAME_INVALID_ERR";
  public static final String CONNECTION_NAME_UNIQUENESS_ERR =
    "CONNECTION_NAME_UNIQUENESS_ERR";
  public static final String CONNECTION_MISSING_MAND_PROP_TITLE =
    "CONNECTION_MISSING_MAND_PROP_TITLE";
  public static final String CONNECTION_MISSING_MAND_PROP_MESS =
    "CONNECTION_MISSING_MAND_PROP_MESS";

  public static final String CONNECTION_NAME_LABEL = "CONNECTION_NAME_LABEL";
  /**
   * This value is left untranslated in the table, so Chinese users see the same label text as the
   * raw string.
   */
  public static final String CONNECTION_TYPE_LABEL_ORACLE_JDBC =
    "CONNECTION_TYPE_LABEL_ORACLE_JDBC";
  public static final String CONNECTION_TYPE_LABEL_ODBC_BRIDGE =
    "CONNECTION_TYPE_LABEL_ODBC_BRIDGE";
  public static final String CONNECTION_SAVE_PASSWORD_LABEL =
    "CONNECTION_SAVE_PASSWORD_LABEL";
  public static final String CONNECTION_TEST_LABEL = "CONNECTION_TEST_LABEL";
  public static final String CONNECTION_TEST_WORKING =
    "CONNECTION_TEST_WORKING";
  public static final String CONNECTION_TEST_SUCCESS =
    "CONNECTION_TEST_SUCCESS";
  public static final String CONNECTION_TEST_CONNECTED =
    "CONNECTION_TEST_CONNECTED";
  public static final String CONNECTION_TEST_RECOGN_AS =
    "CONNECTION_TEST_RECOGN_AS";
  public static final String CONNECTION_TEST_CANCELLED =
    "CONNECTION_TEST_CANCELLED";
  /**
   * {0} is placed in front of the word for settings, so formatting with a type name gives that
   * name followed by the settings word, for use as a border title.
   */
  public static final String CONNECTION_TYPE_BORDER_TITLE =
    "CONNECTION_TYPE_BORDER_TITLE";

  public static final String CONN_DATABASE = "CONN_DATABASE";
  public static final String CONN_CUSTOM_URL = "CONN_CUSTOM_URL";
  public static final String OTP_SID_VALUE = "OTP_SID_VALUE";
  public static final String OTP_SERVICENAME_VALUE = "OTP_SERVICENAME_VALUE";

  public static final String OTHER_ORACLE_DRIVER_ERROR =
    "OTHER_ORACLE_DRIVER_ERROR";

  public static final String SQLSERVER_INSTANCE = "SQLSERVER_INSTANCE";

  public static final String JDBC_PARAMS = "JDBC_PARAMS";
  public static final String JDBC_PARAMS_NAME = "JDBC_PARAMS_NAME";
  public static final String JDBC_PARAMS_VALUE = "JDBC_PARAMS_VALUE";
  /**
   * The key text matches the constant name exactly, including its spelling. Any rename has to
   * change both the constant and the row in contents together.
   */
  public static final String JDBDC_PARAMS_ADD = "JDBDC_PARAMS_ADD";
  public static final String JDBDC_PARAMS_DEL = "JDBDC_PARAMS_DEL";
  public static final String JDBC_PARAMS_NULL_NAME_ERR =
    "JDBC_PARAMS_NULL_NAME_ERR";
  public static final String JDBC_PARAMS_NULL_VAL_ERR =
    "JDBC_PARAMS_NULL_VAL_ERR";
  /**
   * This message takes two arguments. {0} is quoted with escaped double quotes, and {1} follows
   * the word for invalid characters with no separator.
   */
  public static final String JDBC_PARAMS_CHAR_ERR = "JDBC_PARAMS_CHAR_ERR";
  public static final String JDBC_PARAMS_DUP_ERR = "JDBC_PARAMS_DUP_ERR";
  public static final String JDBC_PARAMS_ILLEGAL = "JDBC_PARAMS_ILLEGAL";


  public static final String SSH_NOT_AVAILABLE = "SSH_NOT_AVAILABLE";
  public static final String SSH_USE = "SSH_USE";
  public static final String SSH_BUTTON = "SSH_BUTTON";
  public static final String SSH_CURRENT_USER = "SSH_CURRENT_USER";
  public static final String SSH_AUTH = "SSH_AUTH";
  public static final String SSH_AUTH_KEY = "SSH_AUTH_KEY";
  public static final String SSH_AUTH_PASS = "SSH_AUTH_PASS";
  public static final String SSH_PASSPHRASE = "SSH_PASSPHRASE";
  /**
   * The value combines a {0} slot with an &S marker. Formatting it with the SSH_AUTH_PASS or
   * SSH_PASSPHRASE text puts that word in front of (&S).
   */
  public static final String SSH_SAVE_PASS = "SSH_SAVE_PASS";
  public static final String SSH_TITLE = "SSH_TITLE";
  public static final String SSH_BROWSE = "SSH_BROWSE";
  public static final String SSH_USE_PROXY = "SSH_USE_PROXY";
  public static final String SSH_PROXY_SETTINGS = "SSH_PROXY_SETTINGS";

  /**
   * This is the last key, matching the final row of contents, which has no trailing comma after
   * its pair.
   */
  public static final String DATABASE_CONNECTION = "DATABASE_CONNECTION";
}
