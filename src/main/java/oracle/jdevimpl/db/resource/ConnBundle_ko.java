package oracle.jdevimpl.db.resource;

import java.util.ListResourceBundle;

/*
 *   PROPERTY              KOREAN
 */
public class ConnBundle_ko extends ListResourceBundle {
  /**
   * ListResourceBundle calls this the first time a key is looked up on an instance, copies every
   * pair into its own lookup table, and answers all later lookups from that table. Changing the
   * array after that first lookup therefore has no effect on an instance that is already loaded.
   * Every row must be exactly a pair: a String key and its non-null value. A null key or null
   * value makes that first load throw NullPointerException, so no string in this bundle can be
   * read. When this class is loaded through ResourceBundle.getBundle for a Korean locale, a key
   * that has no row here is looked up in the parent bundle of the chain, if there is one. Only
   * when no bundle in the chain has the key does getString throw MissingResourceException.
   */
  public Object[][] getContents() { return contents; }

  static final Object[][] contents = {
    // Argument:  none
    { "EXTENSION_NAME", "데이터베이스 접속" },

    // Argument:  none
    { "EXTENSION_DESCRIPTION",
      "데이터베이스 접속 생성 및 관리를 위한 지원입니다." 
    },

    // Argument:  none
    { "EXTENSION_OWNER", "Oracle" },

    // Argument:  none  -  Add-In Gallery folder containing database connection scratches.
    { "GALLERY_FOLDER_CONNECTIONS", "접속" },

    // Argument:  none  -  [New] button on connection manager page
    { "BUTTON_NEW", "새로 만들기(&W)..." },

    // Argument:  none  -  [Edit] button on connection manager page
    { "BUTTON_EDIT", "편집(&E)..." },

    // Argument:  none
    { "BUTTON_NEW_TT", "<html><u>새</u> 데이터베이스 접속을 생성합니다.</html>" },

    // Argument:  none
    { "BUTTON_EDIT_TT", "<html>선택된 데이터베이스 접속을 <u>편집</u>합니다.</html>" },

    // Argument:  none  -  Driver:
    { "LABEL_DRIVER", "드라이버:" },

    // Argument:  none  -  User Name:
    { "LABEL_USERNAME", "사용자 이름:" },

    // Argument:  none  -  URL:
    { "LABEL_URL", "접속 문자열:" },

    // Argument:  none  -  Connection:
    { "LABEL_CONNECTION", "접속(&C):" },

    // Argument:  none
    { "MESSAGE_CONNECTION_PROMPT", "데이터베이스 접속을 선택하십시오." },

    // Argument:  none  -  Default title for progress loggers
    { "DEFAULT_PROGRESS_TITLE", "작업 중..." },

    // Argument:  none  -  Title for displaying DatabaseOperationException
    { "ERROR", "오류" },

    // Argument:  none
    { "CHOOSE_CONNECTION", "적합한 데이터베이스 접속을 선택하십시오." },

    // Argument:  (none)  -  Title of the choose connection dialog
    { "CHOOSE_CONNECTION_TITLE", "접속 선택" },

    // Argument:  none  -  Title of the password prompt dialog
    { "PASSWORD_TITLE", "비밀번호 입력" },

    // Argument:  connection
    { "PASSWORD_DESC", "데이터베이스 접속 {0}에 대한 비밀번호를 입력하십시오." },

    // Argument:  none  -  Title of the 'connecting' progress dialog
    { "TITLE_CONNECTING", "접속 중" },

    // Argument:  connection
    { "MESSAGE_CONNECTING", "{0}에 접속 중..." },

    // Argument:  none  -  Title of the message dialog displayed when a connection
    // error occurs.
    { "ERROR_CONNECTING", "접속 중 오류 발생" },

    // Argument:  connection name, exception message
    { "CONNECTION_CANNOT_CONNECT", "{0}에 대한 접속을 열 수 없습니다. 발생한 오류:\n{1}" },

    // Argument:  none  -  Text of the 'Disconnect' menu/button
    { "DISCONNECT", "접속 해제(&C)" },

    // Argument:  none
    { "IMPORT_CONNS", "접속 임포트(&I)..." },

    // Argument:  none  -  Text of the 'Export Connections' menu/button
    { "EXPORT_CONNS", "접속 익스포트(&X)..." },

    // Argument:  number of migrated database connections  -  Displayed message during connection
    // migration.
    { "MIGRATE_DONE", "이전된 데이터베이스 접속: {0}" },

    // Argument:  exception string  -  Error displayed during migration if the actual
    // saving of the migrated connections fails.
    { "MIGRATE_SAVE_ERR", "이전된 데이터베이스 접속을 저장하는 중 오류 발생: {0}" },

    // Argument:  connection name, error string  -  Error displayed during migration
    // if a conversion of a particular connection fails.
    { "MIGRATE_CONN_ERR", "데이터베이스 접속 {0}을(를) 이전하는 중 오류 발생: {1}" },

    // Argument:  none  -  Error displayed during migration during the whole process.
    { "MIGRATE_ERR", "데이터베이스 접속을 이전하는 중 오류가 발생했습니다." },

    // Argument:  exception string  -  Text displayed when parsing for connection
    // info throws an exception
    { "INFOPARSE_ERR", "접속 파일의 구문을 분석하는 중 오류 발생: {0}" },

    // Argument:  none  -  Text of the parser exception
    { "INFOPARSE_FORMAT_ERR", "XML 형식을 인식할 수 없습니다." },

    // Argument:  none  -  Text of the Add-In Gallery ActionEvent for creating a
    // new connection
    { "NEW_DB_CONN", "새 데이터베이스 접속(&D)..." },

    // Argument:  (none)  -  Title of wiazrd for creating new database connections
    { "DB_CONN_WIZ", "데이터베이스 접속" },

    // Argument:  (none)  -  Description of wizard for creating new database
    // connections
    { "DB_CONN_WIZ_DESC", "접속을 생성하고 편집할 수 있는 [데이터베이스 접속 생성] 대화상자가 열립니다. 애플리케이션 내에서 새 접속을 생성하면 해당 접속이 [애플리케이션 리소스] 패널에 나열됩니다. 접속을 IDE 접속으로 생성하면 해당 접속이 [리소스] 창에 나타나고 재사용할 수 있도록 제공됩니다." },

    // Argument:  (none)  -  Title of message dialog displayed when an error
    // occurs during display of retrieved list of connections.
    { "DATABASE_CONNECTIONS", "데이터베이스 접속" },

    // Argument:  (none)  -  Error displayed if we can't list connections.
    { "DB_CONN_LIST_ERR", "데이터베이스 접속 나열 중 오류 발생" },

    // Argument:  database connection name, exception  -  Error if we can't connect
    // to a database connection specified by name.
    { "DB_CONN_CONN_ERR", "{0} 데이터베이스에 접속할 수 없습니다. 발생한 오류: {1}" },

    // Argument:  exception  -  Error if we can't connect to a database connection.
    { "DB_CONN_CONN2_ERR", "데이터베이스에 접속할 수 없습니다. 발생한 오류: {0}" },

    // Argument:  database connection name, exception  -  Error if we can't get
    // connection details
    { "DB_CONN_REF_ERR", "{0} 데이터베이스에 대한 접속 세부정보를 검색할 수 없습니다. 발생한 오류: {1}" },

    // Argument:  database connection name, exception  -  Error if we can't refresh
    // connection details.
    { "DB_CONN_UPDATE_ERR", "{0} 데이터베이스에 대한 세부정보를 업데이트할 수 없습니다. 발생한 오류: {1}" },

    // Argument:  database connection name, exception  -  Error if we can't create
    // new connections.
    { "DB_CONN_CREATE_ERR", "{0} 접속을 생성할 수 없습니다. 발생한 오류: {1}" },

    // Argument:  database connection name, exception  -  Error if we can't delete
    // database connections.
    { "DB_CONN_REMOVE_ERR", "{0} 접속을 제거할 수 없습니다. 발생한 오류: {1}" },

    // Argument:  exception  -  Text displayed if we can't connect to the database
    // during a test-connection
    { "DB_CONN_TEST_ERR", "테스트 실패: {0}" },

    // Argument:  connection name  -  Error string if we can't save a connection by name.
    { "DB_CONN_SAVE_ERR", "데이터베이스 접속을 저장할 수 없음: {0}" },

    // Argument:  connection name  -  Error string if we can't retrieve a
    // connections by name.
    { "DB_CONN_MISSING", "데이터베이스 접속 {0}이(가) 존재하지 않습니다." },

    // Argument:  connection name  -  Error string if wize wants to create a
    // connection which exists.
    { "DB_CONN_EXISTS", "\"{0}\" 접속이 존재합니다. 다른 이름을 사용하십시오." },

    // Argument:  (none)  -  Error thrown when we try to access the local storage
    // mechanism for database connections does not yet exist
    { "DB_CONN_STARTUP_ERR", "IDE가 시작되고 모든 추가 기능이 로드되기 전까지는 데이터베이스 접속을 검색할 수 없습니다." },

    // Argument:  (none)  -  Error thrown when a connection is selected from a
    // connection list for which no JNDI context has been set up
    { "DB_CONN_NO_CONTEXT", "데이터베이스 접속에 대한 JNDI 컨텍스트가 설정되지 않았습니다." },

    // Argument:  (none)  -  Error shown when we attempt to store a connection after the IDE has started
    { "DB_CONN_POST_STARTUP_ERR", "IDE 시작이 완료되어 독립형 데이터베이스 접속 저장소를 사용하려는 시도가 무시되었습니다." },

    // Argument:  connection name, listener name  -  Error if the listener blocks
    // disconnections of a connection
    { "DB_CONN_DISCONNECT_BLOCKED", "{1} 리스너가 {0} 접속의 해제를 차단했습니다." },

    // Argument:  connection name, listener name  -  Error if a listener blocked
    // disconnect attempt but the connection was disconnected anyways.
    { "DB_CONN_DISCONNECT_NOT_BLOCKED", "접속이 강제로 해제되었으므로 {1} 리스너가 {0} 접속의 해제를 차단하려는 시도를 무시하는 중입니다." },

    // Argument:  listener name  -  Error if we can't get the connections for a particular listener.
    { "DB_CONN_DISCONNECT_LIST_ERR", "{0} 리스너의 접속을 해제하는 중 예상치 않은 오류가 발생했습니다." },

    // Argument:  connection name  -  Error if closing a connection fails unexpectedly.
    { "DB_CONN_DISCONNECT_ERR", "{0} 접속을 종료하는 중 예상치 않은 예외사항이 발생했습니다." },

    // Argument:  connection name  -  Shown while disconnecting additional connections created for it.
    { "DB_CONN_DISCONNECT_ADDITIONAL", "{0}에 대해 생성된 추가 접속을 해제하는 중" },

    // Argument:  (none)
    { "DB_CONN_TEST_RESULTS", "테스트 결과:" },

    // Argument:  (none)
    { "DEFAULT_CONN_NAME", "Connection1" },

    // Argument:  (none)  -  Name of the local connection store as shown in the
    // connection manager dialog.
    { "CENTRAL_STORE_NAME", "IDE 접속" },

    // Argument:  (none)
    { "CENTRAL_STORE_TTT", "[데이터베이스] 창과 [리소스] 창에 모두 IDE 데이터베이스 접속이 나타납니다." },

    // Argument:  (none)
    { "CHOOSE_CENTRAL_STORE_TITLE", "IDE 데이터베이스 접속 선택" },


    // Argument:  (none)
    { "CONNECT_STRING_ERROR", "<접속 문자열을 가져오는 중 오류 발생>" },

    // Argument:  user name, connect string  -  Summary description of the local
    // connection store.
    { "CENTRAL_STORE_DESC", "사용자: {0}({1})" },

    // Argument:  (none)  -  Prompt displayed in the choice component which
    // is used to choose a connection.
    { "SELECT_CONNECTION", "<데이터베이스 접속 선택>" },

    // Argument: number of stores  -  Label of the connection stores tab in the connection
    // manager dialog.
    { "STORE_CONNECTIONS", "{0}개의 접속" },

    // Argument: (none)  -  Title of the Manage Database Connections dialog
    { "DB_CONN_MANAGE_TITLE", "데이터베이스 접속 관리" },

    // Argument: (none)  -  Help text displayed at the top of the Manage Database Connections dialog
    { "DB_CONN_MANAGE_HEADER_TEXT",
    "데이터베이스 접속을 통해 다양한 유형의 데이터베이스에 액세스할 수 있습니다. 이 대화상자에서 데이터베이스 유형, 위치 및 기타 접속 세부정보를 지정하여 데이터베이스 접속을 생성하거나 편집할 수 있습니다. 또한 기존 데이터베이스 접속을 제거할 수 있습니다." },

    // Argument: (none)  -  Title of the Edit Database Connection dialog
    { "DB_CONN_ED_TITLE", "데이터베이스 접속 편집" },

    // Argument: (none)  -  Help text displayed at the top of the Edit Database Connection dialog
    { "DB_CONN_ED_HEADER_TEXT",
      "기존 데이터베이스 접속의 접속 세부정보를 편집하십시오." },

    // Argument: (none)  -  Title of the Create New Database Connection dialog
    { "DB_CONN_CREATE_TITLE", "데이터베이스 접속 생성" },

    // Argument: (none)  -  Help text displayed at the top of the Create New Database Connection dialog
    { "DB_CONN_CREATE_HEADER_TEXT",
      "새 데이터베이스 접속을 구성하여 IDE 접속에 추가하십시오." },

    // Argument: none  -  label for location in which to create connection
    { "DB_CONN_CREATE_IN", "접속 생성 위치(&A):" },

    // Argument: none  -  label for location in which connection already exists
    { "DB_CONN_EXISTS_IN", "접속 존재 위치:" },

    // Argument: (none)  -  Error message if the user enters an invalid connection name
    { "CONNECTION_NAME_INVALID_ERR", "접속 이름이 부적합합니다." },

    // Argument: connection name  -  Error message if the user enters a connection name that's already taken
    { "CONNECTION_NAME_UNIQUENESS_ERR", "{0} 이름을 사용하는 접속이 이미 있습니다." },

    // Argument: (none)  -  Title of the dialog box displayed if required properties were not entered
    { "CONNECTION_MISSING_MAND_PROP_TITLE", "필수 속성값 누락" },

    // Argument: property name  -  Text of the dialog box displayed if required properties were not entered
    { "CONNECTION_MISSING_MAND_PROP_MESS",
                              "{0}에 적합한 값을 입력하십시오." },

    // Argument: (none)  -  Label describing connection name field
    { "CONNECTION_NAME_LABEL",
      "접속 이름(&N):" },

    // Argument: (none)  -  Label in connection-type drop-down list for Oracle Thin driver
    { "CONNECTION_TYPE_LABEL_ORACLE_JDBC",
      "Oracle(JDBC)" },

    // Argument: (none)  -  Label in connection-type drop-down list for JDBC-ODBC Bridge driver
    { "CONNECTION_TYPE_LABEL_ODBC_BRIDGE",
      "JDBC-ODBC Bridge" },

    // Argument: (none)  -  Label for 'remember my password' on connection creation screens
    { "CONNECTION_SAVE_PASSWORD_LABEL",
      "비밀번호 저장(&W)" },

    // Argument: (none)  -  Button label for 'test it' on connection creation screens
    { "CONNECTION_TEST_LABEL",
      "접속 테스트(&T)" },

    // Argument: (none)  -  Testing connection
    { "CONNECTION_TEST_WORKING",
      "작업 중..." },

    // Argument: (none)  -  Testing connection succeeded
    { "CONNECTION_TEST_SUCCESS",
      "성공!" },

    // Argument: (none)  -  Testing connection resulting in information about database user connected
    //                      as (followed by a user name)
    { "CONNECTION_TEST_CONNECTED",
      "접속 대상:" },

    // Argument: (none)  -  Testing connection resulting in information about
    //                      database user recognized as (followed by a user name)
    { "CONNECTION_TEST_RECOGN_AS",
      "다음으로 인식됨:" },

    // Argument: (none)  -  Testing connection canceled because of masked exception.
    { "CONNECTION_TEST_CANCELLED",
      "테스트가 취소됨" },

    // Argument: connection type  -  Border title for host-name, port, and service name fields
    //                      on create connection dialog
    { "CONNECTION_TYPE_BORDER_TITLE",
      "{0} 설정" },

    // Argument: (none)  -  Label for database field in connection creation panel
    { "CONN_DATABASE", "데이터베이스 이름(&E):" },

    // Argument: (none)  -  Label for custom URL field
    { "CONN_CUSTOM_URL", "사용자정의 JDBC URL 입력(&J)" },

    // Argument: (none)  -  Description for the SID value
    { "OTP_SID_VALUE", "SID 값" },

    // Argument: (none)  -  Description for the service name value
    { "OTP_SERVICENAME_VALUE", "서비스 이름 값" },

    // Argument: (none)  -  Error message when the user specifies a non-Oracle JDBC driver
    //                      but no Oracle JDBC type.
    { "OTHER_ORACLE_DRIVER_ERROR",
      "Oracle JDBC 드라이버를 사용하여 접속을 생성할 때는 제네릭 JDBC 유형을 사용할 수 없습니다. 대신 Oracle JDBC 접속 유형을 사용하여 접속을 생성하십시오." },

    // Argument: (none)  -  SQL Server instance name label
    { "SQLSERVER_INSTANCE", "인스턴스 이름(&I):" },

    // Argument: (none)  -  JDBC Parameters
    { "JDBC_PARAMS",
      "JDBC 매개변수:" },

    // Argument: (none)  -  Parameter name in parameters table
    { "JDBC_PARAMS_NAME",
      "이름" },

    // Argument: (none)  -  Parameter value in parameters table
    { "JDBC_PARAMS_VALUE",
      "값" },

    // Argument: (none)  -  Button name for adding a new parameter
    { "JDBDC_PARAMS_ADD",
      "추가(&A)" },

    // Argument: (none)  -  Button name for deleting a parameter
    { "JDBDC_PARAMS_DEL",
      "삭제(&D)" },

    // Argument: (none)  -  Error string for null parameter names
    { "JDBC_PARAMS_NULL_NAME_ERR",
      "매개변수 이름은 널이거나 비어 있을 수 없습니다." },

    // Argument: name string of the parameter  -  Error string for null parameter values
    { "JDBC_PARAMS_NULL_VAL_ERR",
      "\"{0}\"의 값은 널이거나 비어 있을 수 없습니다." },

    // Argument: name string of the parameter, illegal character(s)  -  Error string for illegal characters
    { "JDBC_PARAMS_CHAR_ERR",
      "\"{0}\"에 부적합한 문자 {1}이(가) 포함되어 있습니다." },

    // Argument: name string of the parameter  -  Error string for duplicate parameter names
    { "JDBC_PARAMS_DUP_ERR",
      "매개변수 이름 \"{0}\"이(가) 여러 번 정의되었습니다." },

    // Argument: name string of the parameter  -  Error string for illegal parameter names
    { "JDBC_PARAMS_ILLEGAL",
      "\"{0}\"은(는) 매개변수로서가 아니라 접속 세부정보에 설정되어야 합니다." },

    // Argument: (none)  -  Warning that SSH is not available
    { "SSH_NOT_AVAILABLE", "SSH 접속 지원을 사용할 수 없습니다." },

    // Argument: (none)  -  SSH checkbox
    { "SSH_USE", "SSH 사용" },

    // Argument: (none)  -  SSH button
    { "SSH_BUTTON", "&SSH..." },

    // Argument: (none)  -  Current user
    { "SSH_CURRENT_USER", "현재 사용자" },

    // Argument: (none)  -  Authentication
    { "SSH_AUTH", "인증:" },

    // Argument: (none)  -  AuthKey
    { "SSH_AUTH_KEY", "공용 키" },

    // Argument: (none)  -  AuthPass
    { "SSH_AUTH_PASS", "비밀번호" },

    // Argument: (none)  -  Passphrase
    { "SSH_PASSPHRASE", "문장암호" },

    // Argument: kind of secret to save  -  Save Password
    { "SSH_SAVE_PASS", "{0} 저장(&S)" },

    // Argument: (none)  -  Configure SSH
    { "SSH_TITLE", "SSH 터널 구성" },

    // Argument: (none)  -  Button
    { "SSH_BROWSE", "찾아보기..." },

    // Argument: (none)  -  HTTP Proxy
    { "SSH_USE_PROXY", "HTTP 프록시 사용" },

    // Argument: (none)  -  HTTP Proxy Settings
    { "SSH_PROXY_SETTINGS", "프록시 설정" },

    // Argument: (none) -- title used for migrated connections
    { "DATABASE_CONNECTION", "데이터베이스 접속(&T)" },
  };

  // Argument:  none
  public static final String EXTENSION_NAME = "EXTENSION_NAME";

  // Argument:  none
  public static final String EXTENSION_DESCRIPTION = "EXTENSION_DESCRIPTION";

  // Argument:  none
  public static final String EXTENSION_OWNER = "EXTENSION_OWNER";

  // Argument:  none  -  Add-In Gallery folder containing database connection scratches.
  public static final String GALLERY_FOLDER_CONNECTIONS = "GALLERY_FOLDER_CONNECTIONS";

  // Argument:  none  -  Text of the [New] button on the connection manager page
  public static final String BUTTON_NEW = "BUTTON_NEW";

  // Argument:  none  -  Text of the [Edit] button on the connection manager page
  public static final String BUTTON_EDIT = "BUTTON_EDIT";

  // Argument:  none
  public static final String BUTTON_NEW_TT = "BUTTON_NEW_TT";

  // Argument:  none
  public static final String BUTTON_EDIT_TT = "BUTTON_EDIT_TT";

  // Argument:  none  -  Driver:
  public static final String LABEL_DRIVER = "LABEL_DRIVER";

  // Argument:  none  -  User Name:
  public static final String LABEL_USERNAME = "LABEL_USERNAME";

  // Argument:  none  -  URL:
  public static final String LABEL_URL = "LABEL_URL";

  // Argument:  none  -  Connection:
  public static final String LABEL_CONNECTION = "LABEL_CONNECTION";

  // Argument:  none
  public static final String MESSAGE_CONNECTION_PROMPT = "MESSAGE_CONNECTION_PROMPT";

  // Argument:  none  -  Default title for progress loggers
  public static final String DEFAULT_PROGRESS_TITLE = "DEFAULT_PROGRESS_TITLE";

  // Argument:  none  -  Title for displaying DatabaseOperationException
  public static final String ERROR = "ERROR";

  // Argument:  none
  public static final String CHOOSE_CONNECTION = "CHOOSE_CONNECTION";

  // Argument:  (none)  -  Title of the choose connection dialog
  public static final String CHOOSE_CONNECTION_TITLE = "CHOOSE_CONNECTION_TITLE";

  // Argument:  none  -  Title of the password prompt dialog
  public static final String PASSWORD_TITLE = "PASSWORD_TITLE";

  // Argument:  connection
  public static final String PASSWORD_DESC = "PASSWORD_DESC";

  // Argument:  none  -  Title of the 'connecting' progress dialog
  public static final String TITLE_CONNECTING = "TITLE_CONNECTING";

  // Argument:  connection
  public static final String MESSAGE_CONNECTING = "MESSAGE_CONNECTING";

  // Argument:  none  -  Title of the message dialog displayed when a connection
  // error occurs.
  public static final String ERROR_CONNECTING = "ERROR_CONNECTING";

  // Argument:  connection name, exception message
  public static final String CONNECTION_CANNOT_CONNECT = "CONNECTION_CANNOT_CONNECT";

  // Argument:  none  -  Text of the 'Disconnect' menu/button
  public static final String DISCONNECT = "DISCONNECT";

  // Argument:  none
  public static final String IMPORT_CONNS = "IMPORT_CONNS";

  // Argument:  none  -  Text of the 'Export Connections' menu/button
  public static final String EXPORT_CONNS = "EXPORT_CONNS";

  // Argument:  number of migrated database connections  -  Displayed message during connection
  // migration.
  public static final String MIGRATE_DONE = "MIGRATE_DONE";

  // Argument:  exception string  -  Error displayed during migration if the actual
  // saving of the migrated connections fails.
  public static final String MIGRATE_SAVE_ERR = "MIGRATE_SAVE_ERR";

  // Argument:  connection name, error string  -  Error displayed during migration
  // if a conversion of a particular connection fails.
  public static final String MIGRATE_CONN_ERR = "MIGRATE_CONN_ERR";

  // Argument:  none  -  Error displayed during migration during the whole process.
  public static final String MIGRATE_ERR = "MIGRATE_ERR";

  // Argument:  exception string  -  Text displayed when parsing for connection
  // info throws an exception
  public static final String INFOPARSE_ERR = "INFOPARSE_ERR";

  // Argument:  none  -  Text of the parser exception
  public static final String INFOPARSE_FORMAT_ERR = "INFOPARSE_FORMAT_ERR";

  // Argument:  none  -  Text of the Add-In Gallery ActionEvent for creating a
  // new connection
  public static final String NEW_DB_CONN = "NEW_DB_CONN";

  // Argument:  (none)  -  Title of wiazrd for creating new database connections
  public static final String DB_CONN_WIZ = "DB_CONN_WIZ";

  // Argument:  (none)  -  Description of wizard for creating new database
  // connections
  public static final String DB_CONN_WIZ_DESC = "DB_CONN_WIZ_DESC";

  // Argument:  (none)  -  Title of message dialog displayed when an error
  // occurs during display of retrieved list of connections.
  public static final String DATABASE_CONNECTIONS = "DATABASE_CONNECTIONS";

  // Argument:  (none)  -  Error displayed if we can't list connections.
  public static final String DB_CONN_LIST_ERR = "DB_CONN_LIST_ERR";

  // Argument:  database connection name, exception  -  Error if we can't connect
  // to a database connection specified by name.
  public static final String DB_CONN_CONN_ERR = "DB_CONN_CONN_ERR";

  // Argument:  exception  -  Error if we can't connect to a database connection.
  public static final String DB_CONN_CONN2_ERR = "DB_CONN_CONN2_ERR";

  // Argument:  database connection name, exception  -  Error if we can't get
  // connection details
  public static final String DB_CONN_REF_ERR = "DB_CONN_REF_ERR";

  // Argument:  database connection name, exception  -  Error if we can't refresh
  // connection details.
  public static final String DB_CONN_UPDATE_ERR = "DB_CONN_UPDATE_ERR";

  // Argument:  database connection name, exception  -  Error if we can't create
  // new connections.
  public static final String DB_CONN_CREATE_ERR = "DB_CONN_CREATE_ERR";

  // Argument:  database connection name, exception  -  Error if we can't delete
  // database connections.
  public static final String DB_CONN_REMOVE_ERR = "DB_CONN_REMOVE_ERR";

  // Argument:  exception  -  Text displayed if we can't connect to the database
  // during a test-connection
  public static final String DB_CONN_TEST_ERR = "DB_CONN_TEST_ERR";

  // Argument:  connection name  -  Error string if we can't save a connection by name.
  public static final String DB_CONN_SAVE_ERR = "DB_CONN_SAVE_ERR";

  // Argument:  connection name  -  Error string if we can't retrieve a
  // connections by name.
  public static final String DB_CONN_MISSING = "DB_CONN_MISSING";

  // Argument:  connection name  -  Error string if wize wants to create a
  // connection which exists.
  public static final String DB_CONN_EXISTS = "DB_CONN_EXISTS";

  // Argument:  (none)  -  Error thrown when we try to access the local storage
  // mechanism for database connections does not yet exist
  public static final String DB_CONN_STARTUP_ERR = "DB_CONN_STARTUP_ERR";

  // Argument:  (none)  -  Error thrown when a connection is selected from a
  // connection list for which no JNDI context has been set up
  public static final String DB_CONN_NO_CONTEXT = "DB_CONN_NO_CONTEXT";

  // Argument:  (none)  -  Error shown when we attempt to store a connection after the IDE has started
  public static final String DB_CONN_POST_STARTUP_ERR = "DB_CONN_POST_STARTUP_ERR";

  // Argument:  connection name, listener name  -  Error if the listener blocks
  // disconnections of a connection
  public static final String DB_CONN_DISCONNECT_BLOCKED = "DB_CONN_DISCONNECT_BLOCKED";

  // Argument:  connection name, listener name  -  Error if a listener blocked
  // disconnect attempt but the connection was disconnected anyways.
  public static final String DB_CONN_DISCONNECT_NOT_BLOCKED = "DB_CONN_DISCONNECT_NOT_BLOCKED";

  // Argument:  listener name  -  Error if we can't get the connections for a particular listener.
  public static final String DB_CONN_DISCONNECT_LIST_ERR = "DB_CONN_DISCONNECT_LIST_ERR";

  // Argument:  connection name  -  Error if closing a connection fails unexpectedly.
  public static final String DB_CONN_DISCONNECT_ERR = "DB_CONN_DISCONNECT_ERR";

  // Argument:  connection name  -  Shown while disconnecting additional connections created for it.
  public static final String DB_CONN_DISCONNECT_ADDITIONAL = "DB_CONN_DISCONNECT_ADDITIONAL";

  // Argument:  (none)
  public static final String DB_CONN_TEST_RESULTS = "DB_CONN_TEST_RESULTS";

  // Argument:  (none)
  public static final String DEFAULT_CONN_NAME = "DEFAULT_CONN_NAME";

  // Argument:  (none)  -  Name of the local connection store as shown in the
  // connection manager dialog.
  public static final String CENTRAL_STORE_NAME = "CENTRAL_STORE_NAME";

  // Argument:  (none)   - Tool tip help for CENTRAL_STORE_NAME.
  public static final String CENTRAL_STORE_TTT = "CENTRAL_STORE_TTT";

  // Argument:  (none)   - Shown as title on selection dialog that appears during
  //                       the migration of old connections into IDE storage.
  public static final String CHOOSE_CENTRAL_STORE_TITLE = "CHOOSE_CENTRAL_STORE_TITLE";

  // Argument:  (none) -  displayed when getting the connect string fails
  public static final String CONNECT_STRING_ERROR = "CONNECT_STRING_ERROR";

  // Argument:  user name, connect string  -  Summary description of the local
  // connection store.
  public static final String CENTRAL_STORE_DESC = "CENTRAL_STORE_DESC";

  // Argument:  (none)  -  Prompt displayed in the choice component which
  // is used to choose a connection.
  public static final String SELECT_CONNECTION = "SELECT_CONNECTION";

  // Argument: number of stores  -  Label of the connection stores tab in the connection
  // manager dialog.
  public static final String STORE_CONNECTIONS = "STORE_CONNECTIONS";

  // Argument: (none)  -  Title of the Manage Database Connections dialog
  public static final String DB_CONN_MANAGE_TITLE = "DB_CONN_MANAGE_TITLE";

  // Argument: (none)  -  Help text displayed at the top of the Manage Database Connections dialog
  public static final String DB_CONN_MANAGE_HEADER_TEXT = "DB_CONN_MANAGE_HEADER_TEXT";

  // Argument: (none)  -  Title of the Edit Database Connection dialog
  public static final String DB_CONN_ED_TITLE = "DB_CONN_ED_TITLE";

  // Argument: (none)  -  Help text displayed at the top of the Edit Database Connection dialog
  public static final String DB_CONN_ED_HEADER_TEXT = "DB_CONN_ED_HEADER_TEXT";

  // Argument: (none)  -  Title of the Create New Database Connection dialog
  public static final String DB_CONN_CREATE_TITLE = "DB_CONN_CREATE_TITLE";

  // Argument: (none)  -  Help text displayed at the top of the Create New Database Connection dialog
  public static final String DB_CONN_CREATE_HEADER_TEXT = "DB_CONN_CREATE_HEADER_TEXT";

  // Argument: none  -  label for location in which to create connection
  public static final String DB_CONN_CREATE_IN = "DB_CONN_CREATE_IN";

  // Argument: none  -  label for location in which connection already exists
  public static final String DB_CONN_EXISTS_IN = "DB_CONN_EXISTS_IN";

  // Argument: (none)  -  Error message if the user enters an invalid connection name
  public static final String CONNECTION_NAME_INVALID_ERR = "CONNECTION_NAME_INVALID_ERR";

  // Argument: connection name  -  Error message if the user enters a connection name that's already taken
  public static final String CONNECTION_NAME_UNIQUENESS_ERR = "CONNECTION_NAME_UNIQUENESS_ERR";

  // Argument: (none)  -  Title of the dialog box displayed if required properties were not entered
  public static final String CONNECTION_MISSING_MAND_PROP_TITLE = "CONNECTION_MISSING_MAND_PROP_TITLE";

  // Argument: property name  -  Text of the dialog box displayed if required properties were not entered
  public static final String CONNECTION_MISSING_MAND_PROP_MESS = "CONNECTION_MISSING_MAND_PROP_MESS";

  // Argument: (none)  -  Label describing connection name field
  public static final String CONNECTION_NAME_LABEL
                             = "CONNECTION_NAME_LABEL";

  // Argument: (none)  -  Label in connection-type drop-down list for Oracle Thin driver
  public static final String CONNECTION_TYPE_LABEL_ORACLE_JDBC
                             = "CONNECTION_TYPE_LABEL_ORACLE_JDBC";

  // Argument: (none)  -  Label in connection-type drop-down list for JDBC-ODBC Bridge driver
  public static final String CONNECTION_TYPE_LABEL_ODBC_BRIDGE
                             = "CONNECTION_TYPE_LABEL_ODBC_BRIDGE";

  // Argument: (none)  -  Label for 'remember my password' on connection creation screens
  public static final String CONNECTION_SAVE_PASSWORD_LABEL
                             = "CONNECTION_SAVE_PASSWORD_LABEL";

  // Argument: (none)  -  Button label for 'test it' on connection creation screens
  public static final String CONNECTION_TEST_LABEL
                             = "CONNECTION_TEST_LABEL";

  // Argument: (none)  -  Testing connection
  public static final String CONNECTION_TEST_WORKING
                             = "CONNECTION_TEST_WORKING";

  // Argument: (none)  -  Testing connection succeeded
  public static final String CONNECTION_TEST_SUCCESS
                             = "CONNECTION_TEST_SUCCESS";

  // Argument: (none)  -  Testing connection resulting in information about database user connected
  //                      as (followed by a user name)
  public static final String CONNECTION_TEST_CONNECTED
                             = "CONNECTION_TEST_CONNECTED";

  // Argument: (none)  -  Testing connection resulting in information about
  //                      database user recognized as (followed by a user name)
  public static final String CONNECTION_TEST_RECOGN_AS
                             = "CONNECTION_TEST_RECOGN_AS";

  // Argument: (none)  -  Testing connection was canceled because of masked exception.
  public static final String CONNECTION_TEST_CANCELLED
                             = "CONNECTION_TEST_CANCELLED";

  // Argument: connection type  -  Border title for host-name, port, and service name fields
  //                      on create connection dialog
  public static final String CONNECTION_TYPE_BORDER_TITLE
                             = "CONNECTION_TYPE_BORDER_TITLE";

  // Argument: (none)  -  Label for database name field in connection creation panel
  public static final String CONN_DATABASE = "CONN_DATABASE";

  // Argument: (none)  -  Label for connection URL field
  public static final String CONN_CUSTOM_URL = "CONN_CUSTOM_URL";

  // Argument: (none)  -  Description for the SID value
  public static final String OTP_SID_VALUE = "OTP_SID_VALUE";

  // Argument: (none)  -  Description for the service name value
  public static final String OTP_SERVICENAME_VALUE = "OTP_SERVICENAME_VALUE";

  // Argument: (none)  -  Error message when the user specifies a non-Oracle JDBC driver
  //                      but no Oracle JDBC type.
  public static final String OTHER_ORACLE_DRIVER_ERROR
      = "OTHER_ORACLE_DRIVER_ERROR";

  // Argument: (none)  -  SQL Server instance name label
  public static final String SQLSERVER_INSTANCE = "SQLSERVER_INSTANCE";

  // Argument: (none)  -  JDBC Parameters
  public static final String JDBC_PARAMS
      = "JDBC_PARAMS";

  // Argument: (none)  -  Parameter name in parameters table
  public static final String JDBC_PARAMS_NAME
      = "JDBC_PARAMS_NAME";

  // Argument: (none)  -  Parameter value in parameters table
  public static final String JDBC_PARAMS_VALUE
      = "JDBC_PARAMS_VALUE";

  // Argument: (none)  -  Button name for adding a new parameter
  public static final String JDBDC_PARAMS_ADD
      = "JDBDC_PARAMS_ADD";

  // Argument: (none)  -  Button name for deleting a parameter
  public static final String JDBDC_PARAMS_DEL
      = "JDBDC_PARAMS_DEL";

  // Argument: (none)  -  Error string for null parameter names
  public static final String JDBC_PARAMS_NULL_NAME_ERR
      = "JDBC_PARAMS_NULL_NAME_ERR";

  // Argument: name string of the parameter  -  Error string for null parameter values
  public static final String JDBC_PARAMS_NULL_VAL_ERR
      = "JDBC_PARAMS_NULL_VAL_ERR";

  // Argument: name string of the parameter, illegal character(s)  -  Error string for illegal characters
  public static final String JDBC_PARAMS_CHAR_ERR
      = "JDBC_PARAMS_CHAR_ERR";

  // Argument: name string of the parameter  -  Error string for duplicate parameter names
  public static final String JDBC_PARAMS_DUP_ERR
      = "JDBC_PARAMS_DUP_ERR";

  // Argument: name string of the parameter  -  Error string for illegal parameter names
  public static final String JDBC_PARAMS_ILLEGAL
      = "JDBC_PARAMS_ILLEGAL";

  // Argument: (none)  -  Warning that SSH is not available
  public static final String SSH_NOT_AVAILABLE = "SSH_NOT_AVAILABLE";

  // Argument: (none)  -  SSH checkbox
  public static final String SSH_USE = "SSH_USE";

  // Argument: (none)  -  SSH button
  public static final String SSH_BUTTON = "SSH_BUTTON";

  // Argument: (none)  -  Current user
  public static final String SSH_CURRENT_USER = "SSH_CURRENT_USER";

  // Argument: (none)  -  Authentication
  public static final String SSH_AUTH = "SSH_AUTH";

  // Argument: (none)  -  AuthKey
  public static final String SSH_AUTH_KEY = "SSH_AUTH_KEY";

  // Argument: (none)  -  AuthPass
  public static final String SSH_AUTH_PASS = "SSH_AUTH_PASS";

  // Argument: (none)  -  Passphrase
  public static final String SSH_PASSPHRASE = "SSH_PASSPHRASE";

  // Argument: kind of secret to save  -  Save Password
  public static final String SSH_SAVE_PASS = "SSH_SAVE_PASS";

  // Argument: (none)  -  Configure SSH
  public static final String SSH_TITLE = "SSH_TITLE";

  // Argument: (none)  -  Button
  public static final String SSH_BROWSE = "SSH_BROWSE";

  // Argument: (none)  -  HTTP Proxy
  public static final String SSH_USE_PROXY = "SSH_USE_PROXY";

  // Argument: (none)  -  HTTP Proxy Settings
  public static final String SSH_PROXY_SETTINGS = "SSH_PROXY_SETTINGS";

  // Argument: (none) -- title used for migrated connections
  public static final String DATABASE_CONNECTION = "DATABASE_CONNECTION";
}
