/*
 * Supplies the French text for the database-connection keys as a ListResourceBundle. getContents
 * hands back a static table of key and text rows, which the ResourceBundle machinery reads on the
 * first lookup. The String constants after the table repeat each key as its own value, so callers
 * can name a key through a field instead of typing a literal. Values that hold {0} or {1} are
 * message patterns filled in by the caller. In those values every apostrophe is doubled, which is
 * how java.text.MessageFormat writes one literal apostrophe. Values without placeholders keep
 * single apostrophes.
 */
package oracle.jdevimpl.db.resource;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for a French locale because of the _fr suffix on the
 * base name. A key it lacks is looked up in the parent bundle of the chain. If no bundle in the
 * chain has the key, getString throws MissingResourceException.
 */
public class ConnBundle_fr extends ListResourceBundle
{
  /**
   * Returns the static contents array itself rather than a copy. ListResourceBundle calls this on
   * the first lookup and loads the rows into its own map, so later lookups on the same bundle
   * instance read that map, not the array.
   */
  public Object[][] getContents() { return contents; }

  /**
   * Each row has exactly two elements: the key first, then the translated value. When
   * ListResourceBundle loads the table it casts the key to String and throws NullPointerException
   * for a null key or value. The comma after the last row is allowed by Java array-initializer
   * syntax and adds no row.
   */
  static final Object contents[][]= 
      { 
        { "EXTENSION_NAME", "Connexions à la base de données"},
        { "EXTENSION_DESCRIPTION", "Support pour la création et la gestion des connexions à la base de données"},
        { "EXTENSION_OWNER", "Oracle"},
        { "GALLERY_FOLDER_CONNECTIONS", "Connexions"},
        { "BUTTON_NEW", "&Nouveau..."},
        { "BUTTON_EDIT", "Modifi&er..."},
        { "BUTTON_NEW_TT", "<html><u>C</u>réer une connexion de base de données.</html>"}, 
        { "BUTTON_EDIT_TT", "<html>Modifi<u>e</u>r la connexion de base de données sélectionnée.</html>"},
        { "LABEL_DRIVER", "Pilote :"},
        { "LABEL_USERNAME", "Nom utilisateur :"},
        { "LABEL_URL", "Chaîne de connexion :"},
        { "LABEL_CONNECTION", "&Connexion :"},
        { "MESSAGE_CONNECTION_PROMPT", "Choisir une connexion à la base de données."},
        { "DEFAULT_PROGRESS_TITLE", "En cours..."},
        { "ERROR", "Erreur"},
        { "CHOOSE_CONNECTION", "Choisir une connexion à la base de données valide."},
        { "CHOOSE_CONNECTION_TITLE", "Sélectionner une connexion"},
        { "PASSWORD_TITLE", "Entrer le mot de passe"},
        { "PASSWORD_DESC", "Saisissez un mot de passe pour la connexion à la base de données {0}."},
        { "TITLE_CONNECTING", "Connexion en cours"},
        { "MESSAGE_CONNECTING", "Connexion à {0}..."},
        { "ERROR_CONNECTING", "Erreur lors de la connexion"}, 
        { "CONNECTION_CANNOT_CONNECT", "La connexion à {0} n''a pas pu être ouverte. Erreur détectée :\n{1}"},
        { "DISCONNECT", "Dé&connecter"},  
        { "IMPORT_CONNS", "&Importer des connexions..."},
        { "EXPORT_CONNS", "E&xporter des connexions..."},
        { "MIGRATE_DONE", "Connexions de base de données migrées : {0}"},
        { "MIGRATE_SAVE_ERR", "Erreur lors de l''enregistrement des connexions de base de données migrées : {0}"},
        { "MIGRATE_CONN_ERR", "Erreur lors de la migration de la connexion de base de données {0} : {1}"},
        { "MIGRATE_ERR", "Erreur lors de la migration des connexions de base de données"},
        { "INFOPARSE_ERR", "Erreur lors de l''analyse du fichier de connexions : {0}"},
        { "INFOPARSE_FORMAT_ERR", "Le format XML n'a pas été reconnu"},
        { "NEW_DB_CONN", "Nouvelle connexion à la base de &données..."},
        { "DB_CONN_WIZ", "Connexion à la base de données"},
        { "DB_CONN_WIZ_DESC", "Ouvre la boîte de dialogue Créer une connexion à la base de données, qui vous permet de créer et modifier des connexions. Si la nouvelle connexion est créée dans l'application, elle apparaîtra dans le panneau des ressources de l'application. Si elle est créée en tant que connexion IDE, elle apparaîtra dans la fenêtre Ressources et sera disponible pour réutilisation."},     
        { "DATABASE_CONNECTIONS", "Connexions à la base de données"},
        { "DB_CONN_LIST_ERR", "Erreur lors de l'énumération des connexions à la base de données"},
        { "DB_CONN_CONN_ERR", "Impossible de se connecter à la base de données {0}. Erreur rencontrée : {1}"},
        { "DB_CONN_CONN2_ERR", "Impossible de se connecter à la base de données. L''erreur rencontrée était : {0}"},
        { "DB_CONN_REF_ERR", "Impossible d''extraire les détails de connexion pour la base de données {0}. Erreur rencontrée : {1}"},
        { "DB_CONN_UPDATE_ERR", "Impossible de mettre à jour les détails pour la base de données {0}. Erreur rencontrée : {1}"},
        { "DB_CONN_CREATE_ERR", "Impossible de créer la connexion {0}. Erreur rencontrée : {1}"},
        { "DB_CONN_REMOVE_ERR", "Impossible d''enlever la connexion {0}. Erreur rencontrée : {1}"},
        { "DB_CONN_TEST_ERR", "Echec du test : {0}"},
        { "DB_CONN_SAVE_ERR", "Impossible d''enregistrer les connexions à la base de données : {0}"},
        { "DB_CONN_MISSING", "La connexion à la base de données {0} n''existe pas."},
        { "DB_CONN_EXISTS", "La connexion \"{0}\" existe déjà. Utilisez un autre nom."},
        { "DB_CONN_STARTUP_ERR", "Impossible d'extraire les connexions à la base de données tant que l'IDE n'a pas démarré et que tous les modules d'extension n'ont pas été chargés."},
        { "DB_CONN_NO_CONTEXT", "Le contexte JNDI pour les connexions à la base de données n'a pas été défini."},
        { "DB_CONN_POST_STARTUP_ERR", "Tentative d'utilisation de la banque de connexions à la base de données autonome ignorée car l'IDE a fini de démarrer."},
        { "DB_CONN_DISCONNECT_BLOCKED", "Déconnexion de la connexion {0} bloquée par le processus d''écoute {1}"},
        { "DB_CONN_DISCONNECT_NOT_BLOCKED", "Tentative de déconnexion par bloc sur la connexion {0} par le processus d''écoute {1} ignorée. En effet, la déconnexion a été forcée."}, 
        { "DB_CONN_DISCONNECT_LIST_ERR", "Erreur inattendue lors de la déconnexion du processus d''écoute {0}"},  
        { "DB_CONN_DISCONNECT_ERR", "Exception inattendue lors de la fermeture de la connexion {0}"},  
        { "DB_CONN_DISCONNECT_ADDITIONAL", "Déconnexion de la connexion supplémentaire créée pour {0}"}, 
        { "DB_CONN_TEST_RESULTS", "Résultats de test :"},  
        { "DEFAULT_CONN_NAME", "Connexion1"},
        { "CENTRAL_STORE_NAME", "Connexions IDE"},
        { "CENTRAL_STORE_TTT", "Les connexions à la base de données IDE apparaissent dans les fenêtres Bases de données et Ressources."},
		
        { "CHOOSE_CENTRAL_STORE_TITLE", "Sélectionner une connexion à la base de données IDE"},
        { "CONNECT_STRING_ERROR", "<Erreur lors de l'obtention de chaîne de connexion>"},      
        { "CENTRAL_STORE_DESC", "Utilisateur : {0} ({1})"}, 
        { "SELECT_CONNECTION", "<Sélectionner des connexions de base de données>"}, 
        { "STORE_CONNECTIONS", "{0} connexions"}, 
        { "DB_CONN_MANAGE_TITLE", "Gérer les connexions à la base de données"},    
        { "DB_CONN_MANAGE_HEADER_TEXT", "Les connexions à la base de données permettent d'accéder à des bases de données de différents types. Vous pouvez créer ou modifier les connexions à la base de données en indiquant le type de base de données, son emplacement et d'autres détails de connexion à l'aide de cette boîte de dialogue. Les connexions existantes à la base de données peuvent aussi être enlevées."}, 
        { "DB_CONN_ED_TITLE", "Modifier la connexion à la base de données"},    
        { "DB_CONN_ED_HEADER_TEXT", "Modifier les détails de la connexion à la base de données existante."}, 
        { "DB_CONN_CREATE_TITLE", "Créer une connexion à la base de données"},    
        { "DB_CONN_CREATE_HEADER_TEXT", "Configurer une nouvelle connexion à la base de données et l'ajouter aux connexions IDE."}, 
        { "DB_CONN_CREATE_IN", "Créer une connexion d&ans :"}, 
        { "DB_CONN_EXISTS_IN", "La connexion existe dans :"}, 
        { "CONNECTION_NAME_INVALID_ERR", "Nom de connexion non valide"},
        { "CONNECTION_NAME_UNIQUENESS_ERR","Il existe déjà une connexion portant le nom {0}"},    
        { "CONNECTION_MISSING_MAND_PROP_TITLE", "Valeur de propriété obligatoire absente"},  
        { "CONNECTION_MISSING_MAND_PROP_MESS", "Entrer une valeur valide pour {0}"},   
        { "CONNECTION_NAME_LABEL", "&Nom de connexion :"},
        { "CONNECTION_TYPE_LABEL_ORACLE_JDBC", "Oracle (JDBC)"},
        { "CONNECTION_TYPE_LABEL_ODBC_BRIDGE", "Pont JDBC-ODBC"},
        { "CONNECTION_SAVE_PASSWORD_LABEL", "&Enregistrer le mot de passe"},    
        { "CONNECTION_TEST_LABEL", "&Tester la connexion"}, 
        { "CONNECTION_TEST_WORKING", "En cours..."}, 
        { "CONNECTION_TEST_SUCCESS", "Succès."}, 
        { "CONNECTION_TEST_CONNECTED", "Connecté à :"}, 
        { "CONNECTION_TEST_RECOGN_AS", "Reconnu comme :"}, 
        { "CONNECTION_TEST_CANCELLED", "Test annulé"}, 
        { "CONNECTION_TYPE_BORDER_TITLE", "Paramètres {0}"},   
        { "CONN_DATABASE", "Nom d&e base de données :"}, 
        { "CONN_CUSTOM_URL", "Saisir l'URL &JDBC personnalisée"}, 
        { "OTP_SID_VALUE", "Valeur SID"}, 
        { "OTP_SERVICENAME_VALUE", "Valeur de nom de service"}, 
        { "OTHER_ORACLE_DRIVER_ERROR", "Le type JDBC générique ne peut pas être utilisé pour créer des connexions à l'aide du pilote JDBC Oracle. Créez la connexion à l'aide du type de connexion JDBC Oracle."}, 
        { "SQLSERVER_INSTANCE", "Nom d'&instance :"},  
        { "JDBC_PARAMS", "Paramètres JDBC :"},  
        { "JDBC_PARAMS_NAME", "Nom"},  
        { "JDBC_PARAMS_VALUE", "Valeur"},  
        { "JDBDC_PARAMS_ADD", "&Ajouter"},  
        { "JDBDC_PARAMS_DEL", "&Supprimer"},  
        { "JDBC_PARAMS_NULL_NAME_ERR", "Le nom de paramètre ne peut pas être NULL ou vide"},
        { "JDBC_PARAMS_NULL_VAL_ERR", "La valeur de \"{0}\" ne peut pas être NULL ou vide"},
        { "JDBC_PARAMS_CHAR_ERR", "\"{0}\" contient le caractère non valide {1}"},
        { "JDBC_PARAMS_DUP_ERR", "Le nom de paramètre \"{0}\" est défini plusieurs fois."},
        { "JDBC_PARAMS_ILLEGAL", "\"{0}\" doit être défini dans les détails de connexion, non en tant que paramètre."},
        { "SSH_NOT_AVAILABLE", "Aucune prise en charge de connexion SSH n'est disponible."}, 
        { "SSH_USE", "Utiliser SSH"}, 
        { "SSH_BUTTON", "&SSH..."}, 
        { "SSH_CURRENT_USER", "Utilisateur en cours"},
        { "SSH_AUTH", "Authentification :"},
        { "SSH_AUTH_KEY", "Clé publique"}, 
        { "SSH_AUTH_PASS", "Mot de passe"}, 
        { "SSH_PASSPHRASE", "Phrase de passe"},
        { "SSH_SAVE_PASS", "Enregi&strer {0}"},
        { "SSH_TITLE", "Configuration de tunnel SSH"},
        { "SSH_BROWSE", "Parcourir..."},
        { "SSH_USE_PROXY", "Utiliser un proxy HTTP"},
        { "SSH_PROXY_SETTINGS", "Paramètres proxy"},
        { "DATABASE_CONNECTION", "Connexion de base de do&nnées"}, 
      };
      
  /**
   * Each constant's value equals its own name, so passing ConnBundle_fr.EXTENSION_NAME to
   * getString selects the row keyed "EXTENSION_NAME". If a constant's value is changed without
   * changing the matching table key, lookups through that constant no longer find the row.
   */
  public static final String EXTENSION_NAME="EXTENSION_NAME";
  public static final String EXTENSION_DESCRIPTION="EXTENSION_DESCRIPTION";
  public static final String EXTENSION_OWNER="EXTENSION_OWNER";
  public static final String GALLERY_FOLDER_CONNECTIONS="GALLERY_FOLDER_CONNECTIONS";
  /**
   * These button values carry an & before one letter as part of the stored text. A lookup returns
   * it unchanged, so BUTTON_EDIT yields "Modifi&er...".
   */
  public static final String BUTTON_NEW="BUTTON_NEW";
  public static final String BUTTON_EDIT="BUTTON_EDIT";
  /**
   * The tooltip values are HTML markup: <html> wraps the text and <u> underlines one letter. Here
   * the underlined letter is the C of Créer, and in BUTTON_EDIT_TT it is the e of Modifier.
   */
  public static final String BUTTON_NEW_TT="BUTTON_NEW_TT";
  public static final String BUTTON_EDIT_TT="BUTTON_EDIT_TT";
  public static final String LABEL_DRIVER="LABEL_DRIVER";
  public static final String LABEL_USERNAME="LABEL_USERNAME";
  public static final String LABEL_URL="LABEL_URL";
  public static final String LABEL_CONNECTION="LABEL_CONNECTION";
  public static final String MESSAGE_CONNECTION_PROMPT="MESSAGE_CONNECTION_PROMPT";
  public static final String DEFAULT_PROGRESS_TITLE="DEFAULT_PROGRESS_TITLE";
  /**
   * ERROR holds a single word, "Erreur", with no placeholder, so it can be shown as is without
   * formatting.
   */
  public static final String ERROR="ERROR";
  public static final String CHOOSE_CONNECTION="CHOOSE_CONNECTION";
  public static final String CHOOSE_CONNECTION_TITLE="CHOOSE_CONNECTION_TITLE";
  public static final String PASSWORD_TITLE="PASSWORD_TITLE";
  /**
   * PASSWORD_DESC takes one argument. Formatting it with db1 gives "Saisissez un mot de passe pour
   * la connexion à la base de données db1."
   */
  public static final String PASSWORD_DESC="PASSWORD_DESC";
  public static final String TITLE_CONNECTING="TITLE_CONNECTING";
  public static final String MESSAGE_CONNECTING="MESSAGE_CONNECTING";
  public static final String ERROR_CONNECTING="ERROR_CONNECTING";
  /**
   * CONNECTION_CANNOT_CONNECT takes two arguments and contains a \n, so the text passed as {1}
   * begins on a new line. Once formatted, the doubled n''a in the value reads n'a.
   */
  public static final String CONNECTION_CANNOT_CONNECT="CONNECTION_CANNOT_CONNECT";
  public static final String DISCONNECT="DISCONNECT";
  public static final String IMPORT_CONNS="IMPORT_CONNS";
  public static final String EXPORT_CONNS="EXPORT_CONNS";
  /**
   * MIGRATE_DONE places its single argument after the colon. Formatting it with 4 gives
   * "Connexions de base de données migrées : 4".
   */
  public static final String MIGRATE_DONE="MIGRATE_DONE";
  public static final String MIGRATE_SAVE_ERR="MIGRATE_SAVE_ERR";
  /**
   * MIGRATE_CONN_ERR takes two arguments, {0} after the words for the connection and {1} after the
   * colon. MIGRATE_ERR below takes none.
   */
  public static final String MIGRATE_CONN_ERR="MIGRATE_CONN_ERR";
  public static final String MIGRATE_ERR="MIGRATE_ERR";
  public static final String INFOPARSE_ERR="INFOPARSE_ERR";
  /**
   * Unlike INFOPARSE_ERR above, INFOPARSE_FORMAT_ERR has no placeholder, and its value writes a
   * single apostrophe in n'a.
   */
  public static final String INFOPARSE_FORMAT_ERR="INFOPARSE_FORMAT_ERR";
  public static final String NEW_DB_CONN = "NEW_DB_CONN";
  public static final String DB_CONN_WIZ = "DB_CONN_WIZ";
  /**
   * DB_CONN_WIZ_DESC is a long plain paragraph with no placeholders and single apostrophes.
   */
  public static final String DB_CONN_WIZ_DESC = "DB_CONN_WIZ_DESC";
  public static final String DATABASE_CONNECTIONS = "DATABASE_CONNECTIONS";
  public static final String DB_CONN_LIST_ERR = "DB_CONN_LIST_ERR";
  /**
   * DB_CONN_CONN_ERR fills {0} after the words for the database and {1} after "Erreur rencontrée
   * :". DB_CONN_CONN2_ERR below takes only the error text, as {0}.
   */
  public static final String DB_CONN_CONN_ERR = "DB_CONN_CONN_ERR";
  public static final String DB_CONN_CONN2_ERR = "DB_CONN_CONN2_ERR";
  public static final String DB_CONN_REF_ERR = "DB_CONN_REF_ERR";
  public static final String DB_CONN_UPDATE_ERR = "DB_CONN_UPDATE_ERR";
  public static final String DB_CONN_CREATE_ERR = "DB_CONN_CREATE_ERR";
  public static final String DB_CONN_REMOVE_ERR = "DB_CONN_REMOVE_ERR";
  /**
   * DB_CONN_TEST_ERR prefixes its one argument with "Echec du test : ". With timeout it gives
   * "Echec du test : timeout".
   */
  public static final String DB_CONN_TEST_ERR = "DB_CONN_TEST_ERR";
  public static final String DB_CONN_SAVE_ERR = "DB_CONN_SAVE_ERR";
  public static final String DB_CONN_MISSING = "DB_CONN_MISSING";
  /**
   * The \" escapes put literal double quotes around {0` in the value. With Conn1 it yields: La
   * connexion "Conn1" existe déjà. Utilisez un autre nom.
   */
  public static final String DB_CONN_EXISTS = "DB_CONN_EXISTS";
  /**
   * DB_CONN_STARTUP_ERR, DB_CONN_NO_CONTEXT and DB_CONN_POST_STARTUP_ERR take no arguments, and
   * their values use single apostrophes.
   */
  public static final String DB_CONN_STARTUP_ERR = "DB_CONN_STARTUP_ERR";
  public static final String DB_CONN_NO_CONTEXT = "DB_CONN_NO_CONTEXT";
  public static final String DB_CONN_POST_STARTUP_ERR = "DB_CONN_POST_STARTUP_ERR";
  /**
   * Both disconnect-blocking messages take two arguments: {0} after the word for connection and
   * {1} after the word for listener process.
   */
  public static final String DB_CONN_DISCONNECT_BLOCKED = "DB_CONN_DISCONNECT_BLOCKED";
  public static final String DB_CONN_DISCONNECT_NOT_BLOCKED = "DB_CONN_DISCONNECT_NOT_BLOCKED";
  public static final String DB_CONN_DISCONNECT_LIST_ERR = "DB_CONN_DISCONNECT_LIST_ERR";
  public static final String DB_CONN_DISCONNECT_ERR = "DB_CONN_DISCONNECT_ERR";
  /**
   * DB_CONN_DISCONNECT_ADDITIONAL takes one argument, placed at the end after "pour".
   */
  public static final String DB_CONN_DISCONNECT_ADDITIONAL = "DB_CONN_DISCONNECT_ADDITIONAL";
  public static final String DB_CONN_TEST_RESULTS = "DB_CONN_TEST_RESULTS";
  /**
   * DEFAULT_CONN_NAME maps to the fixed text "Connexion1". The value has no placeholder, so any
   * numbering beyond it is not produced by this bundle.
   */
  public static final String DEFAULT_CONN_NAME = "DEFAULT_CONN_NAME"; 
  public static final String CENTRAL_STORE_NAME = "CENTRAL_STORE_NAME"; 
  public static final String CENTRAL_STORE_TTT = "CENTRAL_STORE_TTT";
  public static final String CHOOSE_CENTRAL_STORE_TITLE = "CHOOSE_CENTRAL_STORE_TITLE";
  public static final String CONNECT_STRING_ERROR = "CONNECT_STRING_ERROR";
  /**
   * CENTRAL_STORE_DESC formats two arguments. With u1 and x it gives "Utilisateur : u1 (x)".
   */
  public static final String CENTRAL_STORE_DESC = "CENTRAL_STORE_DESC";
  public static final String SELECT_CONNECTION = "SELECT_CONNECTION";
  /**
   * STORE_CONNECTIONS puts its argument before the word. With 3 it gives "3 connexions".
   */
  public static final String STORE_CONNECTIONS = "STORE_CONNECTIONS";
  /**
   * Each dialog has a title key paired with a header-text key: manage, edit and create.
   */
  public static final String DB_CONN_MANAGE_TITLE = "DB_CONN_MANAGE_TITLE";
  public static final String DB_CONN_MANAGE_HEADER_TEXT = "DB_CONN_MANAGE_HEADER_TEXT";
  public static final String DB_CONN_ED_TITLE = "DB_CONN_ED_TITLE";
  public static final String DB_CONN_ED_HEADER_TEXT = "DB_CONN_ED_HEADER_TEXT";
  public static final String DB_CONN_CREATE_TITLE = "DB_CONN_CREATE_TITLE";
  public static final String DB_CONN_CREATE_HEADER_TEXT = "DB_CONN_CREATE_HEADER_TEXT";
  /**
   * DB_CONN_CREATE_IN has an & before the a of dans. DB_CONN_EXISTS_IN has no & marker.
   */
  public static final String DB_CONN_CREATE_IN = "DB_CONN_CREATE_IN";
  public static final String DB_CONN_EXISTS_IN = "DB_CONN_EXISTS_IN";
  public static final String CONNECTION_NAME_INVALID_ERR = "CONNECTION_NAME_INVALID_ERR";
  /**
   * CONNECTION_NAME_UNIQUENESS_ERR takes the clashing name as its one argument.
   * CONNECTION_NAME_INVALID_ERR above takes none.
   */
  public static final String CONNECTION_NAME_UNIQUENESS_ERR = "CONNECTION_NAME_UNIQUENESS_ERR";
  /**
   * The title and message form a pair. Only the message has a placeholder, {0}, placed after
   * "pour".
   */
  public static final String CONNECTION_MISSING_MAND_PROP_TITLE = "CONNECTION_MISSING_MAND_PROP_TITLE";
  public static final String CONNECTION_MISSING_MAND_PROP_MESS = "CONNECTION_MISSING_MAND_PROP_MESS";
  public static final String CONNECTION_NAME_LABEL = "CONNECTION_NAME_LABEL";
  /**
   * The connection-type labels are fixed product and bridge names, with no & marker.
   */
  public static final String CONNECTION_TYPE_LABEL_ORACLE_JDBC = "CONNECTION_TYPE_LABEL_ORACLE_JDBC";
  public static final String CONNECTION_TYPE_LABEL_ODBC_BRIDGE = "CONNECTION_TYPE_LABEL_ODBC_BRIDGE";
  public static final String CONNECTION_SAVE_PASSWORD_LABEL = "CONNECTION_SAVE_PASSWORD_LABEL";
  public static final String CONNECTION_TEST_LABEL = "CONNECTION_TEST_LABEL";
  /**
   * CONNECTION_TEST_WORKING holds the same text as DEFAULT_PROGRESS_TITLE, "En cours...", under a
   * separate key.
   */
  public static final String CONNECTION_TEST_WORKING = "CONNECTION_TEST_WORKING";
  public static final String CONNECTION_TEST_SUCCESS = "CONNECTION_TEST_SUCCESS";
  public static final String CONNECTION_TEST_CONNECTED = "CONNECTION_TEST_CONNECTED";
  public static final String CONNECTION_TEST_RECOGN_AS = "CONNECTION_TEST_RECOGN_AS";
  public static final String CONNECTION_TEST_CANCELLED = "CONNECTION_TEST_CANCELLED";
  /**
   * CONNECTION_TYPE_BORDER_TITLE prefixes its argument with "Paramètres ". With X it gives
   * "Paramètres X".
   */
  public static final String CONNECTION_TYPE_BORDER_TITLE = "CONNECTION_TYPE_BORDER_TITLE";
  public static final String CONN_DATABASE = "CONN_DATABASE";
  public static final String CONN_CUSTOM_URL = "CONN_CUSTOM_URL";
  /**
   * OTP_SID_VALUE and OTP_SERVICENAME_VALUE are plain labels with no & marker and no placeholder.
   */
  public static final String OTP_SID_VALUE = "OTP_SID_VALUE";
  public static final String OTP_SERVICENAME_VALUE = "OTP_SERVICENAME_VALUE";
  public static final String OTHER_ORACLE_DRIVER_ERROR = "OTHER_ORACLE_DRIVER_ERROR";
  public static final String SQLSERVER_INSTANCE = "SQLSERVER_INSTANCE";
  public static final String JDBC_PARAMS = "JDBC_PARAMS";
  public static final String JDBC_PARAMS_NAME = "JDBC_PARAMS_NAME";
  public static final String JDBC_PARAMS_VALUE = "JDBC_PARAMS_VALUE";
  /**
   * JDBDC_PARAMS_ADD and JDBDC_PARAMS_DEL spell JDBDC in both the constant and the table key, so
   * lookups through these constants match. A lookup that uses the literal "JDBC_PARAMS_ADD" finds
   * no row here.
   */
  public static final String JDBDC_PARAMS_ADD = "JDBDC_PARAMS_ADD";
  public static final String JDBDC_PARAMS_DEL = "JDBDC_PARAMS_DEL";
  /**
   * JDBC_PARAMS_NULL_NAME_ERR takes no argument, while JDBC_PARAMS_NULL_VAL_ERR quotes its one
   * argument with \" escapes.
   */
  public static final String JDBC_PARAMS_NULL_NAME_ERR = "JDBC_PARAMS_NULL_NAME_ERR";
  public static final String JDBC_PARAMS_NULL_VAL_ERR = "JDBC_PARAMS_NULL_VAL_ERR";
  /**
   * JDBC_PARAMS_CHAR_ERR takes two arguments. With p1 and ; it gives: "p1" contient le caractère
   * non valide ;
   */
  public static final String JDBC_PARAMS_CHAR_ERR = "JDBC_PARAMS_CHAR_ERR";
  public static final String JDBC_PARAMS_DUP_ERR = "JDBC_PARAMS_DUP_ERR";
  /**
   * JDBC_PARAMS_ILLEGAL quotes its single argument. The value has no apostrophe, so nothing in it
   * is doubled.
   */
  public static final String JDBC_PARAMS_ILLEGAL = "JDBC_PARAMS_ILLEGAL";
  /**
   * The SSH keys hold plain labels. SSH_BUTTON and SSH_SAVE_PASS carry an & marker.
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
   * SSH_SAVE_PASS mixes an & marker with a placeholder. With Z it gives "Enregi&strer Z", and the
   * & is kept in the formatted result.
   */
  public static final String SSH_SAVE_PASS = "SSH_SAVE_PASS";
  public static final String SSH_TITLE = "SSH_TITLE";
  public static final String SSH_BROWSE = "SSH_BROWSE";
  public static final String SSH_USE_PROXY = "SSH_USE_PROXY";
  public static final String SSH_PROXY_SETTINGS = "SSH_PROXY_SETTINGS";
  /**
   * DATABASE_CONNECTION and DATABASE_CONNECTIONS differ only by the final S and map to different
   * values, one with an & marker and one without.
   */
  public static final String DATABASE_CONNECTION = "DATABASE_CONNECTION";

}
