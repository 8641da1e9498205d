/*
 * Supplies the Japanese text for the database connection feature as a ListResourceBundle: labels,
 * buttons, tooltips, dialog titles and error messages. The runtime reads the key/value table from
 * getContents and answers every string lookup on this bundle from it. The public String constants
 * below repeat each key, so callers can look text up through a constant instead of a literal.
 * Several values carry positional {0} and {1} placeholders, so callers must fill them with
 * arguments before showing the text. A key and its constant must stay identical, because a
 * constant that matches no row makes the lookup fail.
 */
package oracle.jdevimpl.db.resource;

import java.util.ListResourceBundle;

/**
 * The _ja suffix is the name ResourceBundle.getBundle builds for a Japanese locale, so this class
 * is chosen by its name alone for the base name oracle.jdevimpl.db.resource.ConnBundle. A key
 * missing here is searched for along the parent chain, and if no bundle has it, the lookup throws
 * MissingResourceException.
 */
public class ConnBundle_ja extends ListResourceBundle
{
  
  /**
   * ListResourceBundle calls this lazily on the first key lookup and copies the rows into its own
   * map, so the table is read once per bundle instance. A row with a null key or a null value
   * makes that first lookup throw NullPointerException, and a key that is not a String throws
   * ClassCastException.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the shared static array itself, not a copy, so every instance of this bundle reads
    // the same rows.
    return contents;
  }
  
  /**
   * Each row is {key, value}, and the key must equal one of the constants below character for
   * character. When two rows share a key, the later row overwrites the earlier one in the lookup
   * map. Values with {n} markers are patterns: for CONNECTION_CANNOT_CONNECT, the arguments
   * ("sales", "timeout") put sales in {0} and timeout in {1} after the \n line break. Tooltip
   * values start with <html> and underline the letter that follows & in the matching button label,
   * such as W in BUTTON_NEW and BUTTON_NEW_TT, so each pair must change together.
   */
  static final Object[][] contents =
  {
    {"EXTENSION_NAME", "データベース接続"},
    {"EXTENSION_DESCRIPTION", "データベース接続の作成および管理をサポートします"},
    {"EXTENSION_OWNER", "Oracle"},
    {"GALLERY_FOLDER_CONNECTIONS", "接続"},
    {"BUTTON_NEW", "新規(&W)..."},
    {"BUTTON_EDIT", "編集(&E)..."},
    {"BUTTON_NEW_TT", "<html>新しいデータベース接続を作成します。(<u>W</u>)</html>"},
    {"BUTTON_EDIT_TT", "<html>選択したデータベース接続を編集します。(<u>E</u>)</html>"},
    {"LABEL_DRIVER", "ドライバ:"},
    {"LABEL_USERNAME", "ユーザー名:"},
    {"LABEL_URL", "接続文字列:"},
    {"LABEL_CONNECTION", "接続(&C):"},
    {"MESSAGE_CONNECTION_PROMPT", "データベース接続を選択します。"},
    {"DEFAULT_PROGRESS_TITLE", "作業中です..."},
    {"ERROR", "エラー"},
    {"CHOOSE_CONNECTION", "有効なデータベース接続を選択してください。"},
    {"CHOOSE_CONNECTION_TITLE", "接続の選択"},
    {"PASSWORD_TITLE", "パスワードの入力"},
    {"PASSWORD_DESC", "データベース接続{0}のパスワードを入力してください。"},
    {"TITLE_CONNECTING", "接続中"},
    {"MESSAGE_CONNECTING", "{0}に接続中..."},
    {"ERROR_CONNECTING", "接続エラー"},
    {"CONNECTION_CANNOT_CONNECT", "{0}への接続を開けませんでした。次のエラーが発生しました:\n{1}"},
    {"DISCONNECT", "切断(&C)"},
    {"IMPORT_CONNS", "接続のインポート(&I)..."},
    {"EXPORT_CONNS", "接続のエクスポート(&X)..."},
    {"MIGRATE_DONE", "データベース接続が移行されました: {0}"},
    {"MIGRATE_SAVE_ERR", "移行されたデータベース接続を保存中にエラーが発生しました: {0}"},
    {"MIGRATE_CONN_ERR", "データベース接続{0}を移行中にエラーが発生しました: {1}"},
    {"MIGRATE_ERR", "データベース接続を移行中にエラーが発生しました"},
    {"INFOPARSE_ERR", "接続ファイルの解析中にエラーが発生しました: {0}"},
    {"INFOPARSE_FORMAT_ERR", "XML形式が認識されませんでした"},
    {"NEW_DB_CONN", "データベース接続の作成(&D)..."},
    {"DB_CONN_WIZ", "データベース接続"},
    {"DB_CONN_WIZ_DESC", "データベース接続の作成ダイアログを開き、接続を作成および編集します。新規接続はアプリケーション内で作成されると、アプリケーション・リソース・パネルにリストされます。IDE接続として作成されると、リソース・ウィンドウに表示されて再利用が可能になります。"},
  
    {"DATABASE_CONNECTIONS", "データベース接続"},
    {"DB_CONN_LIST_ERR", "データベース接続のリスト中にエラーが発生しました"},
    {"DB_CONN_CONN_ERR", "データベース{0}に接続できませんでした。次のエラーが発生しました: {1}"},
    {"DB_CONN_CONN2_ERR", "データベースに接続できませんでした。次のエラーが発生しました: {0}"},
    {"DB_CONN_REF_ERR", "データベース{0}の接続詳細を取得できませんでした。次のエラーが発生しました: {1}"},
    {"DB_CONN_UPDATE_ERR", "データベース{0}の詳細を更新できませんでした。次のエラーが発生しました: {1}"},
    {"DB_CONN_CREATE_ERR", "接続{0}を作成できませんでした。次のエラーが発生しました: {1}"},
    {"DB_CONN_REMOVE_ERR", "接続{0}を削除できませんでした。次のエラーが発生しました: {1}"},
    {"DB_CONN_TEST_ERR", "テストが失敗しました: {0}"},
    {"DB_CONN_SAVE_ERR", "データベース接続を保存できませんでした: {0}"},
    {"DB_CONN_MISSING", "データベース接続{0}が存在しません。"},
    {"DB_CONN_EXISTS", "接続{0}はすでに存在します。別の名前を使用してください。"},
    {"DB_CONN_STARTUP_ERR", "IDEが起動してすべてのアドインがロードされるまで、データベース接続を取得できません。"},
    {"DB_CONN_NO_CONTEXT", "データベース接続のJNDIコンテキストが設定されていません。"},
    {"DB_CONN_POST_STARTUP_ERR", "スタンドアロン・データベース接続ストアを使用しようとしましたが、IDEが起動を終了したため、無視されました。"},
    {"DB_CONN_DISCONNECT_BLOCKED", "接続{0}の切断がリスナー{1}によりブロックされました"},
    {"DB_CONN_DISCONNECT_NOT_BLOCKED", "リスナー{1}が接続{0}の切断をブロックしようとしましたが、切断が強制されていたため無視します。"},
    {"DB_CONN_DISCONNECT_LIST_ERR", "切断リスナー{0}で予期しないエラーが発生しました"},
    {"DB_CONN_DISCONNECT_ERR", "接続{0}のクローズ時に予期しない例外が発生しました"},
    {"DB_CONN_DISCONNECT_ADDITIONAL", "{0}用に作成された追加接続の切断中"},
  
    {"DB_CONN_TEST_RESULTS", "テスト結果:"},
    {"DEFAULT_CONN_NAME", "Connection1"},
    {"CENTRAL_STORE_NAME", "IDE接続"},
    {"CENTRAL_STORE_TTT", "IDEデータベース接続がデータベースとリソース・ウィンドウの両方にあります。"},
    {"CHOOSE_CENTRAL_STORE_TITLE", "IDEデータベース接続の選択"},
    {"CONNECT_STRING_ERROR", "<接続文字列を取得中のエラー>"},
    {"CENTRAL_STORE_DESC", "ユーザー: {0} ( {1} )"},
  
    {"SELECT_CONNECTION", "<データベース接続の選択>"},
    {"STORE_CONNECTIONS", "{0}接続"},
    {"DB_CONN_MANAGE_TITLE", "データベース接続の管理"},
    {"DB_CONN_MANAGE_HEADER_TEXT", "データベース接続により、様々なタイプのデータベースにアクセスできます。このダイアログを使用して、データベース・タイプ、場所、その他の接続に関する詳細を指定して、データベース接続を作成または編集できます。既存のデータベース接続を削除することもできます。"},
    {"DB_CONN_ED_TITLE", "データベース接続の編集"},
    {"DB_CONN_ED_HEADER_TEXT", "既存のデータベース接続の接続詳細を編集します。"},
    {"DB_CONN_CREATE_TITLE", "データベース接続の作成"},
    {"DB_CONN_CREATE_HEADER_TEXT", "新規データベース接続を構成してIDE接続に追加します。"},
    {"DB_CONN_CREATE_IN", "接続の作成場所(&A):"},
    {"DB_CONN_EXISTS_IN", "接続のある場所:"},
    {"CONNECTION_NAME_INVALID_ERR", "接続名が無効です"},
    {"CONNECTION_NAME_UNIQUENESS_ERR", "名前が{0}の接続はすでに存在しています"},
    {"CONNECTION_MISSING_MAND_PROP_TITLE", "必須プロパティ値がありません"},
    {"CONNECTION_MISSING_MAND_PROP_MESS", "{0}に有効な値を入力してください"},
    {"CONNECTION_NAME_LABEL", "接続名(&N):"},
    {"CONNECTION_TYPE_LABEL_ORACLE_JDBC", "Oracle (JDBC)"},
    {"CONNECTION_TYPE_LABEL_ODBC_BRIDGE", "JDBC-ODBCブリッジ"},
    {"CONNECTION_SAVE_PASSWORD_LABEL", "パスワードの保存(&W)"},
    {"CONNECTION_TEST_LABEL", "接続のテスト(&T)"},
    {"CONNECTION_TEST_WORKING", "作業中です..."},
    {"CONNECTION_TEST_SUCCESS", "成功"},
    {"CONNECTION_TEST_CONNECTED", "接続先:"},
    {"CONNECTION_TEST_RECOGN_AS", "名前を付けて認識:"},
    {"CONNECTION_TEST_CANCELLED", "テストが取り消されました"},
    {"CONNECTION_TYPE_BORDER_TITLE", "{0}設定"},
    {"CONN_DATABASE", "データベース名(&E):"},
    {"CONN_CUSTOM_URL", "カスタムJDBC URLの入力(&J)"},
    {"OTP_SID_VALUE", "SID値"},
    {"OTP_SERVICENAME_VALUE", "サービス名の値"},
    {"OTHER_ORACLE_DRIVER_ERROR", "Oracle JDBCドライバを使用した接続の作成に汎用タイプのJDBCは使用できません。かわりにOracle JDBC接続タイプを使用して接続を作成してください。"},
    {"SQLSERVER_INSTANCE", "インスタンス名(&I):"},
    {"JDBC_PARAMS", "JDBCパラメータ:"},
    {"JDBC_PARAMS_NAME", "名前"},
    {"JDBC_PARAMS_VALUE", "値"},
    {"JDBDC_PARAMS_ADD", "追加(&A)"},
    {"JDBDC_PARAMS_DEL", "削除(&D)"},
    {"JDBC_PARAMS_NULL_NAME_ERR", "パラメータ名はnullまたは空にできません"},
    {"JDBC_PARAMS_NULL_VAL_ERR", "\"{0}\"の値はnullまたは空にできません"},
    {"JDBC_PARAMS_CHAR_ERR", "\"{0}\"には無効な文字{1}が含まれています"},
    {"JDBC_PARAMS_DUP_ERR", "パラメータ名\"{0}\"が複数回定義されています。"},
    {"JDBC_PARAMS_ILLEGAL", "\"{0}\"はパラメータとしてではなく、接続詳細で設定する必要があります。"},
    {"SSH_NOT_AVAILABLE", "SSH接続サポートは使用できません。"},
    {"SSH_USE", "SSHの使用"},
    {"SSH_BUTTON", "&SSH..."},
    {"SSH_CURRENT_USER", "現在のユーザー"},
    {"SSH_AUTH", "認証:"},
    {"SSH_AUTH_KEY", "公開鍵"},
    {"SSH_AUTH_PASS", "パスワード"},
    {"SSH_PASSPHRASE", "パスフレーズ"},
    {"SSH_SAVE_PASS", "{0}の保存(&S)"},
    {"SSH_TITLE", "SSHトンネル構成"},
    {"SSH_BROWSE", "参照..."},
    {"SSH_USE_PROXY", "HTTPプロキシの使用"},
    {"SSH_PROXY_SETTINGS", "プロキシ設定"},
    {"DATABASE_CONNECTION", "データベース接続(&T)"},
  
  };
  
  // Strings for extension description
  public static final String EXTENSION_NAME = "EXTENSION_NAME";
  /**
   * Each constant's value is its own name, which is also the key of its row in contents. Renaming
   * a constant is harmless, but changing its string value without changing the row breaks the
   * lookup.
   */
  public static final String EXTENSION_DESCRIPTION = "EXTENSION_DESCRIPTION";
  public static final String EXTENSION_OWNER = "EXTENSION_OWNER";
  
  public static final String GALLERY_FOLDER_CONNECTIONS = "GALLERY_FOLDER_CONNECTIONS";
  
  /**
   * BUTTON_NEW and BUTTON_EDIT carry the & letters W and E, which their _TT tooltip counterparts
   * underline; keep the letters matched when editing either one.
   */
  public static final String BUTTON_NEW = "BUTTON_NEW";
  public static final String BUTTON_EDIT = "BUTTON_EDIT";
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
   * Has one placeholder, {0}, for the connection whose password is being asked for, so exactly one
   * argument is expected.
   */
  public static final String PASSWORD_DESC = "PASSWORD_DESC";
  public static final String TITLE_CONNECTING = "TITLE_CONNECTING";
  public static final String MESSAGE_CONNECTING = "MESSAGE_CONNECTING";
  public static final String ERROR_CONNECTING = "ERROR_CONNECTING";
  /**
   * Two-argument pattern: {0} sits before the newline and {1} after it, so an error text passed as
   * {1} starts on its own line.
   */
  public static final String CONNECTION_CANNOT_CONNECT = "CONNECTION_CANNOT_CONNECT";
  public static final String DISCONNECT = "DISCONNECT";
  public static final String IMPORT_CONNS = "IMPORT_CONNS";
  public static final String EXPORT_CONNS = "EXPORT_CONNS";
  /**
   * MIGRATE_DONE, MIGRATE_SAVE_ERR and INFOPARSE_ERR take one argument, MIGRATE_CONN_ERR takes
   * two, and MIGRATE_ERR and INFOPARSE_FORMAT_ERR take none. If a caller passes fewer arguments
   * than there are indices, MessageFormat leaves the unfilled placeholder as literal text.
   */
  public static final String MIGRATE_DONE = "MIGRATE_DONE";
  public static final String MIGRATE_SAVE_ERR = "MIGRATE_SAVE_ERR";
  public static final String MIGRATE_CONN_ERR = "MIGRATE_CONN_ERR";
  public static final String MIGRATE_ERR = "MIGRATE_ERR";
  public static final String INFOPARSE_ERR = "INFOPARSE_ERR";
  public static final String INFOPARSE_FORMAT_ERR = "INFOPARSE_FORMAT_ERR";
  public static final String NEW_DB_CONN = "NEW_DB_CONN";
  public static final String DB_CONN_WIZ = "DB_CONN_WIZ";
  public static final String DB_CONN_WIZ_DESC = "DB_CONN_WIZ_DESC";
  
  public static final String DATABASE_CONNECTIONS = "DATABASE_CONNECTIONS";
  public static final String DB_CONN_LIST_ERR = "DB_CONN_LIST_ERR";
  /**
   * DB_CONN_CONN_ERR takes the database as {0} and the error as {1}. DB_CONN_CONN2_ERR is the same
   * message without the database, so its error moves to {0}.
   */
  public static final String DB_CONN_CONN_ERR = "DB_CONN_CONN_ERR";
  public static final String DB_CONN_CONN2_ERR = "DB_CONN_CONN2_ERR";
  public static final String DB_CONN_REF_ERR = "DB_CONN_REF_ERR";
  public static final String DB_CONN_UPDATE_ERR = "DB_CONN_UPDATE_ERR";
  public static final String DB_CONN_CREATE_ERR = "DB_CONN_CREATE_ERR";
  public static final String DB_CONN_REMOVE_ERR = "DB_CONN_REMOVE_ERR";
  public static final String DB_CONN_TEST_ERR = "DB_CONN_TEST_ERR";
  public static final String DB_CONN_SAVE_ERR = "DB_CONN_SAVE_ERR";
  public static final String DB_CONN_MISSING = "DB_CONN_MISSING";
  public static final String DB_CONN_EXISTS = "DB_CONN_EXISTS";
  public static final String DB_CONN_STARTUP_ERR = "DB_CONN_STARTUP_ERR";
  public static final String DB_CONN_NO_CONTEXT = "DB_CONN_NO_CONTEXT";
  public static final String DB_CONN_POST_STARTUP_ERR = "DB_CONN_POST_STARTUP_ERR";
  /**
   * The blocked message puts the connection in {0} and the listener in {1}.
   * DB_CONN_DISCONNECT_NOT_BLOCKED keeps those same indices even though its Japanese wording names
   * {1} first, so callers pass the arguments in the same order for both keys.
   */
  public static final String DB_CONN_DISCONNECT_BLOCKED = "DB_CONN_DISCONNECT_BLOCKED";
  public static final String DB_CONN_DISCONNECT_NOT_BLOCKED = "DB_CONN_DISCONNECT_NOT_BLOCKED";
  public static final String DB_CONN_DISCONNECT_LIST_ERR = 
    "DB_CONN_DISCONNECT_LIST_ERR";
  public static final String DB_CONN_DISCONNECT_ERR = 
    "DB_CONN_DISCONNECT_ERR";
  public static final String DB_CONN_DISCONNECT_ADDITIONAL = 
    "DB_CONN_DISCONNECT_ADDITIONAL";
  public static final String DB_CONN_TEST_RESULTS = "DB_CONN_TEST_RESULTS";
  /**
   * The value stays the untranslated literal Connection1 in this bundle.
   */
  public static final String DEFAULT_CONN_NAME = "DEFAULT_CONN_NAME";
  public static final String CENTRAL_STORE_NAME = "CENTRAL_STORE_NAME";
  public static final String CENTRAL_STORE_TTT = "CENTRAL_STORE_TTT";
  public static final String CHOOSE_CENTRAL_STORE_TITLE = 
    "CHOOSE_CENTRAL_STORE_TITLE";
  public static final String CONNECT_STRING_ERROR = 
    "CONNECT_STRING_ERROR";
  /**
   * Takes two arguments: {0} after the user label and {1} inside the parentheses. The spaces
   * inside the parentheses are part of the text.
   */
  public static final String CENTRAL_STORE_DESC = "CENTRAL_STORE_DESC";
  
  // Strings for Connection Create Edit Dialog
  public static final String SELECT_CONNECTION = "SELECT_CONNECTION";
  /**
   * One argument goes directly before the word for connections, with no space between them.
   */
  public static final String STORE_CONNECTIONS = "STORE_CONNECTIONS";
  public static final String DB_CONN_MANAGE_TITLE = "DB_CONN_MANAGE_TITLE";
  public static final String DB_CONN_MANAGE_HEADER_TEXT = "DB_CONN_MANAGE_HEADER_TEXT";
  public static final String DB_CONN_ED_TITLE = "DB_CONN_ED_TITLE";
  public static final String DB_CONN_ED_HEADER_TEXT = "DB_CONN_ED_HEADER_TEXT";
  public static final String DB_CONN_CREATE_TITLE = "DB_CONN_CREATE_TITLE";
  public static final String DB_CONN_CREATE_HEADER_TEXT = "DB_CONN_CREATE_HEADER_TEXT";
  public static final String DB_CONN_CREATE_IN = "DB_CONN_CREATE_IN";
  public static final String DB_CONN_EXISTS_IN = "DB_CONN_EXISTS_IN";
  public static final String CONNECTION_NAME_INVALID_ERR = "CONNECTION_NAME_INVALID_ERR";
  /**
   * Takes the name that is already in use as {0}.
   */
  public static final String CONNECTION_NAME_UNIQUENESS_ERR = "CONNECTION_NAME_UNIQUENESS_ERR";
  public static final String CONNECTION_MISSING_MAND_PROP_TITLE = "CONNECTION_MISSING_MAND_PROP_TITLE";
  /**
   * {0} receives the property that is missing a value.
   */
  public static final String CONNECTION_MISSING_MAND_PROP_MESS = "CONNECTION_MISSING_MAND_PROP_MESS";
  public static final String CONNECTION_NAME_LABEL = "CONNECTION_NAME_LABEL";
  /**
   * Both connection type labels are shown as written; the Oracle (JDBC) text is the same as in
   * non-Japanese text, and only the bridge label is translated.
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
   * One placeholder, placed before the word for settings, so whatever argument is passed becomes
   * the start of the border title.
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
   * JDBDC_PARAMS_ADD and JDBDC_PARAMS_DEL use the same spelling here and as row keys, so lookups
   * match. Changing the spelling on only one side would break them.
   */
  public static final String JDBDC_PARAMS_ADD = "JDBDC_PARAMS_ADD";
  public static final String JDBDC_PARAMS_DEL = "JDBDC_PARAMS_DEL";
  public static final String JDBC_PARAMS_NULL_NAME_ERR = "JDBC_PARAMS_NULL_NAME_ERR";
  /**
   * In this message and the next three, {0} is wrapped in escaped double quotes, so the parameter
   * name appears between literal quote marks. JDBC_PARAMS_CHAR_ERR also takes the offending
   * character as {1}.
   */
  public static final String JDBC_PARAMS_NULL_VAL_ERR = "JDBC_PARAMS_NULL_VAL_ERR";
  public static final String JDBC_PARAMS_CHAR_ERR = "JDBC_PARAMS_CHAR_ERR";
  public static final String JDBC_PARAMS_DUP_ERR = "JDBC_PARAMS_DUP_ERR";
  public static final String JDBC_PARAMS_ILLEGAL = "JDBC_PARAMS_ILLEGAL";
  public static final String SSH_NOT_AVAILABLE = "SSH_NOT_AVAILABLE";
  public static final String SSH_USE = "SSH_USE";
  /**
   * Here the & marker comes before the first letter, instead of following the text in parentheses
   * as in the other button labels.
   */
  public static final String SSH_BUTTON = "SSH_BUTTON";
  public static final String SSH_CURRENT_USER = "SSH_CURRENT_USER";
  public static final String SSH_AUTH = "SSH_AUTH";
  public static final String SSH_AUTH_KEY = "SSH_AUTH_KEY";
  public static final String SSH_AUTH_PASS = "SSH_AUTH_PASS";
  public static final String SSH_PASSPHRASE = "SSH_PASSPHRASE";
  /**
   * Takes one argument that completes the save check box label.
   */
  public static final String SSH_SAVE_PASS = "SSH_SAVE_PASS";
  public static final String SSH_TITLE = "SSH_TITLE";
  public static final String SSH_BROWSE = "SSH_BROWSE";
  public static final String SSH_USE_PROXY = "SSH_USE_PROXY";
  public static final String SSH_PROXY_SETTINGS = "SSH_PROXY_SETTINGS";
  /**
   * Last key: its & marker on T follows the text in parentheses, like the other labels, and its
   * row closes the contents table.
   */
  public static final String DATABASE_CONNECTION = "DATABASE_CONNECTION";
}
