package oracle.jdevimpl.db;

import java.util.Locale;
import java.util.ResourceBundle;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.TranslationControl;

/** 
 * The DBConnArb ArrayResourceBundle class.
 * There is a static string ID defined for each translatable resource string in
 * this project. There is also a static method defined for each of
 * ResourceBundle's methods.
 *
 * Note: the order of the string IDs must correspond to the order of the strings
 * in the contents array, below.
 */
@Deprecated
public final class DBConnArb extends ArrayResourceBundle
{
  /** This project's ResourceBundle singleton. */
  private static final ArrayResourceBundle
    resources = (ArrayResourceBundle)
      ResourceBundle.getBundle(DBConnArb.class.getName(),
                               Locale.getDefault(),
                               DBConnArb.class.getClassLoader(),
                               TranslationControl.getClassFormatTranslationControl());

  /** Resource string ID for "BUTTON_NEW". */
  public static final int BUTTON_NEW = 0;

  /** Resource string ID for "BUTTON_EDIT". */
  public static final int BUTTON_EDIT = 1;

  /** Resource string ID for "BUTTON_NEW_TT". */
  public static final int BUTTON_NEW_TT = 2;

  /** Resource string ID for "BUTTON_EDIT_TT". */
  public static final int BUTTON_EDIT_TT = 3;

  /** Resource string ID for "LABEL_DRIVER". */
  public static final int LABEL_DRIVER = 4;

  /** Resource string ID for "LABEL_USERNAME". */
  public static final int LABEL_USERNAME = 5;

  /** Resource string ID for "LABEL_URL". */
  public static final int LABEL_URL = 6;

  /** Resource string ID for "LABEL_CONNECTION". */
  public static final int LABEL_CONNECTION = 7;

  /** Resource string ID for "MESSAGE_CONNECTION_PROMPT". */
  public static final int MESSAGE_CONNECTION_PROMPT = 8;

  /** Resource string ID for "DEFAULT_PROGRESS_TITLE". */
  public static final int DEFAULT_PROGRESS_TITLE = 9;

  /** Resource string ID for "ERROR". */
  public static final int ERROR = 10;

  /** Resource string ID for "CHOOSE_CONNECTION". */
  public static final int CHOOSE_CONNECTION = 11;

  /** Resource string ID for "CHOOSE_CONNECTION_TITLE". */
  public static final int CHOOSE_CONNECTION_TITLE = 12;

  /** Resource string ID for "PASSWORD_TITLE". */
  public static final int PASSWORD_TITLE = 13;

  /** Resource string ID for "TITLE_CONNECTING". */
  public static final int TITLE_CONNECTING = 14;

  /** Resource string ID for "MESSAGE_CONNECTING". */
  public static final int MESSAGE_CONNECTING = 15;

  /** Resource string ID for "ERROR_CONNECTING". */
  public static final int ERROR_CONNECTING = 16;

  /** Resource string ID for "CONNECTION_CANNOT_CONNECT". */
  public static final int CONNECTION_CANNOT_CONNECT = 17;

  /** Resource string ID for "DISCONNECT". */
  public static final int DISCONNECT = 18;

  /** Resource string ID for "IMPORT_CONNS". */
  public static final int IMPORT_CONNS = 19;

  /** Resource string ID for "EXPORT_CONNS". */
  public static final int EXPORT_CONNS = 20;

  /** Resource string ID for "MIGRATE_DONE". */
  public static final int MIGRATE_DONE = 21;

  /** Resource string ID for "MIGRATE_SAVE_ERR". */
  public static final int MIGRATE_SAVE_ERR = 22;

  /** Resource string ID for "MIGRATE_CONN_ERR". */
  public static final int MIGRATE_CONN_ERR = 23;

  /** Resource string ID for "MIGRATE_ERR". */
  public static final int MIGRATE_ERR = 24;

  /** Resource string ID for "NEW_DB_CONN". */
  public static final int NEW_DB_CONN = 25;

  /** Resource string ID for "DB_CONN_WIZ". */
  public static final int DB_CONN_WIZ = 26;

  /** Resource string ID for "DB_CONN_WIZ_DESC". */
  public static final int DB_CONN_WIZ_DESC = 27;

  /** Resource string ID for "DATABASE_CONNECTIONS". */
  public static final int DATABASE_CONNECTIONS = 28;

  /** Resource string ID for "DB_CONN_LIST_ERR". */
  public static final int DB_CONN_LIST_ERR = 29;

  /** Resource string ID for "DB_CONN_CONN_ERR". */
  public static final int DB_CONN_CONN_ERR = 30;

  /** Resource string ID for "DB_CONN_CONN2_ERR". */
  public static final int DB_CONN_CONN2_ERR = 31;

  /** Resource string ID for "DB_CONN_REF_ERR". */
  public static final int DB_CONN_REF_ERR = 32;

  /** Resource string ID for "DB_CONN_UPDATE_ERR". */
  public static final int DB_CONN_UPDATE_ERR = 33;

  /** Resource string ID for "DB_CONN_CREATE_ERR". */
  public static final int DB_CONN_CREATE_ERR = 34;

  /** Resource string ID for "DB_CONN_REMOVE_ERR". */
  public static final int DB_CONN_REMOVE_ERR = 35;

  /** Resource string ID for "DB_CONN_TEST_ERR". */
  public static final int DB_CONN_TEST_ERR = 36;

  /** Resource string ID for "DB_CONN_SAVE_ERR". */
  public static final int DB_CONN_SAVE_ERR = 37;

  /** Resource string ID for "DB_CONN_MISSING". */
  public static final int DB_CONN_MISSING = 38;

  /** Resource string ID for "DB_CONN_EXISTS". */
  public static final int DB_CONN_EXISTS = 39;

  /** Resource string ID for "DB_CONN_STARTUP_ERR". */
  public static final int DB_CONN_STARTUP_ERR = 40;

  /** Resource string ID for "DB_CONN_NO_CONTEXT". */
  public static final int DB_CONN_NO_CONTEXT = 41;

  /** Resource string ID for "DB_CONN_POST_STARTUP_ERR". */
  public static final int DB_CONN_POST_STARTUP_ERR = 42;

  /** Resource string ID for "DB_CONN_DISCONNECT_BLOCKED". */
  public static final int DB_CONN_DISCONNECT_BLOCKED = 43;

  /** Resource string ID for "DB_CONN_DISCONNECT_NOT_BLOCKED". */
  public static final int DB_CONN_DISCONNECT_NOT_BLOCKED = 44;

  /** Resource string ID for "DB_CONN_DISCONNECT_LIST_ERR". */
  public static final int DB_CONN_DISCONNECT_LIST_ERR = 45;

  /** Resource string ID for "DB_CONN_DISCONNECT_ERR". */
  public static final int DB_CONN_DISCONNECT_ERR = 46;

  /** Resource string ID for "DB_CONN_DISCONNECT_ADDITIONAL". */
  public static final int DB_CONN_DISCONNECT_ADDITIONAL = 47;

  /** Resource string ID for "DB_CONN_TEST_RESULTS". */
  public static final int DB_CONN_TEST_RESULTS = 48;

  /** Resource string ID for "DEFAULT_CONN_NAME". */
  public static final int DEFAULT_CONN_NAME = 49;

  /** Resource string ID for "CENTRAL_STORE_NAME". */
  public static final int CENTRAL_STORE_NAME = 50;

  /** Resource string ID for "CENTRAL_STORE_TTT". */
  public static final int CENTRAL_STORE_TTT = 51;

  /** Resource string ID for "CHOOSE_CENTRAL_STORE_TITLE". */
  public static final int CHOOSE_CENTRAL_STORE_TITLE = 52;

  /** Resource string ID for "CONNECT_STRING_ERROR". */
  public static final int CONNECT_STRING_ERROR = 53;

  /** Resource string ID for "CENTRAL_STORE_DESC". */
  public static final int CENTRAL_STORE_DESC = 54;

  /** Resource string ID for "SELECT_CONNECTION". */
  public static final int SELECT_CONNECTION = 55;

  /** Resource string ID for "STORE_CONNECTIONS". */
  public static final int STORE_CONNECTIONS = 56;

  /** Resource string ID for "DB_CONN_MANAGE_TITLE". */
  public static final int DB_CONN_MANAGE_TITLE = 57;

  /** Resource string ID for "DB_CONN_MANAGE_HEADER_TEXT". */
  public static final int DB_CONN_MANAGE_HEADER_TEXT = 58;

  /** Resource string ID for "DB_CONN_ED_TITLE". */
  public static final int DB_CONN_ED_TITLE = 59;

  /** Resource string ID for "DB_CONN_ED_HEADER_TEXT". */
  public static final int DB_CONN_ED_HEADER_TEXT = 60;

  /** Resource string ID for "DB_CONN_CREATE_TITLE". */
  public static final int DB_CONN_CREATE_TITLE = 61;

  /** Resource string ID for "DB_CONN_CREATE_HEADER_TEXT". */
  public static final int DB_CONN_CREATE_HEADER_TEXT = 62;

  /** Resource string ID for "CONNECTION_NAME_INVALID_ERR". */
  public static final int CONNECTION_NAME_INVALID_ERR = 63;

  /** Resource string ID for "CONNECTION_NAME_UNIQUENESS_ERR". */
  public static final int CONNECTION_NAME_UNIQUENESS_ERR = 64;

  /** Resource string ID for "CONNECTION_MISSING_MAND_PROP_TITLE". */
  public static final int CONNECTION_MISSING_MAND_PROP_TITLE = 65;

  /** Resource string ID for "CONNECTION_MISSING_MAND_PROP_MESS". */
  public static final int CONNECTION_MISSING_MAND_PROP_MESS = 66;

  /** Resource string ID for "CONNECTION_NAME_LABEL". */
  public static final int CONNECTION_NAME_LABEL = 67;

  /** Resource string ID for "CONNECTION_TYPE_LABEL". */
  public static final int CONNECTION_TYPE_LABEL = 68;

  /** Resource string ID for "CONNECTION_TYPE_LABEL_ORACLE_JDBC". */
  public static final int CONNECTION_TYPE_LABEL_ORACLE_JDBC = 69;

  /** Resource string ID for "CONNECTION_TYPE_LABEL_ORACLE_LITE". */
  public static final int CONNECTION_TYPE_LABEL_ORACLE_LITE = 70;

  /** Resource string ID for "CONNECTION_TYPE_LABEL_GENERIC_JDBC". */
  public static final int CONNECTION_TYPE_LABEL_GENERIC_JDBC = 71;

  /** Resource string ID for "CONNECTION_TYPE_LABEL_ODBC_BRIDGE". */
  public static final int CONNECTION_TYPE_LABEL_ODBC_BRIDGE = 72;

  /** Resource string ID for "CONNECTION_TYPE_LABEL_MYSQL". */
  public static final int CONNECTION_TYPE_LABEL_MYSQL = 73;

  /** Resource string ID for "CONNECTION_TYPE_LABEL_DB2". */
  public static final int CONNECTION_TYPE_LABEL_DB2 = 74;

  /** Resource string ID for "CONNECTION_TYPE_LABEL_SQLSERVER". */
  public static final int CONNECTION_TYPE_LABEL_SQLSERVER = 75;

  /** Resource string ID for "CONNECTION_USERNAME_LABEL". */
  public static final int CONNECTION_USERNAME_LABEL = 76;

  /** Resource string ID for "CONNECTION_PASSWORD_LABEL". */
  public static final int CONNECTION_PASSWORD_LABEL = 77;

  /** Resource string ID for "CONNECTION_SAVE_PASSWORD_LABEL". */
  public static final int CONNECTION_SAVE_PASSWORD_LABEL = 78;

  /** Resource string ID for "CONNECTION_DEPLOY_PASSWORD_LABEL". */
  public static final int CONNECTION_DEPLOY_PASSWORD_LABEL = 79;

  /** Resource string ID for "CONNECTION_ROLE_LABEL". */
  public static final int CONNECTION_ROLE_LABEL = 80;

  /** Resource string ID for "CONNECTION_TEST_LABEL". */
  public static final int CONNECTION_TEST_LABEL = 81;

  /** Resource string ID for "CONNECTION_TEST_WORKING". */
  public static final int CONNECTION_TEST_WORKING = 82;

  /** Resource string ID for "CONNECTION_TEST_SUCCESS". */
  public static final int CONNECTION_TEST_SUCCESS = 83;

  /** Resource string ID for "CONNECTION_TEST_CANCELLED". */
  public static final int CONNECTION_TEST_CANCELLED = 84;

  /** Resource string ID for "CONNECTION_TYPE_BORDER_TITLE". */
  public static final int CONNECTION_TYPE_BORDER_TITLE = 85;

  /** Resource string ID for "OTP_SELDRIVER". */
  public static final int OTP_SELDRIVER = 86;

  /** Resource string ID for "OTP_HOSTNAME". */
  public static final int OTP_HOSTNAME = 87;

  /** Resource string ID for "OTP_JDBCPORT". */
  public static final int OTP_JDBCPORT = 88;

  /** Resource string ID for "OTP_SID". */
  public static final int OTP_SID = 89;

  /** Resource string ID for "OTP_SERVICENAME". */
  public static final int OTP_SERVICENAME = 90;

  /** Resource string ID for "OTP_SID_VALUE". */
  public static final int OTP_SID_VALUE = 91;

  /** Resource string ID for "OTP_SERVICENAME_VALUE". */
  public static final int OTP_SERVICENAME_VALUE = 92;

  /** Resource string ID for "OTP_IIOPPORT". */
  public static final int OTP_IIOPPORT = 93;

  /** Resource string ID for "OTP_ADVWARN". */
  public static final int OTP_ADVWARN = 94;

  /** Resource string ID for "OTP_EXPERT". */
  public static final int OTP_EXPERT = 95;

  /** Resource string ID for "OTP_ADV_CHK". */
  public static final int OTP_ADV_CHK = 96;

  /** Resource string ID for "LITE_DRIVER_HINT_TEXT". */
  public static final int LITE_DRIVER_HINT_TEXT = 97;

  /** Resource string ID for "LITE_TYPE_4". */
  public static final int LITE_TYPE_4 = 98;

  /** Resource string ID for "LITE_TYPE_2". */
  public static final int LITE_TYPE_2 = 99;

  /** Resource string ID for "LITE_NATIVE". */
  public static final int LITE_NATIVE = 100;

  /** Resource string ID for "ODBC_DSN". */
  public static final int ODBC_DSN = 101;

  /** Resource string ID for "ODBC_EXTRA". */
  public static final int ODBC_EXTRA = 102;

  /** Resource string ID for "OTHER_URL". */
  public static final int OTHER_URL = 103;

  /** Resource string ID for "OTHER_ORACLE_DRIVER_ERROR". */
  public static final int OTHER_ORACLE_DRIVER_ERROR = 104;

  /** Resource string ID for "CONNECTION_TYPE_THIN". */
  public static final int CONNECTION_TYPE_THIN = 105;

  /** Resource string ID for "CONNECTION_TYPE_OCI8". */
  public static final int CONNECTION_TYPE_OCI8 = 106;

  /** Resource string ID for "MYSQL_HOSTNAME". */
  public static final int MYSQL_HOSTNAME = 107;

  /** Resource string ID for "MYSQL_PORT". */
  public static final int MYSQL_PORT = 108;

  /** Resource string ID for "MYSQL_DATABASE". */
  public static final int MYSQL_DATABASE = 109;

  /** Resource string ID for "DB2_SERVER". */
  public static final int DB2_SERVER = 110;

  /** Resource string ID for "DB2_PORT". */
  public static final int DB2_PORT = 111;

  /** Resource string ID for "DB2_DATABASE". */
  public static final int DB2_DATABASE = 112;

  /** Resource string ID for "SQLSERVER_HOST". */
  public static final int SQLSERVER_HOST = 113;

  /** Resource string ID for "SQLSERVER_INSTANCE". */
  public static final int SQLSERVER_INSTANCE = 114;

  /** Resource string ID for "SQLSERVER_DB". */
  public static final int SQLSERVER_DB = 115;

  /** Resource string ID for "SQLSERVER_PORT". */
  public static final int SQLSERVER_PORT = 116;

  /** Resource string ID for "OPEN_IN_DB_NAV_ACTION". */
  public static final int OPEN_IN_DB_NAV_ACTION = 117;

  /** Singleton accessor method. */
  public static final ArrayResourceBundle getInstance()
  {
    // Returns the bundle looked up once, when this class was initialised, for the default locale
    // at that moment. A later change of default locale does not reload it. The lookup may yield a
    // bundle for that locale rather than this class, and because of the cast, whatever it finds
    // must be an ArrayResourceBundle, or class initialisation fails.
    return resources;
  }

  /** Override getContents() must return the contents array. */
  protected Object[] getContents()
  {
    // Each ID constant is an index into this array. BUTTON_NEW is 0 and selects "Ne&w...", and
    // OPEN_IN_DB_NAV_ACTION is 117 and selects the last entry, so the array must hold exactly 118
    // entries in ID order. To add a string, append the entry and a constant with the next number,
    // here 118. Inserting one in the middle shifts every later ID onto the wrong text. Repeated
    // texts such as "Working..." at 9 and 82 are separate entries, and both must stay.
    return contents;
  }

  /** Returns the value of the resource string associated with "id". */
  public static String getString(int id)
  {
    // The ID is looked up in the bundle loaded for the locale, not directly in this class's array,
    // so a translated text is returned when such a bundle was found. The ID must lie between 0 and
    // 117. Entries holding {0} or {1} are returned with the placeholders unfilled; use format for
    // those.
    return resources.getStringImpl(id);
  }

  /** Returns the mnemonic associated with the string identified by "id". */
  public static char getChar(int id)
  {
    // Entries mark their mnemonic with '&' before the character, as in "&Edit..." for BUTTON_EDIT
    // (1). Entries without '&', such as ERROR (10) or DB_CONN_MISSING (38), have no marked
    // mnemonic.
    return resources.getCharImpl(id);
  }

  /** Returns the value associated with "id" as an Integer. */
  public static Integer getInteger(int id)
  {
    // Every entry in the contents array is a String, so none of the IDs defined here names a value
    // stored as a number.
    return resources.getIntegerImpl(id);
  }

  /** The contents array contains the resource string data. */
  private static final Object[] contents =
  {
      // Begin Array
      "Ne&w...",
      "&Edit...",
      "<html>Create a ne<u>w</u> database connection.</html>",
      "<html><u>E</u>dit selected database connection.</html>",
      "Driver:",
      "User Name:",
      "Connect String:",
      "&Connection:",
      "Choose a database connection.",
      "Working...",
      "Error",
      "Please choose a valid database connection.",
      "Choose Connection",
      "Enter Password",
      "Connecting",
      "Connecting to {0}...",
      "Error Connecting",
      "The connection to {0} could not be opened. The error encountered was:\n{1}",
      "Dis&connect",
      "&Import Connections...",
      "E&xport Connections...",
      "Migrated database connections: {0}",
      "Couldn't save migrated database connections: {0}",
      "Couldn't migrate database connection {0}: {1}",
      "Error migrating database connections",
      "New &Database Connection...",
      "Database Connection",
      "Opens the Create Database Connection dialog, in which you create and edit connections. If the new connection is created within the application, it will be listed in the Application Resources panel.  If it is created as an IDE Connection, it will appear in the Resource Palette and be available for reuse.",
      "Database Connections",
      "Error listing database connections",
      "Could not connect to database {0}. The error encountered was: {1}",
      "Could not connect to database. The error encountered was: {0}",
      "Could not retrieve connection details for database {0}. The error encountered was: {1}",
      "Could not update details for database {0}. The error encountered was: {1}",
      "Could not create connection {0}. The error encountered was: {1}",
      "Could not remove connection {0}. The error encountered was: {1}",
      "Test failed: {0}",
      "Could not save database connections: {0}",
      "Database connection {0} does not exist.",
      "Connection \"{0}\" already exists. Use a different name.",
      "Cannot retrieve Database connections until the IDE has started up and all addins are loaded.",
      "JNDI context for Database connections has not been set.",
      "Attempt to use standalone database connection store ignored because IDE finished starting up.",
      "Disconnect of connection {0} blocked by listener {1}",
      "Ignoring attempted block of disconnect for connection {0} by listener {1} because disconnect has been forced.",
      "Unexpected error in disconnect listener {0}",
      "Unexpected exception on close of connection {0}",
      "Disconnecting extra connection created for {0}",
      "Test Results:",
      "Connection1",
      "IDE Connections",
      "IDE database connections appear in both the Database Navigator and the Resource Palette.",
      "Select IDE Database Connection",
      "<Error getting connect string>",
      "User: {0} ( {1} )",
      "<Select Database Connection>",
      "{0} Connections",
      "Manage Database Connections",
      "Database Connections enable access to databases of various types.  " +
      "You can create or edit Database Connections by specifying the database type, " +
      "location and other connection details using this dialog.  Existing Database " +
      "Connections can also be removed.",
      "Edit Database Connection",
      "Edit the connection details of the existing database connection.",
      "Create Database Connection",
      "Configure a new database connection and add it to the IDE Connections.",
      "Connection name is not valid",
      "There is already a connection with the name {0}",
      "Missing Mandatory Property Value",
      "Please enter a valid value for {0}",
      "Connection &Name:",
      "&Connection Type:",
      "Oracle (JDBC)",
      "Oracle Lite",
      "Generic JDBC",
      "JDBC-ODBC Bridge",
      "MySQL",
      "DB2 UDB",
      "SQLServer",
      "&Username:",
      "&Password:",
      "&Save Password",
      "Deplo&y Password",
      "&Role:",
      "&Test Connection",
      "Working...",
      "Success!",
      "Test Cancelled",
      "{0} Settings",
      "Driv&er:",
      "H&ost Name:",
      "JD&BC Port:",
      "S&ID:",
      "Service Na&me:",
      "SID Value",
      "Service Name Value",
      "&IIOP Port:",
      "Note: If you are in expert mode, your settings must be changed in the advanced properties",
      "&Expert Mode",
      "Enter Custom &JDBC URL",
      "Specify the location of the Oracle Lite driver jar.",
      "Type 4 Driver",
      "Type 2 Driver",
      "Native &Path:", 
      "Datasource Na&me:",
      "E&xtra Parameters:",
      "&JDBC URL:",
      "The Other JDBC type cannot be used to create connections using the Oracle JDBC driver. Create the connection using the Oracle JDBC connection type instead.",
      "thin",
      "oci8",
      "H&ost Name:",
      "Po&rt Number:",
      "Databas&e Name:",
      "Server Na&me:",
      "Po&rt:",
      "Databas&e:",
      "H&ost Name:",
      "&Instance Name:",
      "Databas&e Name:",
      "Po&rt Number:",
      "O&pen in Database Navigator"
      // End Array
  };

  /** Returns the value of the resource string associated with "id". */
  public static String format(int id, Object[] arguments)
  {
      // Placeholders {0}, {1} and so on in the entry are filled from the array in order. For
      // example, CONNECTION_CANNOT_CONNECT (17) holds {0} and {1}, so it needs two arguments, the
      // connection name and the error text. Entries without placeholders, such as ERROR (10), need
      // none.
      return resources.formatImpl(id, arguments);
  }

  /** Returns the value of the resource string associated with "id". */
  public static String format(int id, Object argument)
  {
      // This is for entries that hold only {0}. For example, MESSAGE_CONNECTING (15), "Connecting
      // to {0}...", formatted with "db1" gives "Connecting to db1...". Passing a single argument
      // to a two-placeholder entry leaves {1} unfilled.
      return resources.formatImpl(id, argument);
  }

  /** Returns the value of the resource string associated with "id". */
  public static String format(int id, Object argument1, Object argument2)
  {
      // This is for entries with {0} and {1}, such as DB_CONN_CONN_ERR (30), "Could not connect to
      // database {0}. The error encountered was: {1}". Argument order must match the placeholder
      // numbers, not their order in the sentence.
      return resources.formatImpl(id, argument1, argument2);
  }

  /** Returns the value of the resource string associated with "id". */
  public static String format(int id, Object argument1, Object argument2,
                              Object argument3)
  {
      // No entry in this bundle uses {2}, so the third argument has no place to go for any ID
      // defined here.
      return resources.formatImpl(id, argument1, argument2, argument3);
  }

}
