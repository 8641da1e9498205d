/*
 * German text for the database connection feature: labels, tooltips, dialog titles, progress text
 * and error messages. By the Java locale-suffix convention, ResourceBundle.getBundle with the base
 * name oracle.jdevimpl.db.resource.ConnBundle and a German locale can resolve to this class.
 * Lookups are then served from the static key/value table that getContents hands back. The string
 * constants at the end repeat each key, so callers can name a key by field instead of by literal.
 * Many values are MessageFormat-style patterns with numbered placeholders. Others contain HTML or
 * an ampersand in the text, and all of them are stored exactly as written.
 */
package oracle.jdevimpl.db.resource;

import java.util.ListResourceBundle;

/**
 * The class holds no state of its own; every instance answers lookups from the one static table,
 * so creating more instances changes nothing.
 */
public class ConnBundle_de extends ListResourceBundle
{

  /**
   * ListResourceBundle reads the key/value pairs from this method to build its lookup, so this is
   * the single source for every string the bundle can return.
   */
  @Override
  public Object[][] getContents()
  {
    // The same static array comes back on each call, without a copy. Row order does not matter for
    // lookups, because ListResourceBundle finds entries by key, not by position.
    return contents;
  }

  /**
   * Each row must be a two-element pair whose first element is the String key and whose second is
   * the text. A key that no row holds is not answered here: the lookup falls back to a parent
   * bundle if one is chained, and ResourceBundle.getString throws MissingResourceException if none
   * has it. Keys here are meant to equal the constants declared below, so a new row needs a
   * matching constant for callers that use fields rather than literals.
   */
  static final Object[][] contents =
  {
    {"EXTENSION_NAME", "Datenbankverbindungen"},
    {"EXTENSION_DESCRIPTION", "Unterst\u00fctzung f\u00fcr das Erstellen und Verwalten von Datenbankverbindungen"},
    {"EXTENSION_OWNER", "Oracle"},
    {"GALLERY_FOLDER_CONNECTIONS", "Verbindungen"},
    {"BUTTON_NEW", "&Neu..."},
    {"BUTTON_EDIT", "&Bearbeiten..."},
    {"BUTTON_NEW_TT", "<html>Ne<u>u</u>e Datenbankverbindung erstellen.</html>"},
    {"BUTTON_EDIT_TT", "<html>Gew\u00e4hlte Datenbankverbindung <u>b</u>earbeiten.</html>"},
    {"LABEL_DRIVER", "Treiber:"},
    {"LABEL_USERNAME", "Benutzername:"},
    {"LABEL_URL", "Verbindungszeichenfolge:"},
    {"LABEL_CONNECTION", "&Verbindung:"},
    {"MESSAGE_CONNECTION_PROMPT", "W\u00e4hlen Sie eine Datenbankverbindung."},
    {"DEFAULT_PROGRESS_TITLE", "In Arbeit..."},
    {"ERROR", "Fehler"},
    {"CHOOSE_CONNECTION", "W\u00e4hlen Sie eine g\u00fcltige Datenbankverbindung."},
    {"CHOOSE_CONNECTION_TITLE", "Verbindung w\u00e4hlen"},
    {"PASSWORD_TITLE", "Kennwort eingeben"},
    {"PASSWORD_DESC", "Geben Sie ein Kennwort f\u00fcr die Datenbankverbindung {0} ein."},
    {"TITLE_CONNECTING", "Verbindung erfolgt"},
    {"MESSAGE_CONNECTING", "Verbindung mit {0}..."},
    {"ERROR_CONNECTING", "Fehler bei der Verbindung"},
    {"CONNECTION_CANNOT_CONNECT", "Die Verbindung mit {0} konnte nicht ge\u00f6ffnet werden. Folgender Fehler ist aufgetreten:\n{1}"},
    {"DISCONNECT", "A&bmelden"},
    {"IMPORT_CONNS", "Verbindungen &importieren..."},
    {"EXPORT_CONNS", "Verbindungen e&xportieren..."},
    {"MIGRATE_DONE", "Migrierte Datenbankverbindungen: {0}"},
    {"MIGRATE_SAVE_ERR", "Fehler beim Speichern von migrierten Datenbankverbindungen: {0}"},
    {"MIGRATE_CONN_ERR", "Fehler beim Migrieren der Datenbankverbindung {0}: {1}"},
    {"MIGRATE_ERR", "Fehler beim Migrieren von Datenbankverbindungen"},
    {"INFOPARSE_ERR", "Fehler beim Parsen von Verbindungsdatei: {0}."},
    {"INFOPARSE_FORMAT_ERR", "XML-Format wurde nicht erkannt"},


    {"NEW_DB_CONN", "Neue &Datenbankverbindung..."},


    {"DB_CONN_WIZ", "Datenbankverbindung"},
    {"DB_CONN_WIZ_DESC", "\u00d6ffnet das Dialogfeld \"Datenbank erstellen\", in dem Sie Verbindungen erstellen und bearbeiten k\u00f6nnen. Wenn die neue Verbindung innerhalb der Anwendung erstellt" +
                       " wird, wird sie im Fensterbereich \"Anwendungsressourcen\" aufgef\u00fchrt. Wenn sie als IDE-Verbindung erstellt wird, wird sie im Fenster \"Ressourcen\" angezeigt" +
                       " und kann wiederverwendet werden."},
    {"DATABASE_CONNECTIONS", "Datenbankverbindungen"},

    // Exceptions
    {"DB_CONN_LIST_ERR", "Fehler beim Auflisten von Datenbankverbindungen"},
    {"DB_CONN_CONN_ERR", "Verbindung mit Datenbank {0} nicht m\u00f6glich. Folgender Fehler ist aufgetreten: {1}"},
    {"DB_CONN_CONN2_ERR", "Verbindung mit Datenbank nicht m\u00f6glich. Folgender Fehler ist aufgetreten: {0}"},
    {"DB_CONN_REF_ERR", "Verbindungsdetails f\u00fcr Datenbank {0} konnten nicht abgerufen werden. Folgender Fehler ist aufgetreten: {1}"},
    {"DB_CONN_UPDATE_ERR", "Details f\u00fcr Datenbank {0} konnten nicht aktualisiert werden. Folgender Fehler ist aufgetreten: {1}"},
    {"DB_CONN_CREATE_ERR", "Verbindung {0} konnte nicht erstellt werden. Folgender Fehler ist aufgetreten: {1}"},
    {"DB_CONN_REMOVE_ERR", "Verbindung {0} konnte nicht entfernt werden. Folgender Fehler ist aufgetreten: {1}"},
    {"DB_CONN_TEST_ERR", "Test nicht erfolgreich: {0}"},
    {"DB_CONN_SAVE_ERR", "Datenbankverbindungen konnten nicht gespeichert werden: {0}"},
    {"DB_CONN_MISSING", "Datenbankverbindung {0} ist nicht vorhanden."},
    {"DB_CONN_EXISTS", "Verbindung \"{0}\" ist bereits vorhanden. Verwenden Sie einen anderen Namen."},
    {"DB_CONN_STARTUP_ERR", "Datenbankverbindungen k\u00f6nnen erst abgerufen werden, nachdem IDE hochgefahren und alle Add-ins geladen wurden."},
    {"DB_CONN_NO_CONTEXT", "JNDI-Kontext f\u00fcr Datenbankverbindungen wurde nicht festgelegt."},
    {"DB_CONN_POST_STARTUP_ERR", "Der Versuch, einen Standalone-Datenbankverbindungsspeicher zu verwenden, wird ignoriert, weil IDE vollst\u00e4ndig hochgefahren ist."},
    {"DB_CONN_DISCONNECT_BLOCKED", "Beenden der Verbindung {0} vom Listener {1} blockiert"},
    {"DB_CONN_DISCONNECT_NOT_BLOCKED", "Die versuchte Blockierung der Abmeldung von Verbindung {0} durch Listener {1} wird ignoriert, weil die Abmeldung erzwungen wurde."},
    {"DB_CONN_DISCONNECT_LIST_ERR", "Unerwarteter Fehler beim Beenden der Verbindung mit Listener {0}"},
    {"DB_CONN_DISCONNECT_ERR", "Unerwartete Exception beim Schlie\u00dfen der Verbindung {0}"},
    {"DB_CONN_DISCONNECT_ADDITIONAL", "Zus\u00e4tzliche Verbindung, die f\u00fcr {0} erstellt wurde, wird beendet"},

    {"DB_CONN_TEST_RESULTS", "Testergebnisse:"},


    {"DEFAULT_CONN_NAME", "Connection1"},
    {"CENTRAL_STORE_NAME", "IDE-Verbindungen"},
    {"CENTRAL_STORE_TTT", "IDE-Datenbankverbindungen werden in den Fenstern \"Datenbanken\" und \"Ressourcen\" angezeigt."},
    {"CHOOSE_CENTRAL_STORE_TITLE", "IDE-Datenbankverbindung w\u00e4hlen"},
    {"CONNECT_STRING_ERROR", "<Fehler beim Ermitteln der Verbindungszeichenfolgen>"},
    {"CENTRAL_STORE_DESC", "Benutzer: {0} ( {1} )"},
    {"SELECT_CONNECTION", "<Datenbankverbindung w\u00e4hlen>"},
    {"STORE_CONNECTIONS", "{0} Verbindungen"},


    // Connection Wizard Management Dialog
    {"DB_CONN_MANAGE_TITLE", "Datenbankverbindungen verwalten"},
    {"DB_CONN_MANAGE_HEADER_TEXT", "Datenbankverbindungen erm\u00f6glichen den Zugriff auf unterschiedliche Datenbanktypen. Sie k\u00f6nnen Datenbankverbindungen erstellen oder bearbeiten," +
                                 " indem Sie den Datenbanktyp, den Speicherort und andere Verbindungsdetails in diesem Dialogfeld angeben. Vorhandene Datenbankverbindungen k\u00f6nnen auch" +
                                 " entfernt werden."},

    // Connection Wizard Edit Dialog
    {"DB_CONN_ED_TITLE", "Datenbankverbindung bearbeiten"},
    {"DB_CONN_ED_HEADER_TEXT", "Bearbeiten Sie die Verbindungsdetails der vorhandenen Datenbankverbindung."},

    // Connection Wizard Create Dialog
    {"DB_CONN_CREATE_TITLE", "Datenbankverbindung erstellen"},
    {"DB_CONN_CREATE_HEADER_TEXT", "Konfigurieren Sie eine neue Datenbankverbindung, und f\u00fcgen Sie sie zu den IDE-Verbindungen hinzu."},
    {"DB_CONN_CREATE_IN", "Verbindung e&rstellen in:"},
    {"DB_CONN_EXISTS_IN", "Verbindung ist vorhanden in:"},
    {"CONNECTION_NAME_INVALID_ERR", "Verbindungsname ist nicht g\u00fcltig."},
    {"CONNECTION_NAME_UNIQUENESS_ERR", "Es ist bereits eine Verbindung mit dem Namen {0} vorhanden"},
    {"CONNECTION_MISSING_MAND_PROP_TITLE", "Obligatorischer Eigenschaftswert fehlt"},
    {"CONNECTION_MISSING_MAND_PROP_MESS", "Geben Sie einen g\u00fcltigen Wert f\u00fcr {0} ein"},
    {"CONNECTION_NAME_LABEL", "Verbindungs&name:"},
    {"CONNECTION_TYPE_LABEL_ORACLE_JDBC", "Oracle (JDBC)"},
    {"CONNECTION_TYPE_LABEL_ODBC_BRIDGE", "JDBC-ODBC Bridge"},
    {"CONNECTION_SAVE_PASSWORD_LABEL", "Kenn&wort speichern"},
    {"CONNECTION_TEST_LABEL", "&Verbindung testen"},
    {"CONNECTION_TEST_WORKING", "In Arbeit..."},
    {"CONNECTION_TEST_SUCCESS", "Erfolgreich"},
    {"CONNECTION_TEST_CONNECTED", "Verbunden mit:"},
    {"CONNECTION_TEST_RECOGN_AS", "Erkannt als:"},
    {"CONNECTION_TEST_CANCELLED", "Test abgebrochen"},
    {"CONNECTION_TYPE_BORDER_TITLE", "{0}-Einstellungen"},
    {"CONN_DATABASE", "Daten&bankname:"},
    {"CONN_CUSTOM_URL", "Benutzerdefinierte &JDBC-URL eingeben"},
    {"OTP_SID_VALUE", "SID-Wert"},
    {"OTP_SERVICENAME_VALUE", "Wert des Service-Namens"},
    {"OTHER_ORACLE_DRIVER_ERROR", "Der generische JDBC-Typ kann nicht verwendet werden, um Verbindungen mit dem Oracle JDBC-Treiber zu erstellen. Erstellen Sie die Verbindung stattdessen mit dem" +
                                " Oracle JDBC-Verbindungstyp."},
    {"SQLSERVER_INSTANCE", "&Instanzname:"},

    {"JDBC_PARAMS", "JDBC-Parameter:"},
    {"JDBC_PARAMS_NAME", "Name"},
    {"JDBC_PARAMS_VALUE", "Wert"},
    {"JDBDC_PARAMS_ADD", "&Hinzuf\u00fcgen"},
    {"JDBDC_PARAMS_DEL", "&L\u00f6schen"},
    {"JDBC_PARAMS_NULL_NAME_ERR", "Parametername darf nicht null oder leer sein"},
    {"JDBC_PARAMS_NULL_VAL_ERR", "Wert f\u00fcr \"{0}\" darf nicht null oder leer sein"},
    {"JDBC_PARAMS_CHAR_ERR", "\"{0}\" enth\u00e4lt das ung\u00fcltige Zeichen {1}"},
    {"JDBC_PARAMS_DUP_ERR", "Parametername \"{0}\" ist mehrmals definiert."},
    {"JDBC_PARAMS_ILLEGAL", "\"{0}\" muss in den Verbindungsdetails festgelegt werden, nicht als Parameter."},

    { "SSH_NOT_AVAILABLE", "SSH-Verbindungsunterst\u00fctzung ist nicht verf\u00fcgbar." },
    { "SSH_USE", "SSH verwenden" },
    { "SSH_BUTTON", "&SSH..." },
    { "SSH_CURRENT_USER", "Aktueller Benutzer" },
    { "SSH_AUTH", "Authentifizierung:" },
    { "SSH_AUTH_KEY", "Public Key" },
    { "SSH_AUTH_PASS", "Kennwort" },
    { "SSH_PASSPHRASE", "Passphrase" },
    { "SSH_SAVE_PASS", "{0} &speichern" },
    { "SSH_TITLE", "SSH-Tunnelkonfiguration" },
    { "SSH_BROWSE", "Durchsuchen..." },
    { "SSH_USE_PROXY", "HTTP-Proxy verwenden" },
    { "SSH_PROXY_SETTINGS", "Proxyeinstellungen" },

    {"DATABASE_CONNECTION", "Da&tenbankverbindung"}

  };

// String keys

    public static final String EXTENSION_NAME = "EXTENSION_NAME";
    /**
     * Each constant's value is exactly its own name, which is also the key of one row in contents.
     * Renaming a constant is harmless, but changing its string value breaks the lookup unless the
     * row key changes with it.
     */
    public static final String EXTENSION_DESCRIPTION = "EXTENSION_DESCRIPTION";
    public static final String EXTENSION_OWNER = "EXTENSION_OWNER";
    public static final String GALLERY_FOLDER_CONNECTIONS = "GALLERY_FOLDER_CONNECTIONS";
    public static final String BUTTON_NEW = "BUTTON_NEW";
    public static final String BUTTON_EDIT = "BUTTON_EDIT";
    /**
     * The value of this key and the next is an HTML fragment wrapped in an html element, with a u
     * element around one letter, unlike the plain-text labels above.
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
     * The value has one placeholder, {0}, which the caller fills in when it formats the message,
     * for instance with the connection name.
     */
    public static final String PASSWORD_DESC = "PASSWORD_DESC";
    public static final String TITLE_CONNECTING = "TITLE_CONNECTING";
    /**
     * Traced through MessageFormat.format with the single argument "HR", the pattern stored under
     * this key yields "Verbindung mit HR...".
     */
    public static final String MESSAGE_CONNECTING = "MESSAGE_CONNECTING";
    public static final String ERROR_CONNECTING = "ERROR_CONNECTING";
    /**
     * The pattern takes two arguments and contains a line break before {1}, so the second argument
     * starts on its own line. With "HR" and "timeout", the text becomes the sentence naming HR,
     * then "timeout" on the next line.
     */
    public static final String CONNECTION_CANNOT_CONNECT = "CONNECTION_CANNOT_CONNECT";
    public static final String DISCONNECT = "DISCONNECT";
    public static final String IMPORT_CONNS = "IMPORT_CONNS";
    public static final String EXPORT_CONNS = "EXPORT_CONNS";
    /**
     * The value has one placeholder, {0}, and the text does not fix whether the argument is a
     * count or a list.
     */
    public static final String MIGRATE_DONE = "MIGRATE_DONE";
    public static final String MIGRATE_SAVE_ERR = "MIGRATE_SAVE_ERR";
    /**
     * The value takes two arguments, with {0} for the connection and {1} for the error text, in
     * that order.
     */
    public static final String MIGRATE_CONN_ERR = "MIGRATE_CONN_ERR";
    public static final String MIGRATE_ERR = "MIGRATE_ERR";
    public static final String INFOPARSE_ERR = "INFOPARSE_ERR";
    public static final String INFOPARSE_FORMAT_ERR = "INFOPARSE_FORMAT_ERR";
    public static final String NEW_DB_CONN = "NEW_DB_CONN";
    public static final String DB_CONN_WIZ = "DB_CONN_WIZ";
    /**
     * The value is built from three literals joined with +, which the compiler folds into one
     * constant string. No spaces are lost at the joins, because each continuation literal begins
     * with a space.
     */
    public static final String DB_CONN_WIZ_DESC = "DB_CONN_WIZ_DESC";
    public static final String DATABASE_CONNECTIONS = "DATABASE_CONNECTIONS";
    public static final String DB_CONN_LIST_ERR = "DB_CONN_LIST_ERR";
    /**
     * This key's pattern takes two arguments, database and error; the next key holds the
     * one-argument form that omits the database and uses {0} for the error.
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
    /**
     * The placeholder sits inside literal double quotes, so the formatted name appears quoted in
     * the message. A single quote would need doubling in MessageFormat, but this pattern contains
     * none.
     */
    public static final String DB_CONN_EXISTS = "DB_CONN_EXISTS";
    public static final String DB_CONN_STARTUP_ERR = "DB_CONN_STARTUP_ERR";
    public static final String DB_CONN_NO_CONTEXT = "DB_CONN_NO_CONTEXT";
    public static final String DB_CONN_POST_STARTUP_ERR = "DB_CONN_POST_STARTUP_ERR";
    /**
     * This key and the next both take two arguments, the connection as {0} and the listener as
     * {1}. The second one covers a blocking attempt that is ignored during a forced disconnect.
     */
    public static final String DB_CONN_DISCONNECT_BLOCKED = "DB_CONN_DISCONNECT_BLOCKED";
    public static final String DB_CONN_DISCONNECT_NOT_BLOCKED = "DB_CONN_DISCONNECT_NOT_BLOCKED";
    public static final String DB_CONN_DISCONNECT_LIST_ERR = "DB_CONN_DISCONNECT_LIST_ERR";
    public static final String DB_CONN_DISCONNECT_ERR = "DB_CONN_DISCONNECT_ERR";
    /**
     * Only one argument is used here, {0}, naming the connection for which the additional
     * connection was created.
     */
    public static final String DB_CONN_DISCONNECT_ADDITIONAL = "DB_CONN_DISCONNECT_ADDITIONAL";
    public static final String DB_CONN_TEST_RESULTS = "DB_CONN_TEST_RESULTS";
    /**
     * Unlike most entries, the stored text here is the untranslated "Connection1".
     */
    public static final String DEFAULT_CONN_NAME = "DEFAULT_CONN_NAME";
    public static final String CENTRAL_STORE_NAME = "CENTRAL_STORE_NAME";
    public static final String CENTRAL_STORE_TTT = "CENTRAL_STORE_TTT";
    public static final String CHOOSE_CENTRAL_STORE_TITLE = "CHOOSE_CENTRAL_STORE_TITLE";
    /**
     * The value is enclosed in angle brackets as literal text; it is a plain string, not an
     * html-prefixed one.
     */
    public static final String CONNECT_STRING_ERROR = "CONNECT_STRING_ERROR";
    /**
     * The pattern takes two arguments, with {1} inside parentheses that are padded by spaces.
     * "scott" and "jdbc:x" format as "Benutzer: scott ( jdbc:x )".
     */
    public static final String CENTRAL_STORE_DESC = "CENTRAL_STORE_DESC";
    public static final String SELECT_CONNECTION = "SELECT_CONNECTION";
    /**
     * With the argument "IDE" this formats to "IDE Verbindungen". The placeholder comes before the
     * fixed word.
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
     * The value takes one argument, {0}, the clashing name, and the text has no closing
     * punctuation.
     */
    public static final String CONNECTION_NAME_UNIQUENESS_ERR = "CONNECTION_NAME_UNIQUENESS_ERR";
    public static final String CONNECTION_MISSING_MAND_PROP_TITLE = "CONNECTION_MISSING_MAND_PROP_TITLE";
    /**
     * {0} stands for the property that is missing a value; the title shown alongside it is stored
     * under the preceding key.
     */
    public static final String CONNECTION_MISSING_MAND_PROP_MESS = "CONNECTION_MISSING_MAND_PROP_MESS";
    public static final String CONNECTION_NAME_LABEL = "CONNECTION_NAME_LABEL";
    /**
     * These two values are connection-type names, not translated text, and they hold the same
     * wording as in the other locales' conventions for product names.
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
     * The pattern puts {0} before a hyphenated suffix, so the argument "Oracle" gives
     * "Oracle-Einstellungen".
     */
    public static final String CONNECTION_TYPE_BORDER_TITLE = "CONNECTION_TYPE_BORDER_TITLE";
    public static final String CONN_DATABASE = "CONN_DATABASE";
    public static final String CONN_CUSTOM_URL = "CONN_CUSTOM_URL";
    public static final String OTP_SID_VALUE = "OTP_SID_VALUE";
    public static final String OTP_SERVICENAME_VALUE = "OTP_SERVICENAME_VALUE";
    /**
     * Its value is again joined from two literals, and the second begins with a space so the
     * sentence reads continuously.
     */
    public static final String OTHER_ORACLE_DRIVER_ERROR = "OTHER_ORACLE_DRIVER_ERROR";
    public static final String SQLSERVER_INSTANCE = "SQLSERVER_INSTANCE";
    public static final String JDBC_PARAMS = "JDBC_PARAMS";
    public static final String JDBC_PARAMS_NAME = "JDBC_PARAMS_NAME";
    public static final String JDBC_PARAMS_VALUE = "JDBC_PARAMS_VALUE";
    /**
     * The key names JDBDC_PARAMS_ADD and JDBDC_PARAMS_DEL are spelled this way in both the
     * constants and the contents rows, and lookups work only while the two spellings stay
     * identical.
     */
    public static final String JDBDC_PARAMS_ADD = "JDBDC_PARAMS_ADD";
    public static final String JDBDC_PARAMS_DEL = "JDBDC_PARAMS_DEL";
    public static final String JDBC_PARAMS_NULL_NAME_ERR = "JDBC_PARAMS_NULL_NAME_ERR";
    /**
     * {0} is the parameter name and appears in literal double quotes in the formatted text.
     */
    public static final String JDBC_PARAMS_NULL_VAL_ERR = "JDBC_PARAMS_NULL_VAL_ERR";
    /**
     * Two arguments: {0} is the quoted value that was checked and {1} is the offending character,
     * which appears unquoted.
     */
    public static final String JDBC_PARAMS_CHAR_ERR = "JDBC_PARAMS_CHAR_ERR";
    /**
     * {0} is the duplicated parameter name; the message takes no count argument.
     */
    public static final String JDBC_PARAMS_DUP_ERR = "JDBC_PARAMS_DUP_ERR";
    /**
     * {0} names a parameter that the text says belongs in the connection details instead of the
     * parameter list.
     */
    public static final String JDBC_PARAMS_ILLEGAL = "JDBC_PARAMS_ILLEGAL";
    /**
     * The SSH entries below are plain labels, apart from the one with a placeholder. A few of them
     * also carry an ampersand before one letter.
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
     * {0} is filled with the secret's label, which could be the password or the passphrase text
     * stored under the two keys above. "Passphrase" formats to "Passphrase &speichern", with the
     * ampersand kept.
     */
    public static final String SSH_SAVE_PASS = "SSH_SAVE_PASS";
    public static final String SSH_TITLE = "SSH_TITLE";
    public static final String SSH_BROWSE = "SSH_BROWSE";
    public static final String SSH_USE_PROXY = "SSH_USE_PROXY";
    public static final String SSH_PROXY_SETTINGS = "SSH_PROXY_SETTINGS";
    /**
     * This is the last key. Its value, "Da&tenbankverbindung", has an ampersand inside the word
     * that the bundle returns unchanged, and the matching row closes the contents array with no
     * trailing comma.
     */
    public static final String DATABASE_CONNECTION = "DATABASE_CONNECTION";
}
