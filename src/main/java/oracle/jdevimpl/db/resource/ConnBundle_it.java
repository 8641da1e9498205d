/*
 * Supplies the Italian texts for the database-connection extension's user interface as a Java
 * ListResourceBundle. The contents table pairs each key with its text. The base ResourceBundle
 * class calls getContents when the bundle is first queried, and it answers later getString or
 * getObject lookups from that table. The public constants repeat each key as a String whose value
 * equals its own name, so callers can name a key without spelling the literal. The table itself
 * uses literals, though, so a key renamed in one place must also be renamed in the other. Many
 * texts carry {n} placeholders, & mnemonic markers or HTML, and the code that shows them must
 * handle these.
 */
package oracle.jdevimpl.db.resource;

import java.util.ListResourceBundle;

/**
 * The _it suffix is what makes ResourceBundle.getBundle choose this class for an Italian locale. A
 * key missing here is then sought in the parent bundle that getBundle links. getString throws
 * MissingResourceException only when no bundle in that chain has the key.
 */
public class ConnBundle_it extends ListResourceBundle
{
    
    /**
     * Each row is a two-element {key, text} pair. ListResourceBundle loads the rows into a map, so
     * row order does not matter and a repeated key keeps only one of its texts. A null key or text
     * makes that loading fail with NullPointerException. Texts holding {0} or {1} are patterns for
     * java.text.MessageFormat. In such a pattern a doubled apostrophe prints as one, while a lone
     * apostrophe opens a quoted run in which later placeholders are printed instead of filled. A
     * text shown without formatting prints every character as written.
     */
    static final Object[][] contents = {
      
        { "EXTENSION_NAME", "Connessioni al database"},
        { "EXTENSION_DESCRIPTION",  "Supporto per creare e gestire le connessioni al database"},
        { "EXTENSION_OWNER", "Oracle" },
        { "GALLERY_FOLDER_CONNECTIONS",  "Connessioni" },
        { "BUTTON_NEW", "&Nuovo..." },
        { "BUTTON_EDIT", "&Modifica..." },
        { "BUTTON_NEW_TT", "<html>Crea una n<u>u</u>ova connessione al database.</html>" },
        { "BUTTON_EDIT_TT", "<html><u>M</u>odifica la connessione al database selezionata.</html>" },
        { "LABEL_DRIVER", "Driver:" },
        { "LABEL_USERNAME", "Nome utente:" },
        { "LABEL_URL", "Stringa di connessione:" },
        { "LABEL_CONNECTION", "&Connessione:" },
        { "MESSAGE_CONNECTION_PROMPT",  "Scegliere una connessione al database." },
        { "DEFAULT_PROGRESS_TITLE", "Elaborazione in corso..." },
        { "ERROR", "Errore" },
        { "CHOOSE_CONNECTION", "Scegliere una connessione valida al database." },
        { "CHOOSE_CONNECTION_TITLE", "Scegli connessione" },
        { "PASSWORD_TITLE", "Immetti password" },
        { "PASSWORD_DESC", "Immettere una password per la connessione al database {0}." },
        { "TITLE_CONNECTING", "Connessione in corso" },
        { "MESSAGE_CONNECTING", "Connessione a {0} in corso..." },
        { "ERROR_CONNECTING", "Errore di connessione" },
        { "CONNECTION_CANNOT_CONNECT", "Impossibile aprire la connessione a {0}. Errore rilevato:\n{1}" },
        { "DISCONNECT", "Dis&connetti" },
        { "IMPORT_CONNS",  "&Importa connessioni..." },
        { "EXPORT_CONNS", "E&sporta connessioni..." },
        { "MIGRATE_DONE", "Connessioni al database migrate: {0}" },
        { "MIGRATE_SAVE_ERR", "Errore durante il salvataggio delle connessioni migrate al database: {0}" },
        { "MIGRATE_CONN_ERR", "Errore durante la migrazione della connessione al database {0}: {1}" },
        { "MIGRATE_ERR", "Errore durante la migrazione delle connessioni al database" },

        { "INFOPARSE_ERR", "Errore durante l''analisi del file delle connessioni: {0}." },
        { "INFOPARSE_FORMAT_ERR", "Il formato XML non è stato riconosciuto" },

        { "NEW_DB_CONN", "Nuova connessione al &database..." },
        { "DB_CONN_WIZ",  "Connessione al database" },
        { "DB_CONN_WIZ_DESC", "Apre la finestra di dialogo Crea connessione al database, in cui è possibile creare e modificare le connessioni. Se la nuova connessione viene creata all'interno dell'applicazione, verrà elencata nel pannello Risorse applicazione. Se invece viene creata come connessione IDE, verrà visualizzata nella finestra Risorse e sarà disponibile per il riutilizzo." },
        { "DATABASE_CONNECTIONS", "Connessioni al database" },
        { "DB_CONN_LIST_ERR", "Errore durante l'elenco delle connessioni al database" },
        { "DB_CONN_CONN_ERR", "Impossibile connettersi al database {0}. Errore rilevato: {1}" },
        { "DB_CONN_CONN2_ERR", "Impossibile connettersi al database. Errore rilevato: {0}" },
        { "DB_CONN_REF_ERR", "Impossibile recuperare i dettagli di connessione per il database {0}. Errore rilevato: {1}"  },
        { "DB_CONN_UPDATE_ERR", "Impossibile aggiornare i dettagli per il database {0}. Errore rilevato: {1}" },
        { "DB_CONN_CREATE_ERR", "Impossibile creare la connessione {0}. Errore rilevato: {1}" },
        { "DB_CONN_REMOVE_ERR", "Impossibile rimuovere la connessione {0}. Errore rilevato: {1}" },
        { "DB_CONN_TEST_ERR", "Test non riuscito: {0}" },
        { "DB_CONN_SAVE_ERR",  "Impossibile salvare le connessioni al database: {0}" },
        { "DB_CONN_MISSING",  "La connessione al database {0} non esiste." },
        { "DB_CONN_EXISTS", "La connessione \"{0}\" esiste già. Usare un altro nome." },
        { "DB_CONN_STARTUP_ERR", "Impossibile recuperare le connessioni al database fino al termine dell\'avvio di IDE e al caricamento di tutti gli add-in." },
        { "DB_CONN_NO_CONTEXT", "Non è stato impostato il contesto JNDI per le connessioni al database." },
        { "DB_CONN_POST_STARTUP_ERR", "Verrà ignorato il tentativo di utilizzare l'area di memorizzazione delle connessioni a database standalone poiché l'avvio di IDE è stato completato." },
        { "DB_CONN_DISCONNECT_BLOCKED",  "Annullamento della connessione {0} bloccata dal listener {1}" },
        { "DB_CONN_DISCONNECT_NOT_BLOCKED",  "Verrà ignorato il tentativo di blocco dell''annullamento della connessione {0} da parte listener {1} poiché è stata forzata la disconnessione." },
        { "DB_CONN_DISCONNECT_LIST_ERR",  "Errore imprevisto nel listener di disconnessione {0}" },
        { "DB_CONN_DISCONNECT_ERR", "Errore imprevisto alla chiusura della connessione {0}" },
        { "DB_CONN_DISCONNECT_ADDITIONAL",  "Disconnessione della connessione aggiuntiva creata per {0}" },
        { "DB_CONN_TEST_RESULTS", "Risultati test:" },
        { "DEFAULT_CONN_NAME",  "Connessione 1" },
        { "CENTRAL_STORE_NAME",   "Connessioni IDE" },
        { "CENTRAL_STORE_TTT",    "Le connessioni al database IDE vengono visualizzate in entrambe le finestre Database e Risorse." },
        { "CHOOSE_CENTRAL_STORE_TITLE",   "Seleziona connessione al database IDE" },
        { "CONNECT_STRING_ERROR", "<Errore durante il recupero della stringa di connessione>" },
        { "CENTRAL_STORE_DESC", "Utente: {0} ( {1} )" },
        { "SELECT_CONNECTION",  "<Seleziona connessione al database>" },
        { "STORE_CONNECTIONS",  "{0} connessioni" },
        
        { "DB_CONN_MANAGE_TITLE",   "Gestisci connessioni al database" },
        { "DB_CONN_MANAGE_HEADER_TEXT",   "Le connessioni ai database consentono vari tipi di accesso. In questa finestra di dialogo è possibile creare o modificare connessioni ai database specificando il tipo di database, la posizione o altri dettagli di connessione. È possibile anche rimuovere connessioni ai database esistenti." },
        { "DB_CONN_ED_TITLE",   "Modifica connessione al database" },
        { "DB_CONN_ED_HEADER_TEXT",   "Modifica i dettagli della connessione al database esistente." },

        { "DB_CONN_CREATE_TITLE",   "Crea connessione al database" },
        { "DB_CONN_CREATE_HEADER_TEXT",   "Configura una nuova connessione al database e la aggiunge alle connessioni IDE." },
        { "DB_CONN_CREATE_IN",   "Cre&a connessione in:" },
        { "DB_CONN_EXISTS_IN",   "La connessione esiste in:" },
        { "CONNECTION_NAME_INVALID_ERR",    "Nome connessione non valido" },
        { "CONNECTION_NAME_UNIQUENESS_ERR",    "Esiste già una connessione denominata {0}"},
        { "CONNECTION_MISSING_MAND_PROP_TITLE",    "Valore di proprietà obbligatoria mancante"},
        { "CONNECTION_MISSING_MAND_PROP_MESS",    "Immettere un valore valido per {0}"},
        { "CONNECTION_NAME_LABEL",    "&Nome connessione:"},
        { "CONNECTION_TYPE_LABEL_ORACLE_JDBC",    "Oracle (JDBC)"},
        { "CONNECTION_TYPE_LABEL_ODBC_BRIDGE",    "Bridge JDBC-ODBC"},
        { "CONNECTION_SAVE_PASSWORD_LABEL",    "Salva pass&word"},
        { "CONNECTION_TEST_LABEL",    "&Test della connessione"},
        { "CONNECTION_TEST_WORKING",    "Elaborazione in corso..."},
        { "CONNECTION_TEST_SUCCESS",    "Operazione riuscita"},
        { "CONNECTION_TEST_CONNECTED",    "Connesso a:"},
        { "CONNECTION_TEST_RECOGN_AS",    "Riconosciuto come:"},
        { "CONNECTION_TEST_CANCELLED",    "Test annullato"},
        { "CONNECTION_TYPE_BORDER_TITLE",    "Impostazioni {0}" },
        { "CONN_DATABASE",    "Nom&e database:" },
        { "CONN_CUSTOM_URL",    "Immettere URL &JDBC personalizzato"},
        { "OTP_SID_VALUE",    "Valore SID"},
        { "OTP_SERVICENAME_VALUE",    "Valore nome servizio"},
        { "OTHER_ORACLE_DRIVER_ERROR",    "Non è possibile utilizzare il tipo JDBC generico per creare connessioni mediante il driver Oracle JDBC. Creare la connessione utilizzando il tipo di connessione Oracle JDBC." },
        { "SQLSERVER_INSTANCE",  "Nome &istanza:"},
        
        { "JDBC_PARAMS", "Parametri JDBC:"},
        { "JDBC_PARAMS_NAME", "Nome"},
        { "JDBC_PARAMS_VALUE", "Valore"},
        { "JDBDC_PARAMS_ADD", "&Aggiungi"},
        { "JDBDC_PARAMS_DEL", "&Elimina"},
        { "JDBC_PARAMS_NULL_NAME_ERR", "Il nome del parametro non può essere nullo o vuoto"},
        { "JDBC_PARAMS_NULL_VAL_ERR", "Il valore per \"{0}\" non può essere nullo o vuoto"},
        { "JDBC_PARAMS_CHAR_ERR",  "\"{0}\" contiene il carattere non valido {1}"},
        { "JDBC_PARAMS_DUP_ERR",  "Il nome parametro \"{0}\" è stato definito più volte."},
        { "JDBC_PARAMS_ILLEGAL",  "\"{0}\" deve essere impostato nei dettagli di connessione, non come parametro."},
        
        { "SSH_NOT_AVAILABLE",  "Supporto connessione SSH non disponibile."},
        { "SSH_USE",            "Usa SSH"},
        { "SSH_BUTTON",         "&SSH..."},
        { "SSH_CURRENT_USER",   "Utente corrente"},
        { "SSH_AUTH",           "Autenticazione:"},
        { "SSH_AUTH_KEY",       "Chiave pubblica"},
        { "SSH_AUTH_PASS",      "Password"},
        { "SSH_PASSPHRASE",     "Passphrase"},
        { "SSH_SAVE_PASS",      "&Salva {0}"},
        { "SSH_TITLE",          "Configurazione di SSH Tunnel"},
        { "SSH_BROWSE",         "Sfoglia..."},
        { "SSH_USE_PROXY",      "Usa proxy HTTP"},
        { "SSH_PROXY_SETTINGS", "Impostazioni proxy"},
        { "DATABASE_CONNECTION",  "Connessione al da&tabase"}
        
    };

    /**
     * Returns the shared static table itself, not a copy. ListResourceBundle builds its lookup map
     * from it once, at the first lookup, so rows changed after that are not seen.
     */
    @Override
    public Object[][] getContents() { return contents; }
    
    /**
     * Every constant below holds its key exactly as written in the contents table. For example,
     * getString(EXTENSION_NAME) on this bundle returns "Connessioni al database". A constant whose
     * value differs from its row by even one character names a key that has no Italian text here.
     */
    public static final String EXTENSION_NAME = "EXTENSION_NAME";
    public static final String EXTENSION_DESCRIPTION = "EXTENSION_DESCRIPTION";
    public static final String EXTENSION_OWNER = "EXTENSION_OWNER";
    public static final String GALLERY_FOLDER_CONNECTIONS = "GALLERY_FOLDER_CONNECTIONS";
    /**
     * The & in "&Nuovo..." and similar texts marks the mnemonic letter, N in this case. Nothing in
     * this class strips the marker, so whatever displays the text must interpret it, or the
     * ampersand appears as typed.
     */
    public static final String BUTTON_NEW = "BUTTON_NEW";
    public static final String BUTTON_EDIT = "BUTTON_EDIT";
    /**
     * Swing renders a label or tooltip text that begins with <html> as HTML. That is why the <u>
     * tags in these tooltips underline a single letter instead of printing as tags.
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
     * PASSWORD_DESC has one slot, {0}, for the argument the caller passes. Formatting it with "X"
     * gives "Immettere una password per la connessione al database X."
     */
    public static final String PASSWORD_DESC = "PASSWORD_DESC";
    public static final String TITLE_CONNECTING = "TITLE_CONNECTING";
    public static final String MESSAGE_CONNECTING = "MESSAGE_CONNECTING";
    public static final String ERROR_CONNECTING = "ERROR_CONNECTING";
    /**
     * CONNECTION_CANNOT_CONNECT takes two arguments, and its text contains a \n. Formatted with
     * "db1" and "timeout", it gives "Impossibile aprire la connessione a db1. Errore rilevato:" on
     * one line and "timeout" on the next.
     */
    public static final String CONNECTION_CANNOT_CONNECT = "CONNECTION_CANNOT_CONNECT";
    public static final String DISCONNECT = "DISCONNECT";
    public static final String IMPORT_CONNS = "IMPORT_CONNS";
    public static final String EXPORT_CONNS = "EXPORT_CONNS";
    public static final String MIGRATE_DONE = "MIGRATE_DONE";
    public static final String MIGRATE_SAVE_ERR = "MIGRATE_SAVE_ERR";
    public static final String MIGRATE_CONN_ERR = "MIGRATE_CONN_ERR";
    public static final String MIGRATE_ERR = "MIGRATE_ERR";
    /**
     * INFOPARSE_ERR writes "l''analisi" with two apostrophes because its text is a MessageFormat
     * pattern with a {0} slot. With the argument "a.xml" it becomes "Errore durante l'analisi del
     * file delle connessioni: a.xml." with a single apostrophe.
     */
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
     * The \" sequences in DB_CONN_EXISTS are Java string escapes, so the stored text already holds
     * plain double quotes around {0}. MessageFormat treats double quotes as ordinary characters,
     * so "c1" yields "La connessione "c1" esiste già. Usare un altro nome."
     */
    public static final String DB_CONN_EXISTS = "DB_CONN_EXISTS";
    /**
     * In DB_CONN_STARTUP_ERR, \' is a Java escape that yields one apostrophe, exactly as a bare '
     * would. The text has no placeholder.
     */
    public static final String DB_CONN_STARTUP_ERR = "DB_CONN_STARTUP_ERR";
    public static final String DB_CONN_NO_CONTEXT = "DB_CONN_NO_CONTEXT";
    public static final String DB_CONN_POST_STARTUP_ERR = "DB_CONN_POST_STARTUP_ERR";
    public static final String DB_CONN_DISCONNECT_BLOCKED = "DB_CONN_DISCONNECT_BLOCKED";
    /**
     * DB_CONN_DISCONNECT_NOT_BLOCKED doubles the apostrophe in "dell''annullamento" for the same
     * reason as INFOPARSE_ERR. Its {0} and {1} are filled by argument position, not by where they
     * appear in the sentence. Passing ("c1", "L") therefore puts c1 after "connessione" and L
     * after "listener".
     */
    public static final String DB_CONN_DISCONNECT_NOT_BLOCKED = "DB_CONN_DISCONNECT_NOT_BLOCKED";
    public static final String DB_CONN_DISCONNECT_LIST_ERR = "DB_CONN_DISCONNECT_LIST_ERR";
    public static final String DB_CONN_DISCONNECT_ERR = "DB_CONN_DISCONNECT_ERR";
    public static final String DB_CONN_DISCONNECT_ADDITIONAL = "DB_CONN_DISCONNECT_ADDITIONAL";
    public static final String DB_CONN_TEST_RESULTS = "DB_CONN_TEST_RESULTS";
    /**
     * DEFAULT_CONN_NAME is plain text. The 1 in "Connessione 1" is a literal character, not a
     * placeholder or a counter.
     */
    public static final String DEFAULT_CONN_NAME = "DEFAULT_CONN_NAME";
    public static final String CENTRAL_STORE_NAME = "CENTRAL_STORE_NAME";
    public static final String CENTRAL_STORE_TTT = "CENTRAL_STORE_TTT";
    public static final String CHOOSE_CENTRAL_STORE_TITLE = "CHOOSE_CENTRAL_STORE_TITLE";
    /**
     * The angle brackets in CONNECT_STRING_ERROR and SELECT_CONNECTION are literal characters.
     * These texts do not begin with <html>, so Swing shows them as plain text with the brackets
     * visible.
     */
    public static final String CONNECT_STRING_ERROR = "CONNECT_STRING_ERROR";
    /**
     * CENTRAL_STORE_DESC takes two arguments. Formatting it with "u1" and "url1" gives "Utente: u1
     * ( url1 )", keeping the spaces inside the parentheses as written.
     */
    public static final String CENTRAL_STORE_DESC = "CENTRAL_STORE_DESC";
    public static final String SELECT_CONNECTION = "SELECT_CONNECTION";
    /**
     * STORE_CONNECTIONS places its one argument before the word. Formatting it with "IDE" gives
     * "IDE connessioni". A numeric argument would instead be formatted by MessageFormat as a
     * number for the formatter's locale.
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
    /**
     * The CONNECTION_NAME_* and CONNECTION_MISSING_MAND_PROP_* keys come in title and message
     * pairs. Only UNIQUENESS_ERR and MAND_PROP_MESS contain a {0} slot; the other two take no
     * argument.
     */
    public static final String CONNECTION_NAME_INVALID_ERR = "CONNECTION_NAME_INVALID_ERR";
    public static final String CONNECTION_NAME_UNIQUENESS_ERR = "CONNECTION_NAME_UNIQUENESS_ERR";
    public static final String CONNECTION_MISSING_MAND_PROP_TITLE = "CONNECTION_MISSING_MAND_PROP_TITLE";
    public static final String CONNECTION_MISSING_MAND_PROP_MESS = "CONNECTION_MISSING_MAND_PROP_MESS";
    public static final String CONNECTION_NAME_LABEL = "CONNECTION_NAME_LABEL";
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
     * CONNECTION_TYPE_BORDER_TITLE turns a type label into a border title. For example, "Oracle
     * (JDBC)" becomes "Impostazioni Oracle (JDBC)".
     */
    public static final String CONNECTION_TYPE_BORDER_TITLE = "CONNECTION_TYPE_BORDER_TITLE";
    public static final String CONN_DATABASE = "CONN_DATABASE";
    public static final String CONN_CUSTOM_URL = "CONN_CUSTOM_URL";
    /**
     * OTP_SID_VALUE and OTP_SERVICENAME_VALUE have no mnemonic and no placeholder, so they can be
     * shown directly.
     */
    public static final String OTP_SID_VALUE = "OTP_SID_VALUE";
    public static final String OTP_SERVICENAME_VALUE = "OTP_SERVICENAME_VALUE";
    public static final String OTHER_ORACLE_DRIVER_ERROR = "OTHER_ORACLE_DRIVER_ERROR";
    public static final String SQLSERVER_INSTANCE = "SQLSERVER_INSTANCE";
    public static final String JDBC_PARAMS = "JDBC_PARAMS";
    public static final String JDBC_PARAMS_NAME = "JDBC_PARAMS_NAME";
    public static final String JDBC_PARAMS_VALUE = "JDBC_PARAMS_VALUE";
    /**
     * JDBDC_PARAMS_ADD and JDBDC_PARAMS_DEL are spelled this way in both the constant and the
     * table row, so lookups through the constants match. A lookup using the string
     * "JDBC_PARAMS_ADD" would find no row.
     */
    public static final String JDBDC_PARAMS_ADD = "JDBDC_PARAMS_ADD";
    public static final String JDBDC_PARAMS_DEL = "JDBDC_PARAMS_DEL";
    public static final String JDBC_PARAMS_NULL_NAME_ERR = "JDBC_PARAMS_NULL_NAME_ERR";
    public static final String JDBC_PARAMS_NULL_VAL_ERR = "JDBC_PARAMS_NULL_VAL_ERR";
    /**
     * JDBC_PARAMS_CHAR_ERR takes the offending text as {0} and the character as {1}. With "a;b"
     * and ";" it gives "a;b" contiene il carattere non valido ; with the double quotes around the
     * first argument.
     */
    public static final String JDBC_PARAMS_CHAR_ERR = "JDBC_PARAMS_CHAR_ERR";
    /**
     * JDBC_PARAMS_DUP_ERR and JDBC_PARAMS_ILLEGAL each take a single parameter name as {0}, shown
     * inside the double quotes that the escaped \" produce.
     */
    public static final String JDBC_PARAMS_DUP_ERR = "JDBC_PARAMS_DUP_ERR";
    public static final String JDBC_PARAMS_ILLEGAL = "JDBC_PARAMS_ILLEGAL";
    /**
     * The SSH_* keys that follow hold the texts for the SSH tunnel settings. Among them, only
     * SSH_BUTTON and SSH_SAVE_PASS carry a & mnemonic marker.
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
     * SSH_SAVE_PASS combines a mnemonic with a placeholder. MessageFormat leaves the & untouched,
     * so formatting with "Passphrase" gives "&Salva Passphrase", and the marker still has to be
     * handled when the text is displayed.
     */
    public static final String SSH_SAVE_PASS = "SSH_SAVE_PASS";
    public static final String SSH_TITLE = "SSH_TITLE";
    public static final String SSH_BROWSE = "SSH_BROWSE";
    public static final String SSH_USE_PROXY = "SSH_USE_PROXY";
    public static final String SSH_PROXY_SETTINGS = "SSH_PROXY_SETTINGS";
    /**
     * DATABASE_CONNECTION places its marker inside a word, so "Connessione al da&tabase" has t as
     * its mnemonic. Any key added later needs both a row in the contents table and a constant
     * here, with identical spelling in the two places.
     */
    public static final String DATABASE_CONNECTION = "DATABASE_CONNECTION";

}
