/*
 * Supplies Spanish text for the database-connection resource keys as a ListResourceBundle. Each
 * public constant names a key whose string equals the constant's own name. The contents table
 * pairs those keys with translated labels, tooltips, dialog titles and error messages, some
 * carrying numbered {0}/{1} placeholders. getContents hands that table to ListResourceBundle,
 * which reads it into its lookup map on the first key lookup. After that, every getString or
 * getObject call on the bundle resolves against that map.
 */
package oracle.jdevimpl.db.resource;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle directly rather than ConnBundle, so it inherits no entries from that
 * class. When it is loaded through ResourceBundle.getBundle for a Spanish locale, getBundle links
 * it to the less specific bundle of the same family as parent. A key absent from this table is
 * then looked up there before MissingResourceException is thrown.
 */
public class ConnBundle_es extends ListResourceBundle
{
    /**
     * Every key constant holds a string identical to its own name, so callers can pass either the
     * constant or the same literal; the contents table uses both forms, and both resolve to the
     * same map entry.
     */
    public static final String EXTENSION_NAME = "EXTENSION_NAME";
    public static final String EXTENSION_DESCRIPTION = "EXTENSION_DESCRIPTION";
    public static final String EXTENSION_OWNER = "EXTENSION_OWNER";
    public static final String GALLERY_FOLDER_CONNECTIONS = "GALLERY_FOLDER_CONNECTIONS";
    /**
     * Button captions keep an '&' before one letter as part of the stored text; interpreting it is
     * left to the code that reads the value.
     */
    public static final String BUTTON_NEW = "BUTTON_NEW";
    public static final String BUTTON_EDIT = "BUTTON_EDIT";
    /**
     * Tooltip values start with <html> and wrap one letter in <u>, so they are HTML markup rather
     * than plain text and must stay well formed when edited.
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
     * PASSWORD_DESC expects one argument in slot {0}, the connection named in the prompt, while
     * messages such as CONNECTION_CANNOT_CONNECT take two; a translation must keep the same slot
     * numbers or substituted values land in the wrong place.
     */
    public static final String PASSWORD_DESC = "PASSWORD_DESC";
    public static final String TITLE_CONNECTING = "TITLE_CONNECTING";
    public static final String MESSAGE_CONNECTING = "MESSAGE_CONNECTING";
    public static final String ERROR_CONNECTING = "ERROR_CONNECTING";
    /**
     * Holds an embedded \n between the connection in {0} and the error text in {1}, so the message
     * spans at least two lines when shown as is.
     */
    public static final String CONNECTION_CANNOT_CONNECT = "CONNECTION_CANNOT_CONNECT";
    public static final String DISCONNECT = "DISCONNECT";
    public static final String IMPORT_CONNS = "IMPORT_CONNS";
    public static final String EXPORT_CONNS = "EXPORT_CONNS";
    /**
     * The four MIGRATE_ keys cover a summary with one argument, a save failure with one argument,
     * a per-connection failure with the connection in {0} and the cause in {1}, and a general
     * failure with no arguments.
     */
    public static final String MIGRATE_DONE = "MIGRATE_DONE";
    public static final String MIGRATE_SAVE_ERR = "MIGRATE_SAVE_ERR";
    public static final String MIGRATE_CONN_ERR = "MIGRATE_CONN_ERR";
    public static final String MIGRATE_ERR = "MIGRATE_ERR";
    /**
     * INFOPARSE_ERR wraps a cause in {0}, while INFOPARSE_FORMAT_ERR takes no argument and reads
     * as the detail for an unrecognized XML layout.
     */
    public static final String INFOPARSE_ERR = "INFOPARSE_ERR";
    public static final String INFOPARSE_FORMAT_ERR = "INFOPARSE_FORMAT_ERR";
    public static final String NEW_DB_CONN = "NEW_DB_CONN";
    public static final String DB_CONN_WIZ = "DB_CONN_WIZ";
    /**
     * Its value is built from two literals joined with +, which the compiler folds into one
     * constant; the first literal ends with a space so the two sentences stay separated after
     * joining.
     */
    public static final String DB_CONN_WIZ_DESC = "DB_CONN_WIZ_DESC";
    public static final String DATABASE_CONNECTIONS = "DATABASE_CONNECTIONS";
    public static final String DB_CONN_LIST_ERR = "DB_CONN_LIST_ERR";
    /**
     * DB_CONN_CONN_ERR takes the database in {0} and the error in {1}; DB_CONN_CONN2_ERR is the
     * same message without a database name, so its error moves to {0}.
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
     * The value quotes {0} with escaped double quotes, which become ordinary quote characters in
     * the resulting string.
     */
    public static final String DB_CONN_EXISTS = "DB_CONN_EXISTS";
    public static final String DB_CONN_STARTUP_ERR = "DB_CONN_STARTUP_ERR";
    public static final String DB_CONN_NO_CONTEXT = "DB_CONN_NO_CONTEXT";
    public static final String DB_CONN_POST_STARTUP_ERR = "DB_CONN_POST_STARTUP_ERR";
    /**
     * The disconnect messages take the connection in {0}; the blocked and not-blocked variants
     * also take a listener in {1}.
     */
    public static final String DB_CONN_DISCONNECT_BLOCKED = "DB_CONN_DISCONNECT_BLOCKED";
    public static final String DB_CONN_DISCONNECT_NOT_BLOCKED = "DB_CONN_DISCONNECT_NOT_BLOCKED";
    public static final String DB_CONN_DISCONNECT_LIST_ERR = "DB_CONN_DISCONNECT_LIST_ERR";
    public static final String DB_CONN_DISCONNECT_ERR = "DB_CONN_DISCONNECT_ERR";
    public static final String DB_CONN_DISCONNECT_ADDITIONAL = "DB_CONN_DISCONNECT_ADDITIONAL";
    public static final String DB_CONN_TEST_RESULTS = "DB_CONN_TEST_RESULTS";
    /**
     * DEFAULT_CONN_NAME through STORE_CONNECTIONS are written in contents as quoted literals
     * rather than constants; they match only because each literal equals its constant's value, so
     * changing one of these constants without its literal would make lookups through the constant
     * miss.
     */
    public static final String DEFAULT_CONN_NAME = "DEFAULT_CONN_NAME";
    public static final String CENTRAL_STORE_NAME = "CENTRAL_STORE_NAME";
    public static final String CENTRAL_STORE_TTT = "CENTRAL_STORE_TTT";
    public static final String CHOOSE_CENTRAL_STORE_TITLE = "CHOOSE_CENTRAL_STORE_TITLE";
    public static final String CONNECT_STRING_ERROR = "CONNECT_STRING_ERROR";
    /**
     * CENTRAL_STORE_DESC fills both slots, showing {1} in parentheses after the user in {0}.
     */
    public static final String CENTRAL_STORE_DESC = "CENTRAL_STORE_DESC";
    public static final String SELECT_CONNECTION = "SELECT_CONNECTION";
    public static final String STORE_CONNECTIONS = "STORE_CONNECTIONS";
    /**
     * The manage, edit and create dialogs each have a title key and a header-text key; the longer
     * header values are split over several source lines with + and still compile into single
     * constant strings.
     */
    public static final String DB_CONN_MANAGE_TITLE = "DB_CONN_MANAGE_TITLE";
    public static final String DB_CONN_MANAGE_HEADER_TEXT = "DB_CONN_MANAGE_HEADER_TEXT";
    public static final String DB_CONN_ED_TITLE = "DB_CONN_ED_TITLE";
    public static final String DB_CONN_ED_HEADER_TEXT = "DB_CONN_ED_HEADER_TEXT";
    public static final String DB_CONN_CREATE_TITLE = "DB_CONN_CREATE_TITLE";
    public static final String DB_CONN_CREATE_HEADER_TEXT = "DB_CONN_CREATE_HEADER_TEXT";
    /**
     * DB_CONN_CREATE_IN and DB_CONN_EXISTS_IN are parallel labels, one for where a new connection
     * is to be created and one for where an existing connection already lives.
     */
    public static final String DB_CONN_CREATE_IN = "DB_CONN_CREATE_IN";
    public static final String DB_CONN_EXISTS_IN = "DB_CONN_EXISTS_IN";
    public static final String CONNECTION_NAME_INVALID_ERR = "CONNECTION_NAME_INVALID_ERR";
    public static final String CONNECTION_NAME_UNIQUENESS_ERR = "CONNECTION_NAME_UNIQUENESS_ERR";
    public static final String CONNECTION_MISSING_MAND_PROP_TITLE = "CONNECTION_MISSING_MAND_PROP_TITLE";
    public static final String CONNECTION_MISSING_MAND_PROP_MESS = "CONNECTION_MISSING_MAND_PROP_MESS";
    public static final String CONNECTION_NAME_LABEL = "CONNECTION_NAME_LABEL";
    public static final String CONNECTION_TYPE_LABEL_ORACLE_JDBC = "CONNECTION_TYPE_LABEL_ORACLE_JDBC";
    public static final String CONNECTION_TYPE_LABEL_ODBC_BRIDGE = "CONNECTION_TYPE_LABEL_ODBC_BRIDGE";
    public static final String CONNECTION_SAVE_PASSWORD_LABEL = "CONNECTION_SAVE_PASSWORD_LABEL";
    public static final String CONNECTION_TEST_LABEL = "CONNECTION_TEST_LABEL";
    /**
     * CONNECTION_TEST_WORKING has the same Spanish text as DEFAULT_PROGRESS_TITLE but is a
     * separate key, so either can be changed without affecting the other.
     */
    public static final String CONNECTION_TEST_WORKING = "CONNECTION_TEST_WORKING";
    public static final String CONNECTION_TEST_SUCCESS = "CONNECTION_TEST_SUCCESS";
    public static final String CONNECTION_TEST_CONNECTED = "CONNECTION_TEST_CONNECTED";
    public static final String CONNECTION_TEST_RECOGN_AS = "CONNECTION_TEST_RECOGN_AS";
    public static final String CONNECTION_TEST_CANCELLED = "CONNECTION_TEST_CANCELLED";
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
     * The JDBDC_ prefix is part of the key string itself, so these two entries are found only
     * under that exact spelling.
     */
    public static final String JDBDC_PARAMS_ADD = "JDBDC_PARAMS_ADD";
    public static final String JDBDC_PARAMS_DEL = "JDBDC_PARAMS_DEL";
    /**
     * JDBC_PARAMS_NULL_NAME_ERR takes no argument; the empty-value, duplicate and illegal-name
     * messages take the parameter name in {0}, and JDBC_PARAMS_CHAR_ERR adds the invalid
     * characters in {1}.
     */
    public static final String JDBC_PARAMS_NULL_NAME_ERR = "JDBC_PARAMS_NULL_NAME_ERR";
    public static final String JDBC_PARAMS_NULL_VAL_ERR = "JDBC_PARAMS_NULL_VAL_ERR";
    public static final String JDBC_PARAMS_CHAR_ERR = "JDBC_PARAMS_CHAR_ERR";
    public static final String JDBC_PARAMS_DUP_ERR = "JDBC_PARAMS_DUP_ERR";
    public static final String JDBC_PARAMS_ILLEGAL = "JDBC_PARAMS_ILLEGAL";
    public static final String SSH_NOT_AVAILABLE = "SSH_NOT_AVAILABLE";
    public static final String SSH_USE = "SSH_USE";
    public static final String SSH_BUTTON = "SSH_BUTTON";
    public static final String SSH_CURRENT_USER = "SSH_CURRENT_USER";
    /**
     * SSH_AUTH_PASS and SSH_PASSPHRASE map to identical Spanish text; keeping them as separate
     * keys lets the two labels differ without touching callers.
     */
    public static final String SSH_AUTH = "SSH_AUTH";
    public static final String SSH_AUTH_KEY = "SSH_AUTH_KEY";
    public static final String SSH_AUTH_PASS = "SSH_AUTH_PASS";
    public static final String SSH_PASSPHRASE = "SSH_PASSPHRASE";
    /**
     * SSH_SAVE_PASS places its single argument in {0} after the verb, so the caller supplies the
     * name of the item being saved.
     */
    public static final String SSH_SAVE_PASS = "SSH_SAVE_PASS";
    public static final String SSH_TITLE = "SSH_TITLE";
    public static final String SSH_BROWSE = "SSH_BROWSE";
    public static final String SSH_USE_PROXY = "SSH_USE_PROXY";
    public static final String SSH_PROXY_SETTINGS = "SSH_PROXY_SETTINGS";
    public static final String DATABASE_CONNECTION = "DATABASE_CONNECTION";

    /**
     * Array of two-element rows, key first and value second, in the layout ListResourceBundle
     * requires. The rows are read once into a map on the first lookup, so their order does not
     * matter except that a key listed twice keeps its last value. A null key or null value in any
     * row makes that first lookup fail with NullPointerException. Accented letters are written as
     * Unicode escapes (backslash, u, four hex digits), which Java translates at compile time, so
     * the source stays ASCII while the stored strings hold the real characters.
     */
    static final Object[][] contents =
    {
        {EXTENSION_NAME, "Conexiones a Base de Datos"},
        {EXTENSION_DESCRIPTION, "Soporte para crear y gestionar conexiones de bases de datos"},
        {EXTENSION_OWNER, "Oracle"},
        
        {GALLERY_FOLDER_CONNECTIONS, "Conexiones"},
        
        {BUTTON_NEW, "&Nuevo..."},
        {BUTTON_EDIT, "&Editar..."},
        {BUTTON_NEW_TT, "<html>Crear una nue<u>v</u>a conexi\u00f3n de base de datos.</html>"},
        {BUTTON_EDIT_TT, "<html><u>E</u>ditar conexi\u00f3n de base de datos seleccionada.</html>"},
        
        {LABEL_DRIVER, "Controlador:"},
        {LABEL_USERNAME, "Usuario:"},
        {LABEL_URL, "Cadena de Conexi\u00f3n:"},
        
        {LABEL_CONNECTION, "&Conexi\u00f3n:"},
        {MESSAGE_CONNECTION_PROMPT, "Seleccione una conexi\u00f3n de base de datos."},
        
        {DEFAULT_PROGRESS_TITLE, "En proceso..."},
        
        {ERROR, "Error"},
        
        {CHOOSE_CONNECTION, "Introduzca una conexi\u00f3n de base de datos v\u00e1lida."},
        {CHOOSE_CONNECTION_TITLE, "Seleccionar Conexi\u00f3n"},
        
        {PASSWORD_TITLE, "Introducir Contrase\u00f1a"},
        {PASSWORD_DESC, "Introduzca una contrase\u00f1a para la conexi\u00f3n de la base de datos {0}."},
            
        {TITLE_CONNECTING, "Conectando"},
        {MESSAGE_CONNECTING, "Conectando a {0}..."},
        {ERROR_CONNECTING, "Error de Conexi\u00f3n"},
        {CONNECTION_CANNOT_CONNECT, "No se ha podido abrir la conexi\u00f3n a {0}. El error detectado es:\n{1}"},
        
        {DISCONNECT, "Des&conectado"},
        
        {IMPORT_CONNS, "&Importar Conexiones..."},
        {EXPORT_CONNS, "E&xportar Conexiones..."},
        
        {MIGRATE_DONE, "Conexiones de Base de Datos Migradas: {0}"},
        {MIGRATE_SAVE_ERR, "Error al guardar las conexiones de base de datos migradas: {0}"},
        {MIGRATE_CONN_ERR, "Error al migrar conexi\u00f3n de base de datos {0}: {1}"},
        {MIGRATE_ERR, "Error al migrar las conexiones de base de datos"},
        
        {INFOPARSE_ERR, "Error al analizar el archivo de conexiones: {0}"},
        {INFOPARSE_FORMAT_ERR, "El formato XML no se ha reconocido"},
        
        {NEW_DB_CONN, "Nueva Conexi\u00f3n de &Base de Datos..."},
        {DB_CONN_WIZ, "Conexi\u00f3n a Base de Datos"},
        {DB_CONN_WIZ_DESC, "Abre el recuadro de di\u00e1logo Crear Conexi\u00f3n a la Base de Datos, en el que se crean y editan conexiones. Si la nueva conexi\u00f3n se crea en la aplicaci\u00f3n, se mostrar\u00e1 en el panel Recursos de Aplicaci\u00f3n. " + "Si se crea como conexi\u00f3n IDE, aparecer\u00e1 en la ventana de recursos y estar\u00e1 disponible para volver a utilizarse."},        
        
        {DATABASE_CONNECTIONS, "Conexiones a Base de Datos"},
        
        {DB_CONN_LIST_ERR, "Error al mostrar las conexiones de base de datos"},
        {DB_CONN_CONN_ERR, "No se ha podido conectar a la base de datos {0}. El error encontrado es: {1}"},
        {DB_CONN_CONN2_ERR, "No se ha podido conectar a la base de datos. El error encontrado es: {0}"},
        {DB_CONN_REF_ERR, "No se han podido recuperar los detalles de conexi\u00f3n para la base de datos {0}. El error encontrado es: {1}"},
        {DB_CONN_UPDATE_ERR, "No se han podido actualizar los detalles para la base de datos {0}. El error encontrado es: {1}"},
        {DB_CONN_CREATE_ERR, "No se ha podido crear la conexi\u00f3n {0}. El error encontrado es: {1}"},
        {DB_CONN_REMOVE_ERR, "No se ha podido eliminar la conexi\u00f3n {0}. El error encontrado es: {1}"},
        {DB_CONN_TEST_ERR, "Fallo de la prueba: {0}"},
        {DB_CONN_SAVE_ERR, "No se han podido guardar las conexiones a la base de datos: {0}"},
        {DB_CONN_MISSING, "La conexi\u00f3n a la base de datos {0} no existe."},
        {DB_CONN_EXISTS, "La conexi\u00f3n \"{0}\" ya existe. Utilice un nombre diferente."},
        {DB_CONN_STARTUP_ERR, "No se pueden recuperar las conexiones de base de datos hasta que se haya iniciado IDE y se hayan cargado todos los complementos."},
        {DB_CONN_NO_CONTEXT, "No se ha definido el contexto de JNDI para las conexiones de base de datos."},
        {DB_CONN_POST_STARTUP_ERR, "Se ha ignorado el intento de utilizar el almac\u00e9n de conexiones de base de datos aut\u00f3noma porque IDE ha terminado el inicio."},
        {DB_CONN_DISCONNECT_BLOCKED, "Desconexi\u00f3n de la conexi\u00f3n {0} bloqueada por el listener {1}"},
        {DB_CONN_DISCONNECT_NOT_BLOCKED, "Ignorando intento de bloqueo de desconexi\u00f3n para la conexi\u00f3n {0} por parte del listener {1} porque se ha forzado la desconexi\u00f3n."},
        {DB_CONN_DISCONNECT_LIST_ERR, "Error inesperado en el listener de desconexi\u00f3n {0}"},
        {DB_CONN_DISCONNECT_ERR, "Excepci\u00f3n inesperada al cerrar la conexi\u00f3n {0}"},
        {DB_CONN_DISCONNECT_ADDITIONAL, "Desconectando conexi\u00f3n adicional creada para {0}"},
        {DB_CONN_TEST_RESULTS, "Resultados de la Prueba:"},
                
        {"DEFAULT_CONN_NAME", "Conexi\u00f3n 1"},
        // name of the central store
        {"CENTRAL_STORE_NAME", "Conexiones IDE"},
        {"CENTRAL_STORE_TTT", "Las conexiones de base de datos IDE aparecen en las ventanas Base de datos y Recursos."},
        {"CHOOSE_CENTRAL_STORE_TITLE", "Seleccionar Conexi\u00f3n a Base de Datos IDE"},
        {"CONNECT_STRING_ERROR", "<Error al obtener la cadena de conexi\u00f3n>"},
        {"CENTRAL_STORE_DESC", "Usuario: {0} ( {1} )"},
        {"SELECT_CONNECTION", "<Seleccionar Conexi\u00f3n a Base de Datos>"},
        {"STORE_CONNECTIONS", "{0} Conexiones"},
        
        // key items for Edit connections utility
        {DB_CONN_MANAGE_TITLE, "Gestionar Conexiones a Base de Datos"},
        {DB_CONN_MANAGE_HEADER_TEXT,
        "Conexiones a Base de Datos permite el acceso a bases de datos de diferentes tipos. Puede crear o editar conexiones de base de datos mediante " +
        "la especificaci\u00f3n del tipo de base de datos, la ubicaci\u00f3n y otros detalles de conexi\u00f3n en este recuadro de di\u00e1logo. Tambi\u00e9n se pueden eliminar conexiones " +
        "de base de datos existentes."},
        {DB_CONN_ED_TITLE, "Editar Conexi\u00f3n a la Base de Datos"},
        {DB_CONN_ED_HEADER_TEXT,
        "Edite los detalles de conexi\u00f3n de la conexi\u00f3n de base de datos existente."},
        {DB_CONN_CREATE_TITLE, "Crear Conexi\u00f3n a la Base de Datos"},
        {DB_CONN_CREATE_HEADER_TEXT, "Configure una nueva conexi\u00f3n de base de datos y agr\u00e9guela a Conexiones IDE."},
        {DB_CONN_CREATE_IN, "Cre&ar Conexi\u00f3n en:"},
        {DB_CONN_EXISTS_IN, "Existe Conexi\u00f3n en:"},
        {CONNECTION_NAME_INVALID_ERR, "El nombre de conexi\u00f3n no es v\u00e1lido"},
        {CONNECTION_NAME_UNIQUENESS_ERR, "Ya hay una conexi\u00f3n con el nombre {0}"},
        {CONNECTION_MISSING_MAND_PROP_TITLE, "Falta el valor de propiedad obligatorio"},
        {CONNECTION_MISSING_MAND_PROP_MESS, "Introduzca un valor v\u00e1lido para {0}"},
        {CONNECTION_NAME_LABEL, "&Nombre de la Conexi\u00f3n:"},
        {CONNECTION_TYPE_LABEL_ORACLE_JDBC, "Oracle (JDBC)"}, 
        {CONNECTION_TYPE_LABEL_ODBC_BRIDGE, "Bridge JDBC-ODBC"},
        {CONNECTION_SAVE_PASSWORD_LABEL, "&Guardar Contrase\u00f1a"},
        {CONNECTION_TEST_LABEL, "&Probar Conexi\u00f3n"},
        {CONNECTION_TEST_WORKING, "En proceso..."},
        {CONNECTION_TEST_SUCCESS, "Correcto"}, 
        {CONNECTION_TEST_CONNECTED, "Conectado a:"},
        {CONNECTION_TEST_RECOGN_AS, "Reconocido como:"},
        {CONNECTION_TEST_CANCELLED, "Prueba Cancelada"},
        {CONNECTION_TYPE_BORDER_TITLE, "Valores de {0}"}, 
        {CONN_DATABASE, "Nombre de la Bas&e de Datos:"},
        {CONN_CUSTOM_URL, "Introducir URL de &JDBC Personalizada"},
        {OTP_SID_VALUE, "Valor del SID"},
        {OTP_SERVICENAME_VALUE, "Valor de Nombre de Servicio"},
        {OTHER_ORACLE_DRIVER_ERROR, "El tipo de controlador Gen\u00e9rico JDBC no se puede utilizar para crear conexiones mediante el controlador JDBC de Oracle. Cree la conexi\u00f3n mediante el tipo de conexi\u00f3n Oracle JDBC en su lugar."},
        {SQLSERVER_INSTANCE, "Nombre de la &Instancia:"},
        {JDBC_PARAMS, "Par\u00e1metros JDBC:"},
        {JDBC_PARAMS_NAME, "Nombre"},
        {JDBC_PARAMS_VALUE, "Valor"},
        {JDBDC_PARAMS_ADD, "&Agregar"},
        {JDBDC_PARAMS_DEL, "&Suprimir"},
        {JDBC_PARAMS_NULL_NAME_ERR, "El nombre de par\u00e1metro no puede ser nulo ni estar vac\u00edo."},
        {JDBC_PARAMS_NULL_VAL_ERR, "El valor de \"{0}\" no puede estar vac\u00edo ni ser nulo"},
        {JDBC_PARAMS_CHAR_ERR, "\"{0}\" contiene caracteres no v\u00e1lidos {1}"},
        {JDBC_PARAMS_DUP_ERR, "El nombre de par\u00e1metro \"{0}\" se ha definido m\u00e1s de una vez."},
        {JDBC_PARAMS_ILLEGAL, "\"{0}\" se debe definir en los detalles de conexi\u00f3n, no como un par\u00e1metro."},

        {SSH_NOT_AVAILABLE, "El soporte de conexi\u00f3n de SSH no est\u00e1 disponible."},
        {SSH_USE, "Utilizar SSH"},
        {SSH_BUTTON, "&SSH..."},
        {SSH_CURRENT_USER, "Usuario Actual"},
        {SSH_AUTH, "Autenticaci\u00f3n:"},
        {SSH_AUTH_KEY, "Clave P\u00fablica"},
        {SSH_AUTH_PASS, "Contrase\u00f1a"},
        {SSH_PASSPHRASE, "Contrase\u00f1a"},
        {SSH_SAVE_PASS, "Guar&dar {0}"},
        {SSH_TITLE, "Configuraci\u00f3n de Canal de SSH"},
        {SSH_BROWSE, "Examinar..."},
        {SSH_USE_PROXY, "Usar Proxy HTTP"},
        {SSH_PROXY_SETTINGS, "Configuraci\u00f3n de Proxy"},

        {DATABASE_CONNECTION, "Conexi\u00f3n de Base de Da&tos"}
    };
    
    /**
     * ListResourceBundle calls this when it first needs the table, and the returned rows become
     * the bundle's lookup map; the method does no work of its own and can be called any number of
     * times.
     */
    @Override
    public Object[][] getContents()
    {      
        // Returns the shared static array itself rather than a copy, so every call and every
        // instance of this class see the same rows.
        return contents;
    }
}
