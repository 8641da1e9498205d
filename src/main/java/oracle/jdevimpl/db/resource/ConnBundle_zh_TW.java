/*
 * Supplies the Traditional Chinese (zh_TW) text for a resource bundle of database-connection
 * strings: UI labels, button captions, tooltips, dialog titles and error messages. Each public
 * constant is a lookup key, and the contents table pairs every key it uses with a localized value.
 * ListResourceBundle calls getContents to build its key-to-value table, and callers then fetch
 * values with ResourceBundle.getString using these constants. Many values hold {0} or {1}
 * placeholders in java.text.MessageFormat syntax, which stay unfilled here until a caller formats
 * them.
 */
package oracle.jdevimpl.db.resource;

import java.util.ListResourceBundle;

/**
 * Only supplies data: ResourceBundle.getBundle picks this class for the zh_TW locale by its name
 * suffix. Any key missing from contents falls back to the parent bundle in the locale chain.
 * getString throws MissingResourceException only when no bundle in that chain has the key.
 * ListResourceBundle rejects a null key or value in the table, so every row needs both halves set.
 */
public class ConnBundle_zh_TW extends ListResourceBundle {
  /**
   * Each constant's value is the same text as its name, so the constant and the literal string
   * work the same way as keys. Other locale bundles and the parent-chain fallback match rows by
   * this exact text, so changing a value breaks lookups unless every bundle of the family changes
   * with it.
   */
  public static final String EXTENSION_NAME = "EXTENSION_NAME";
  public static final String EXTENSION_DESCRIPTION = "EXTENSION_DESCRIPTION";
  public static final String EXTENSION_OWNER = "EXTENSION_OWNER";
  public static final String GALLERY_FOLDER_CONNECTIONS = "GALLERY_FOLDER_CONNECTIONS";
  /**
   * Values such as "(&W)..." keep the ampersand as part of the stored text. Nothing here strips
   * it, so how it is shown depends entirely on the code that displays the string.
   */
  public static final String BUTTON_NEW = "BUTTON_NEW";
  public static final String BUTTON_EDIT = "BUTTON_EDIT";
  /**
   * The tooltip values are wrapped in <html>...</html> and use <u> tags. The markup is part of the
   * string and only takes effect in a component that renders HTML text.
   */
  public static final String BUTTON_NEW_TT = "BUTTON_NEW_TT";
  public static final String BUTTON_EDIT_TT = "BUTTON_EDIT_TT";
  public static final String LABEL_DRIVER = "LABEL_DRIVER";
  public static final String LABEL_USERNAME = "LABEL_USERNAME";
  public static final String LABEL_URL = "LABEL_URL";
  public static final String LABEL_CONNECTION = "LABEL_CONNECTION";
  public static final String MESSAGE_CONNECTION_PROMPT = "MESSAGE_CONNECTION_PROMPT";
  public static final String DEFAULT_PROGRESS_TITLE = "DEFAULT_PROGRESS_TITLE";
  public static final String ERROR = "ERROR";
  public static final String CHOOSE_CONNECTION = "CHOOSE_CONNECTION";
  public static final String CHOOSE_CONNECTION_TITLE = "CHOOSE_CONNECTION_TITLE";
  public static final String PASSWORD_TITLE = "PASSWORD_TITLE";
  /**
   * The value has a single {0} placeholder, so formatting it needs at least one argument. Extra
   * arguments are ignored, and a missing one leaves the literal "{0}" in the output.
   */
  public static final String PASSWORD_DESC = "PASSWORD_DESC";
  public static final String TITLE_CONNECTING = "TITLE_CONNECTING";
  /**
   * Takes one argument at {0}. Like DEFAULT_PROGRESS_TITLE, its value ends in a literal "..." that
   * contains no placeholder.
   */
  public static final String MESSAGE_CONNECTING = "MESSAGE_CONNECTING";
  public static final String ERROR_CONNECTING = "ERROR_CONNECTING";
  /**
   * The value uses both {0} and {1} and puts a "\n" between them. When the result is formatted,
   * the text for {1} therefore starts on a new line.
   */
  public static final String CONNECTION_CANNOT_CONNECT = "CONNECTION_CANNOT_CONNECT";
  public static final String DISCONNECT = "DISCONNECT";
  public static final String IMPORT_CONNS = "IMPORT_CONNS";
  public static final String EXPORT_CONNS = "EXPORT_CONNS";
  /**
   * Among the migration messages, MIGRATE_DONE and MIGRATE_SAVE_ERR take one argument and
   * MIGRATE_CONN_ERR takes two. MIGRATE_ERR has no placeholder, so any arguments passed with it
   * have no effect on the output.
   */
  public static final String MIGRATE_DONE = "MIGRATE_DONE";
  public static final String MIGRATE_SAVE_ERR = "MIGRATE_SAVE_ERR";
  public static final String MIGRATE_CONN_ERR = "MIGRATE_CONN_ERR";
  public static final String MIGRATE_ERR = "MIGRATE_ERR";
  /**
   * INFOPARSE_ERR fills {0}. INFOPARSE_FORMAT_ERR has no placeholder and embeds the literal token
   * "XML".
   */
  public static final String INFOPARSE_ERR = "INFOPARSE_ERR";
  public static final String INFOPARSE_FORMAT_ERR = "INFOPARSE_FORMAT_ERR";
  public static final String NEW_DB_CONN = "NEW_DB_CONN";
  public static final String DB_CONN_WIZ = "DB_CONN_WIZ";
  public static final String DB_CONN_WIZ_DESC = "DB_CONN_WIZ_DESC";
  public static final String DATABASE_CONNECTIONS = "DATABASE_CONNECTIONS";
  /**
   * Most of the DB_CONN_*_ERR values use {0} followed by {1}. For example,
   * MessageFormat.format(getString(DB_CONN_CONN_ERR), "A", "B") puts "A" where {0} is and "B"
   * where {1} is. DB_CONN_CONN2_ERR, DB_CONN_TEST_ERR and DB_CONN_SAVE_ERR use only {0}.
   */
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
   * The value puts {0} between escaped double quotes. MessageFormat treats double quotes as
   * ordinary characters, so the argument comes out quoted. A single quote here would instead start
   * a quoted section and suppress the placeholder.
   */
  public static final String DB_CONN_EXISTS = "DB_CONN_EXISTS";
  public static final String DB_CONN_STARTUP_ERR = "DB_CONN_STARTUP_ERR";
  /**
   * DB_CONN_STARTUP_ERR, DB_CONN_NO_CONTEXT and DB_CONN_POST_STARTUP_ERR take no arguments.
   * DB_CONN_NO_CONTEXT embeds the token "JNDI" unchanged.
   */
  public static final String DB_CONN_NO_CONTEXT = "DB_CONN_NO_CONTEXT";
  public static final String DB_CONN_POST_STARTUP_ERR = "DB_CONN_POST_STARTUP_ERR";
  /**
   * The value mentions {1} before {0}. Arguments bind by index, not by where they appear, so for
   * format(pattern, "A", "B") the "B" is printed first. A translation may reorder placeholders
   * this way as long as callers keep their argument order.
   */
  public static final String DB_CONN_DISCONNECT_BLOCKED = "DB_CONN_DISCONNECT_BLOCKED";
  /**
   * Like the entry above, the value puts {1} ahead of {0} in the text. The argument order at the
   * call stays index-based.
   */
  public static final String DB_CONN_DISCONNECT_NOT_BLOCKED = "DB_CONN_DISCONNECT_NOT_BLOCKED";
  /**
   * DB_CONN_DISCONNECT_LIST_ERR, DB_CONN_DISCONNECT_ERR and DB_CONN_DISCONNECT_ADDITIONAL each
   * take one argument at {0}.
   */
  public static final String DB_CONN_DISCONNECT_LIST_ERR = "DB_CONN_DISCONNECT_LIST_ERR";
  public static final String DB_CONN_DISCONNECT_ERR = "DB_CONN_DISCONNECT_ERR";
  public static final String DB_CONN_DISCONNECT_ADDITIONAL = "DB_CONN_DISCONNECT_ADDITIONAL";
  public static final String DB_CONN_TEST_RESULTS = "DB_CONN_TEST_RESULTS";
  /**
   * The value is a fixed string with no placeholder. Any numbering needed to keep generated names
   * unique has to be done by the caller.
   */
  public static final String DEFAULT_CONN_NAME = "DEFAULT_CONN_NAME";
  public static final String CENTRAL_STORE_NAME = "CENTRAL_STORE_NAME";
  public static final String CENTRAL_STORE_TTT = "CENTRAL_STORE_TTT";
  public static final String CHOOSE_CENTRAL_STORE_TITLE = "CHOOSE_CENTRAL_STORE_TITLE";
  public static final String CONNECT_STRING_ERROR = "CONNECT_STRING_ERROR";
  /**
   * Takes two arguments and wraps {1} in parentheses with a space inside each parenthesis. For
   * format(pattern, "A", "B"), the result ends in "A ( B )".
   */
  public static final String CENTRAL_STORE_DESC = "CENTRAL_STORE_DESC";
  public static final String SELECT_CONNECTION = "SELECT_CONNECTION";
  /**
   * The value begins with {0}, so the argument is printed before the translated text.
   */
  public static final String STORE_CONNECTIONS = "STORE_CONNECTIONS";
  public static final String DB_CONN_MANAGE_TITLE = "DB_CONN_MANAGE_TITLE";
  public static final String DB_CONN_MANAGE_HEADER_TEXT = "DB_CONN_MANAGE_HEADER_TEXT";
  public static final String DB_CONN_ED_TITLE = "DB_CONN_ED_TITLE";
  public static final String DB_CONN_ED_HEADER_TEXT = "DB_CONN_ED_HEADER_TEXT";
  public static final String DB_CONN_CREATE_TITLE = "DB_CONN_CREATE_TITLE";
  public static final String DB_CONN_CREATE_HEADER_TEXT = "DB_CONN_CREATE_HEADER_TEXT";
  /**
   * DB_CONN_CREATE_IN carries an "(&A)" mnemonic marker. DB_CONN_EXISTS_IN has none, although both
   * values end with a colon.
   */
  public static final String DB_CONN_CREATE_IN = "DB_CONN_CREATE_IN";
  public static final String DB_CONN_EXISTS_IN = "DB_CONN_EXISTS_IN";
  public static final String CONNECTION_NAME_INVALID_ERR = "CONNECTION_NAME_INVALID_ERR";
  /**
   * Uses one {0} for the conflicting name. CONNECTION_NAME_INVALID_ERR just above takes no
   * argument.
   */
  public static final String CONNECTION_NAME_UNIQUENESS_ERR = "CONNECTION_NAME_UNIQUENESS_ERR";
  public static final String CONNECTION_MISSING_MAND_PROP_TITLE = "CONNECTION_MISSING_MAND_PROP_TITLE";
  /**
   * The title key just above has no placeholder, while this message fills {0}. The two are
   * separate lookups.
   */
  public static final String CONNECTION_MISSING_MAND_PROP_MESS = "CONNECTION_MISSING_MAND_PROP_MESS";
  public static final String CONNECTION_NAME_LABEL = "CONNECTION_NAME_LABEL";
  /**
   * The value is stored as plain ASCII with no escapes, so it reads the same as in a non-localized
   * bundle.
   */
  public static final String CONNECTION_TYPE_LABEL_ORACLE_JDBC = "CONNECTION_TYPE_LABEL_ORACLE_JDBC";
  public static final String CONNECTION_TYPE_LABEL_ODBC_BRIDGE = "CONNECTION_TYPE_LABEL_ODBC_BRIDGE";
  public static final String CONNECTION_SAVE_PASSWORD_LABEL = "CONNECTION_SAVE_PASSWORD_LABEL";
  public static final String CONNECTION_TEST_LABEL = "CONNECTION_TEST_LABEL";
  public static final String CONNECTION_TEST_WORKING = "CONNECTION_TEST_WORKING";
  public static final String CONNECTION_TEST_SUCCESS = "CONNECTION_TEST_SUCCESS";
  public static final String CONNECTION_TEST_CONNECTED = "CONNECTION_TEST_CONNECTED";
  public static final String CONNECTION_TEST_RECOGN_AS = "CONNECTION_TEST_RECOGN_AS";
  public static final String CONNECTION_TEST_CANCELLED = "CONNECTION_TEST_CANCELLED";
  /**
   * Takes one argument, placed at the start of the value before the translated suffix.
   */
  public static final String CONNECTION_TYPE_BORDER_TITLE = "CONNECTION_TYPE_BORDER_TITLE";
  public static final String CONN_DATABASE = "CONN_DATABASE";
  public static final String CONN_CUSTOM_URL = "CONN_CUSTOM_URL";
  public static final String OTP_SID_VALUE = "OTP_SID_VALUE";
  public static final String OTP_SERVICENAME_VALUE = "OTP_SERVICENAME_VALUE";
  public static final String OTHER_ORACLE_DRIVER_ERROR = "OTHER_ORACLE_DRIVER_ERROR";
  public static final String SQLSERVER_INSTANCE = "SQLSERVER_INSTANCE";
  public static final String JDBC_PARAMS = "JDBC_PARAMS";
  public static final String JDBC_PARAMS_NAME = "JDBC_PARAMS_NAME";
  public static final String JDBC_PARAMS_VALUE = "JDBC_PARAMS_VALUE";
  /**
   * These two keys are spelled "JDBDC" in both the constant name and its value. Lookups must use
   * that exact text to find the rows.
   */
  public static final String JDBDC_PARAMS_ADD = "JDBDC_PARAMS_ADD";
  public static final String JDBDC_PARAMS_DEL = "JDBDC_PARAMS_DEL";
  /**
   * JDBC_PARAMS_NULL_NAME_ERR takes no argument, while JDBC_PARAMS_NULL_VAL_ERR,
   * JDBC_PARAMS_DUP_ERR and JDBC_PARAMS_ILLEGAL each wrap {0} in escaped double quotes.
   */
  public static final String JDBC_PARAMS_NULL_NAME_ERR = "JDBC_PARAMS_NULL_NAME_ERR";
  public static final String JDBC_PARAMS_NULL_VAL_ERR = "JDBC_PARAMS_NULL_VAL_ERR";
  /**
   * Takes two arguments: {0} appears inside double quotes and {1} appears after it without quotes.
   */
  public static final String JDBC_PARAMS_CHAR_ERR = "JDBC_PARAMS_CHAR_ERR";
  public static final String JDBC_PARAMS_DUP_ERR = "JDBC_PARAMS_DUP_ERR";
  public static final String JDBC_PARAMS_ILLEGAL = "JDBC_PARAMS_ILLEGAL";
  /**
   * SSH_NOT_AVAILABLE through SSH_PROXY_SETTINGS are plain labels. SSH_BUTTON's value starts with
   * "&SSH...", so the marker sits before the first letter.
   */
  public static final String SSH_NOT_AVAILABLE = "SSH_NOT_AVAILABLE";
  public static final String SSH_USE = "SSH_USE";
  public static final String SSH_BUTTON = "SSH_BUTTON";
  public static final String SSH_CURRENT_USER = "SSH_CURRENT_USER";
  public static final String SSH_AUTH = "SSH_AUTH";
  public static final String SSH_AUTH_KEY = "SSH_AUTH_KEY";
  public static final String SSH_AUTH_PASS = "SSH_AUTH_PASS";
  public static final String SSH_PASSPHRASE = "SSH_PASSPHRASE";
  /**
   * The value combines a {0} placeholder with an "(&S)" marker, so it must be formatted before the
   * marker is handled.
   */
  public static final String SSH_SAVE_PASS = "SSH_SAVE_PASS";
  public static final String SSH_TITLE = "SSH_TITLE";
  public static final String SSH_BROWSE = "SSH_BROWSE";
  public static final String SSH_USE_PROXY = "SSH_USE_PROXY";
  public static final String SSH_PROXY_SETTINGS = "SSH_PROXY_SETTINGS";
  /**
   * This key differs from DATABASE_CONNECTIONS only by the final letter, and the two map to
   * different rows. This singular one carries an "(&T)" marker, while the plural has none.
   */
  public static final String DATABASE_CONNECTION = "DATABASE_CONNECTION";

  /**
   * Returns the shared static array itself rather than a copy. ListResourceBundle reads the rows
   * into its own lookup table the first time a key is requested.
   */
  @Override
  public Object[][] getContents() { return contents; }

  /**
   * Each row is a two-element {key, value} pair, and every key used here is one of the constants
   * above. Row order does not affect lookups. If a key were repeated, the later row would replace
   * the earlier one in the lookup table.
   */
  final static Object[][] contents = {
    {EXTENSION_NAME, "\u8cc7\u6599\u5eab\u9023\u7dda"},
    {EXTENSION_DESCRIPTION,
     "\u652f\u63f4\u5efa\u7acb\u4e26\u7ba1\u7406\u8cc7\u6599\u5eab\u9023\u7dda"},
    {EXTENSION_OWNER, "Oracle"},
    {GALLERY_FOLDER_CONNECTIONS, "\u9023\u7dda"},
    {BUTTON_NEW, "\u65b0\u5efa(&W)..."},
    {BUTTON_EDIT, "\u7de8\u8f2f(&E)..."},
    {BUTTON_NEW_TT,
     "<html>\u5efa\u7acb<u>\u65b0\u7684</u>\u8cc7\u6599\u5eab\u9023\u7dda.</html>"},
    {BUTTON_EDIT_TT,
     "<html><u>\u7de8\u8f2f</u>\u9078\u53d6\u7684\u8cc7\u6599\u5eab\u9023\u7dda.</html>"},
    {LABEL_DRIVER, "\u9a45\u52d5\u7a0b\u5f0f:"},
    {LABEL_USERNAME, "\u4f7f\u7528\u8005\u540d\u7a31:"},
    {LABEL_URL, "\u9023\u7dda\u5b57\u4e32:"},
    {LABEL_CONNECTION, "\u9023\u7dda(&C):"},
    {MESSAGE_CONNECTION_PROMPT, "\u9078\u64c7\u8cc7\u6599\u5eab\u9023\u7dda."},
    {DEFAULT_PROGRESS_TITLE, "\u8655\u7406\u4e2d..."},
    {ERROR, "\u932f\u8aa4"},
    {CHOOSE_CONNECTION, "\u8acb\u9078\u64c7\u6709\u6548\u7684\u8cc7\u6599\u5eab\u9023\u7dda."},
    {CHOOSE_CONNECTION_TITLE, "\u9078\u64c7\u9023\u7dda"},
    {PASSWORD_TITLE, "\u8f38\u5165\u5bc6\u78bc"},
    {PASSWORD_DESC, "\u8f38\u5165\u8cc7\u6599\u5eab\u9023\u7dda {0} \u7684\u5bc6\u78bc."},
    {TITLE_CONNECTING, "\u9023\u7dda"},
    {MESSAGE_CONNECTING, "\u6b63\u5728\u9023\u7dda {0}..."},
    {ERROR_CONNECTING, "\u9023\u7dda\u6642\u767c\u751f\u932f\u8aa4"},
    {CONNECTION_CANNOT_CONNECT,
     "\u7121\u6cd5\u958b\u555f {0} \u7684\u9023\u7dda. \u767c\u751f\u7684\u932f\u8aa4:\n{1}"},
    {DISCONNECT, "\u4e2d\u65b7\u9023\u7dda(&C)"},
    {IMPORT_CONNS, "\u532f\u5165\u9023\u7dda(&I)..."},
    {EXPORT_CONNS, "\u532f\u51fa\u9023\u7dda(&X)..."},
    {MIGRATE_DONE, "\u79fb\u8f49\u7684\u8cc7\u6599\u5eab\u9023\u7dda: {0}"},
    {MIGRATE_SAVE_ERR,
     "\u5132\u5b58\u79fb\u8f49\u7684\u8cc7\u6599\u5eab\u9023\u7dda\u6642\u767c\u751f\u932f\u8aa4: {0}"},
    {MIGRATE_CONN_ERR,
     "\u79fb\u8f49\u8cc7\u6599\u5eab\u9023\u7dda {0} \u6642\u767c\u751f\u932f\u8aa4: {1}"},
    {MIGRATE_ERR, "\u79fb\u8f49\u8cc7\u6599\u5eab\u9023\u7dda\u6642\u767c\u751f\u932f\u8aa4"},
    {INFOPARSE_ERR, "\u5256\u6790\u9023\u7dda\u6a94\u6848\u6642\u767c\u751f\u932f\u8aa4: {0}"},
    {INFOPARSE_FORMAT_ERR,
     "\u7121\u6cd5\u8fa8\u8b58 XML \u683c\u5f0f"},
    {NEW_DB_CONN, "\u65b0\u5efa\u8cc7\u6599\u5eab\u9023\u7dda(&D)..."},
    {DB_CONN_WIZ, "\u8cc7\u6599\u5eab\u9023\u7dda"},
    {DB_CONN_WIZ_DESC,
     "\u958b\u555f\u300c\u5efa\u7acb\u8cc7\u6599\u5eab\u9023\u7dda\u300d\u5c0d\u8a71\u65b9\u584a, \u60a8\u53ef\u4ee5\u5728\u5176\u4e2d\u5efa\u7acb\u548c\u7de8\u8f2f\u9023\u7dda. \u5982\u679c\u65b0\u7684\u9023\u7dda\u662f\u5728\u61c9\u7528\u7a0b\u5f0f\u4e2d\u5efa\u7acb\u7684, \u5c31\u6703\u5217\u5728\u300c\u61c9\u7528\u7a0b\u5f0f\u8cc7\u6e90\u300d\u756b\u9762\u4e2d.  \u5982\u679c\u5c07\u9023\u7dda\u5efa\u7acb\u70ba\u300cIDE \u9023\u7dda\u300d, \u5247\u6703\u986f\u793a\u5728\u300c\u8cc7\u6e90\u300d\u8996\u7a97\u4e2d, \u4e26\u53ef\u4f9b\u91cd\u8907\u4f7f\u7528."},
    {DATABASE_CONNECTIONS, "\u8cc7\u6599\u5eab\u9023\u7dda"},
    {DB_CONN_LIST_ERR,
     "\u5217\u793a\u8cc7\u6599\u5eab\u9023\u7dda\u6642\u767c\u751f\u932f\u8aa4"},
    {DB_CONN_CONN_ERR,
     "\u7121\u6cd5\u9023\u7dda\u8cc7\u6599\u5eab {0}. \u767c\u751f\u7684\u932f\u8aa4: {1}"},
    {DB_CONN_CONN2_ERR,
     "\u7121\u6cd5\u9023\u7dda\u8cc7\u6599\u5eab. \u767c\u751f\u7684\u932f\u8aa4: {0}"},
    {DB_CONN_REF_ERR,
     "\u7121\u6cd5\u64f7\u53d6\u8cc7\u6599\u5eab {0} \u7684\u9023\u7dda\u8a73\u7d30\u8cc7\u8a0a. \u767c\u751f\u7684\u932f\u8aa4: {1}"},
    {DB_CONN_UPDATE_ERR,
     "\u7121\u6cd5\u66f4\u65b0\u8cc7\u6599\u5eab {0} \u7684\u8a73\u7d30\u8cc7\u8a0a. \u767c\u751f\u7684\u932f\u8aa4: {1}"},
    {DB_CONN_CREATE_ERR,
     "\u7121\u6cd5\u5efa\u7acb\u9023\u7dda {0}. \u767c\u751f\u7684\u932f\u8aa4: {1}"},
    {DB_CONN_REMOVE_ERR,
     "\u7121\u6cd5\u79fb\u9664\u9023\u7dda {0}. \u767c\u751f\u7684\u932f\u8aa4: {1}"},
    {DB_CONN_TEST_ERR,
     "\u6e2c\u8a66\u5931\u6557: {0}"},
    {DB_CONN_SAVE_ERR,
     "\u7121\u6cd5\u5132\u5b58\u8cc7\u6599\u5eab\u9023\u7dda: {0}"},
    {DB_CONN_MISSING,
     "\u8cc7\u6599\u5eab\u9023\u7dda {0} \u4e0d\u5b58\u5728."},
    {DB_CONN_EXISTS,
     "\u9023\u7dda \"{0}\" \u5df2\u7d93\u5b58\u5728. \u8acb\u4f7f\u7528\u5176\u4ed6\u540d\u7a31."},
    {DB_CONN_STARTUP_ERR,
     "\u8981\u7b49\u5230 IDE \u555f\u52d5\u800c\u4e14\u8f09\u5165\u6240\u6709\u589e\u76ca\u96c6\u5f8c, \u624d\u80fd\u5920\u64f7\u53d6\u8cc7\u6599\u5eab\u9023\u7dda."},
    {DB_CONN_NO_CONTEXT,
     "\u5c1a\u672a\u8a2d\u5b9a\u8cc7\u6599\u5eab\u9023\u7dda\u7684 JNDI \u76f8\u95dc\u8cc7\u8a0a\u74b0\u5883."},
    {DB_CONN_POST_STARTUP_ERR,
     "IDE \u5df2\u7d93\u555f\u52d5, \u5df2\u5ffd\u7565\u5617\u8a66\u4f7f\u7528\u7368\u7acb\u8cc7\u6599\u5eab\u9023\u7dda\u5b58\u653e\u5340."},
    {DB_CONN_DISCONNECT_BLOCKED,
     "\u4e2d\u65b7\u76e3\u807d\u5668 {1} \u963b\u9694\u7684\u9023\u7dda {0}"},
    {DB_CONN_DISCONNECT_NOT_BLOCKED,
     "\u5df2\u5f37\u5236\u4e2d\u65b7\u9023\u7dda, \u56e0\u6b64\u5ffd\u7565\u76e3\u807d\u5668 {1} \u5617\u8a66\u963b\u9694\u4e2d\u65b7 {0} \u7684\u9023\u7dda."},
    {DB_CONN_DISCONNECT_LIST_ERR,
     "\u4e2d\u65b7\u76e3\u807d\u5668 {0} \u7684\u9023\u7dda\u6642\u767c\u751f\u672a\u9810\u671f\u7684\u932f\u8aa4"},
    {DB_CONN_DISCONNECT_ERR,
     "\u95dc\u9589\u9023\u7dda {0} \u6642\u767c\u751f\u672a\u9810\u671f\u7684\u7570\u5e38\u72c0\u6cc1"},
    {DB_CONN_DISCONNECT_ADDITIONAL,
     "\u4e2d\u65b7\u70ba {0} \u5efa\u7acb\u7684\u984d\u5916\u9023\u7dda"},
    {DB_CONN_TEST_RESULTS, "\u6e2c\u8a66\u7d50\u679c:"},
    {DEFAULT_CONN_NAME, "\u9023\u7dda1"},
    {CENTRAL_STORE_NAME, "IDE \u9023\u7dda"},
    {CENTRAL_STORE_TTT, "IDE \u8cc7\u6599\u5eab\u9023\u7dda\u6703\u51fa\u73fe\u5728\u300c\u8cc7\u6599\u5eab\u300d\u8207\u300c\u8cc7\u6e90\u300d\u8996\u7a97\u4e2d."},
    {CHOOSE_CENTRAL_STORE_TITLE, "\u9078\u53d6 IDE \u8cc7\u6599\u5eab\u9023\u7dda"},
    {CONNECT_STRING_ERROR, "<\u53d6\u5f97\u9023\u7dda\u5b57\u4e32\u6642\u767c\u751f\u932f\u8aa4>"},
    {CENTRAL_STORE_DESC, "\u4f7f\u7528\u8005: {0} ( {1} )"},
    {SELECT_CONNECTION, "<\u9078\u53d6\u8cc7\u6599\u5eab\u9023\u7dda>"},
    {STORE_CONNECTIONS, "{0} \u9023\u7dda"},

    {DB_CONN_MANAGE_TITLE, "\u7ba1\u7406\u8cc7\u6599\u5eab\u9023\u7dda"},
    {DB_CONN_MANAGE_HEADER_TEXT,
     "\u60a8\u53ef\u4ee5\u5229\u7528\u300c\u8cc7\u6599\u5eab\u9023\u7dda\u300d\u5b58\u53d6\u5404\u7a2e\u985e\u578b\u7684\u8cc7\u6599\u5eab.  \u60a8\u53ef\u4ee5\u4f7f\u7528\u6b64\u5c0d\u8a71\u65b9\u584a\u4f86\u6307\u5b9a\u8cc7\u6599\u5eab\u985e\u578b, \u4f4d\u7f6e\u548c\u5176\u4ed6\u9023\u7dda\u8a73\u7d30\u8cc7\u8a0a, \u4ee5\u5efa\u7acb\u6216\u7de8\u8f2f\u300c\u8cc7\u6599\u5eab\u9023\u7dda\u300d.  \u4e5f\u53ef\u4ee5\u79fb\u9664\u73fe\u6709\u7684\u300c\u8cc7\u6599\u5eab\u9023\u7dda\u300d."},
    {DB_CONN_ED_TITLE, "\u7de8\u8f2f\u8cc7\u6599\u5eab\u9023\u7dda"},
    {DB_CONN_ED_HEADER_TEXT, "\u7de8\u8f2f\u73fe\u6709\u8cc7\u6599\u5eab\u9023\u7dda\u7684\u9023\u7dda\u8a73\u7d30\u8cc7\u8a0a."},
    {DB_CONN_CREATE_TITLE, "\u5efa\u7acb\u8cc7\u6599\u5eab\u9023\u7dda"},
    {DB_CONN_CREATE_HEADER_TEXT, "\u8a2d\u5b9a\u65b0\u7684\u8cc7\u6599\u5eab\u9023\u7dda, \u4e26\u5c07\u5b83\u65b0\u589e\u81f3\u300cIDE \u9023\u7dda\u300d."},
    {DB_CONN_CREATE_IN, "\u9023\u7dda\u5efa\u7acb\u4f4d\u7f6e(&A):"},
    {DB_CONN_EXISTS_IN, "\u9023\u7dda\u5b58\u5728\u65bc:"},
    {CONNECTION_NAME_INVALID_ERR, "\u9023\u7dda\u540d\u7a31\u7121\u6548"},
    {CONNECTION_NAME_UNIQUENESS_ERR, "\u5df2\u7d93\u6709\u540d\u7a31\u70ba {0} \u7684\u9023\u7dda"},
    {CONNECTION_MISSING_MAND_PROP_TITLE,
     "\u907a\u6f0f\u5fc5\u8981\u7684\u7279\u6027\u503c"},
    {CONNECTION_MISSING_MAND_PROP_MESS,
     "\u8acb\u8f38\u5165 {0} \u7684\u6709\u6548\u503c"},
    {CONNECTION_NAME_LABEL, "\u9023\u7dda\u540d\u7a31(&N):"},
    {CONNECTION_TYPE_LABEL_ORACLE_JDBC, "Oracle (JDBC)"},
    {CONNECTION_TYPE_LABEL_ODBC_BRIDGE, "JDBC-ODBC \u6a4b\u63a5\u5668"},
    {CONNECTION_SAVE_PASSWORD_LABEL, "\u5132\u5b58\u5bc6\u78bc(&W)"},
    {CONNECTION_TEST_LABEL, "\u6e2c\u8a66\u9023\u7dda(&T)"},
    {CONNECTION_TEST_WORKING, "\u8655\u7406\u4e2d..."},
    {CONNECTION_TEST_SUCCESS, "\u6210\u529f!"},
    {CONNECTION_TEST_CONNECTED, "\u9023\u7dda\u81f3:"},
    {CONNECTION_TEST_RECOGN_AS, "\u8fa8\u8b58\u70ba:"},
    {CONNECTION_TEST_CANCELLED, "\u5df2\u53d6\u6d88\u6e2c\u8a66"},
    {CONNECTION_TYPE_BORDER_TITLE, "{0} \u8a2d\u5b9a\u503c"},
    {CONN_DATABASE, "\u8cc7\u6599\u5eab\u540d\u7a31(&E):"},
    {CONN_CUSTOM_URL, "\u8f38\u5165\u81ea\u8a02 JDBC URL(&J)"},
    {OTP_SID_VALUE, "SID \u503c"},
    {OTP_SERVICENAME_VALUE, "\u670d\u52d9\u540d\u7a31\u503c"},
    {OTHER_ORACLE_DRIVER_ERROR,
     "\u7121\u6cd5\u4f7f\u7528\u300c\u4e00\u822c JDBC\u300d\u985e\u578b\u5efa\u7acb\u4f7f\u7528 Oracle JDBC \u9a45\u52d5\u7a0b\u5f0f\u7684\u9023\u7dda. \u8acb\u6539\u70ba\u4f7f\u7528 Oracle JDBC \u9023\u7dda\u985e\u578b\u5efa\u7acb\u9023\u7dda."},
    {SQLSERVER_INSTANCE, "\u57f7\u884c\u8655\u7406\u540d\u7a31(&I):"},
    {JDBC_PARAMS, "JDBC \u53c3\u6578:"},
    {JDBC_PARAMS_NAME, "\u540d\u7a31"},
    {JDBC_PARAMS_VALUE, "\u503c"},
    {JDBDC_PARAMS_ADD, "\u65b0\u589e(&A)"},
    {JDBDC_PARAMS_DEL, "\u522a\u9664(&D)"},
    {JDBC_PARAMS_NULL_NAME_ERR, "\u53c3\u6578\u540d\u7a31\u4e0d\u53ef\u70ba\u7a7a\u503c\u6216\u7a7a\u767d"},
    {JDBC_PARAMS_NULL_VAL_ERR, "\"{0}\" \u7684\u503c\u4e0d\u53ef\u70ba\u7a7a\u503c\u6216\u7a7a\u767d"},
    {JDBC_PARAMS_CHAR_ERR, "\"{0}\" \u5305\u542b\u7121\u6548\u7684\u5b57\u5143 {1}"},
    {JDBC_PARAMS_DUP_ERR,"\u91cd\u8907\u5b9a\u7fa9\u53c3\u6578\u540d\u7a31 \"{0}\"."},
    {JDBC_PARAMS_ILLEGAL, "\"{0}\" \u5fc5\u9808\u5728\u9023\u7dda\u8a73\u7d30\u8cc7\u8a0a\u4e2d\u8a2d\u5b9a, \u800c\u4e0d\u662f\u4f5c\u70ba\u53c3\u6578."},
    {SSH_NOT_AVAILABLE, "\u6c92\u6709 SSH \u9023\u7dda\u652f\u63f4\u53ef\u4f9b\u4f7f\u7528."},
    {SSH_USE, "\u4f7f\u7528 SSH"},
    {SSH_BUTTON, "&SSH..."},
    {SSH_CURRENT_USER, "\u76ee\u524d\u7684\u4f7f\u7528\u8005"},
    {SSH_AUTH, "\u8a8d\u8b49:"},
    {SSH_AUTH_KEY, "\u516c\u7528\u91d1\u9470"},
    {SSH_AUTH_PASS, "\u5bc6\u78bc"},
    {SSH_PASSPHRASE, "\u5bc6\u78bc\u8a5e\u7d44"},
    {SSH_SAVE_PASS, "\u5132\u5b58 {0}(&S)"},
    {SSH_TITLE, "SSH \u901a\u9053\u7d44\u614b"},
    {SSH_BROWSE, "\u700f\u89bd..."},
    {SSH_USE_PROXY, "\u4f7f\u7528 HTTP \u4ee3\u7406\u4e3b\u6a5f"},
    {SSH_PROXY_SETTINGS, "\u4ee3\u7406\u4e3b\u6a5f\u8a2d\u5b9a\u503c"},

    {DATABASE_CONNECTION, "\u8cc7\u6599\u5eab\u9023\u7dda(&T)"}
  };
}
