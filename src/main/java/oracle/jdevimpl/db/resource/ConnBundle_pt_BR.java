/*
 * Supplies the Brazilian Portuguese texts for the database connection screens, dialogs and
 * messages as a ListResourceBundle. A static two-column table maps string keys to display strings,
 * and getContents hands that table to the ListResourceBundle machinery, which builds its lookup
 * map from it on first use. A block of public String constants mirrors the table's keys in the
 * same order, so callers can name a key by field instead of by literal. Values holding {0} or {1}
 * are message patterns that callers fill with arguments, while the rest are labels, titles and
 * tooltips.
 */
package oracle.jdevimpl.db.resource;

import java.util.ListResourceBundle;

/**
 * The _pt_BR suffix lets ResourceBundle.getBundle pick this class when asked for this base name
 * with locale pt_BR. A key absent here is looked up in whatever parent bundle getBundle chains on,
 * and a key found nowhere raises MissingResourceException.
 */
public class ConnBundle_pt_BR
  extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this on the first key lookup and turns the rows into a hash map that
   * it then caches, so later changes to the array do not reach lookups already loaded. A null key
   * or value in any row makes that load throw NullPointerException, and when two rows share a key,
   * the later row's value is the one kept.
   */
  public @Override Object[][] getContents()
  {
    // Returns the shared static array itself rather than a new one, so every instance of this
    // bundle reads the same rows.
    return contents;
  }

  /**
   * Each row is a two-element {key, value} pair, with a String key in column 0 and the displayed
   * text in column 1. Values split with + are constant expressions joined into one string at
   * compile time, so the space at the end of each piece, as in DB_CONN_WIZ_DESC, is what keeps the
   * words apart. If formatted with java.text.MessageFormat, MESSAGE_CONNECTING with argument db1
   * gives Conectando db1..., and a single quote added to such a value would start a quoted section
   * and hide the placeholders after it.
   */
  static final Object[][] contents =
    {

        { "EXTENSION_NAME", "Conexões de Banco de Dados" },
        { "EXTENSION_DESCRIPTION", "Suporte para criar e gerenciar conexões do banco de dados" },
        { "EXTENSION_OWNER", "Oracle"},
        { "GALLERY_FOLDER_CONNECTIONS", "Conexões"},
        { "BUTTON_NEW", "No&vo..." },
        { "BUTTON_EDIT", "&Editar..." },
        { "BUTTON_NEW_TT", "<html>Criar uma no<u>v</u>a conexão com o banco de dados.</html>"},
        { "BUTTON_EDIT_TT", "<html><u>E</u>ditar conexão com o banco de dados selecionado.</html>"},
        { "LABEL_DRIVER", "Driver:" },
        { "LABEL_USERNAME", "Nome do Usuário:" },
        { "LABEL_URL", "String de Conexão:" },
        { "LABEL_CONNECTION", "&Conexão:" },
        { "MESSAGE_CONNECTION_PROMPT",
          "Escolha uma conexão com o banco de dados." },
        { "DEFAULT_PROGRESS_TITLE", "Processando..." },
        { "ERROR", "Erro" },
        { "CHOOSE_CONNECTION", "Escolha uma conexão válida com o banco de dados." },
        { "CHOOSE_CONNECTION_TITLE", "Escolher Conexão" },
        { "PASSWORD_TITLE", "Informar Senha" },
        { "PASSWORD_DESC", "Informe uma senha para conexão do banco de dados {0}." },
        { "TITLE_CONNECTING", "Conectando" },
        { "MESSAGE_CONNECTING", "Conectando {0}..." },
        { "ERROR_CONNECTING", "Erro de Conexão" },
        { "CONNECTION_CANNOT_CONNECT",
          "Não foi possível abrir a conexão com {0}. O erro encontrado foi:\n{1}" },
        { "DISCONNECT", "Des&conectar" },
        { "IMPORT_CONNS", "&Importar Conexões..." },
        { "EXPORT_CONNS", "E&xportar Conexões..." },
        { "MIGRATE_DONE", "Conexões do banco de dados migrado: {0}" },
        { "MIGRATE_SAVE_ERR", "Erro ao salvar conexões do banco de dados migradas: {0}" },
        { "MIGRATE_CONN_ERR", "Erro ao migrar conexões do banco de dados {0}: {1}" },
        { "MIGRATE_ERR", "Erro ao migrar conexões do banco de dados" },
        { "INFOPARSE_ERR", "Erro ao fazer parse do arquivo de conexões: {0}." },
        { "INFOPARSE_FORMAT_ERR", "O formato XML não foi reconhecido" },

        // Connection wizard
        { "NEW_DB_CONN","Nova Conexão com o Banco de &Dados..."},
        { "DB_CONN_WIZ", "Conexão de Banco de Dados" },
        { "DB_CONN_WIZ_DESC", "Abre o diálogo Criar Conexão com o Banco de Dados, no qual você pode criar e editar conexões. " +
                "Se forem criadas novas conexões dentro do aplicativo, elas estarão listadas no painel Recursos do Aplicativo. "+
                "Se elas forem criadas como conexão IDE, serão exibidas na janela Recursos e disponíveis para reutilização." },
        { "DATABASE_CONNECTIONS","Conexões de Banco de Dados"},
        // Connection Messages
        { "DB_CONN_LIST_ERR", "Erro ao listar conexões do banco de dados" },
        { "DB_CONN_CONN_ERR",
          "Não foi possível estabelecer conexão com o banco de dados {0}. O erro encontrado foi: {1}" },
        { "DB_CONN_CONN2_ERR",
          "Não foi possível estabelecer conexão com o banco de dados. O erro encontrado foi: {0}" },
        { "DB_CONN_REF_ERR",
          "Não foi possível recuperar detalhes da conexão para o banco de dados {0}. O erro encontrado foi: {1}" },
        { "DB_CONN_UPDATE_ERR",
          "Não foi possível atualizar detalhes para o banco de dados {0}. O erro encontrado foi: {1}" },
        { "DB_CONN_CREATE_ERR",
          "Não foi possível criar conexão {0}. O erro encontrado foi: {1}" },
        { "DB_CONN_REMOVE_ERR",
          "Não foi possível remover a conexão {0}. O erro encontrado foi: {1}" },
        { "DB_CONN_TEST_ERR", "Falha no teste: {0}" },
        { "DB_CONN_SAVE_ERR", "Não foi possível salvar as conexões do banco de dados: {0}" },
        { "DB_CONN_MISSING","A conexão do banco de dados {0} não existe." },
        { "DB_CONN_EXISTS","A conexão \"{0}\" já existe. Use um nome diferente." },
        { "DB_CONN_STARTUP_ERR", "Não é possível recuperar as conexões do Banco de Dados até que o IDE " +
                               "tenha sido iniciado e todos os suplementos tenham sido carregados." },
        { "DB_CONN_NO_CONTEXT", "O contexto JNDI das conexões do Banco de Dados não foi definido."},
        { "DB_CONN_POST_STARTUP_ERR", "Tentativa de usar armazenamento de conexões de banco de dados independente " +
                                    "ignorada, porque o IDE terminou a inicialização." },
        { "DB_CONN_DISCONNECT_BLOCKED", "Desconexão de {0} bloqueado pelo listener {1}" },
        { "DB_CONN_DISCONNECT_NOT_BLOCKED",
          "Ignorando tentativa de bloqueio de desconexão de {0} pelo listener {1} porque a desconexão foi forçada." },
        { "DB_CONN_DISCONNECT_LIST_ERR", "Erro inesperado ao desconectar listener {0}" },
        { "DB_CONN_DISCONNECT_ERR", "Exceção inesperada no fechamento da conexão {0}" },
        { "DB_CONN_DISCONNECT_ADDITIONAL", "Desconectando conexão extra criada para {0}" },
        { "DB_CONN_TEST_RESULTS", "Resultados do Teste:" },

        // Connection Data
        { "DEFAULT_CONN_NAME", "Connection1" },

        { "CENTRAL_STORE_NAME", "Conexões IDE"},
        { "CENTRAL_STORE_TTT", "As conexões do banco de dados IDE aparecem nas janelas " +
                               "Bancos de Dados e Recursos."  },
        { "CHOOSE_CENTRAL_STORE_TITLE", "Selecionar Conexão IDE de Banco de Dados" },
        { "CONNECT_STRING_ERROR", "<Erro ao obter string de conexão>" },
        { "CENTRAL_STORE_DESC", "Usuário: {0} ( {1} )" },
        { "SELECT_CONNECTION", "<Selecionar Conexão do Banco de Dados>" },
        { "STORE_CONNECTIONS", "{0} Conexões" },

        { "DB_CONN_MANAGE_TITLE", "Gerenciar Conexões de Bancos de Dados" },
        { "DB_CONN_MANAGE_HEADER_TEXT", "As Conexões do Banco de Dados permitem " +
              "o acesso aos banco de dados de vários tipos. Você pode criar ou editar as Conexões do " +
              "Banco de Dados especificando o tipo do banco de dados, o local e outros detalhes da conexão " +
              "usando este diálogo. As Conexões do Banco de Dados Existente também podem ser removidos." },
        { "DB_CONN_ED_TITLE", "Editar Conexão de Banco de Dados" },
        { "DB_CONN_ED_HEADER_TEXT",
            "Editar os detalhes da conexão existente do banco de dados." },
        { "DB_CONN_CREATE_TITLE", "Criar Conexão de Banco de Dados" },
        { "DB_CONN_CREATE_HEADER_TEXT",
            "Configurar uma nova conexão de banco de dados e adicioná-la às Conexões IDE." },
        { "DB_CONN_CREATE_IN", "Cri&ar Conexão em:" },
        { "DB_CONN_EXISTS_IN", "A Conexão Existe em:" },
        { "CONNECTION_NAME_INVALID_ERR", "O nome da conexão não é válido" },
        { "CONNECTION_NAME_UNIQUENESS_ERR", "Já existe uma conexão com o nome {0}" },
        { "CONNECTION_MISSING_MAND_PROP_TITLE", "Valor de Propriedade Obrigatória Não Encontrado" },
        { "CONNECTION_MISSING_MAND_PROP_MESS", "Informe um valor válido para {0}"},

        { "CONNECTION_NAME_LABEL", "Nome da &Conexão:" },
        { "CONNECTION_TYPE_LABEL_ORACLE_JDBC", "Oracle (JDBC)" },
        { "CONNECTION_TYPE_LABEL_ODBC_BRIDGE", "Ponte JDBC-ODBC" },
        { "CONNECTION_SAVE_PASSWORD_LABEL", "&Salvar Senha" },
        { "CONNECTION_TEST_LABEL", "&Testar Conexão" },
        { "CONNECTION_TEST_WORKING", "Processando..." },
        { "CONNECTION_TEST_SUCCESS", "Bem-Sucedido!" },
        { "CONNECTION_TEST_CONNECTED", "Conectado com:" },
        { "CONNECTION_TEST_RECOGN_AS", "Reconhecido Como:" },
        { "CONNECTION_TEST_CANCELLED", "Teste Cancelado" },
        { "CONNECTION_TYPE_BORDER_TITLE", "{0} Definições" },
        { "CONN_DATABASE", "Nome do Banco d&e Dados:" },
        { "CONN_CUSTOM_URL", "Informar URL &JDBC Personalizado:" },
        { "OTP_SID_VALUE", "Valor de SID" },
        { "OTP_SERVICENAME_VALUE", "Valor do Nome do Serviço" },
        { "OTHER_ORACLE_DRIVER_ERROR",
          "O tipo JDBC Genérico não pode ser usado para criar conexões " +
          "usando o driver Oracle JDBC. Crie a conexão usando o " +
          "tipo de conexão do Oracle JDBC." },
        { "SQLSERVER_INSTANCE", "&Nome da Instância:" },

        { "JDBC_PARAMS", "Parâmetros JDBC:" },
        { "JDBC_PARAMS_NAME" , "Nome" },
        { "JDBC_PARAMS_VALUE", "Valor" },
        { "JDBDC_PARAMS_ADD", "&Adicionar"},
        { "JDBDC_PARAMS_DEL", "&Excluir" },
        { "JDBC_PARAMS_NULL_NAME_ERR",
          "Nome do parâmetro não pode ser nulo nem ficar vazio." },
        { "JDBC_PARAMS_NULL_VAL_ERR",
          "O valor para \"{0}\" não pode ser nulo nem pode ficar vazio" },
        { "JDBC_PARAMS_CHAR_ERR", "\"{0}\" contém o caractere inválido {1}" },
        { "JDBC_PARAMS_DUP_ERR", "O nome do parâmetro \"{0}\" está definido mais de uma vez." },
        { "JDBC_PARAMS_ILLEGAL",
          "\"{0}\" deve ser definido nos detalhes da conexão, e não como um parâmetro." },

        { "SSH_NOT_AVAILABLE",
        "O suporta à conexão SSH não está disponível." },
        { "SSH_USE", "Usar SSH" },
        { "SSH_BUTTON", "&SSH..." },
        { "SSH_CURRENT_USER", "Usuário Atual" },
        { "SSH_AUTH", "Autenticação:" },
        { "SSH_AUTH_KEY", "Chave Pública" },
        { "SSH_AUTH_PASS", "Senha" },
        { "SSH_PASSPHRASE", "Senha" },
        { "SSH_SAVE_PASS", "&Salvar {0}" },
        { "SSH_TITLE", "Configuração do Túnel SSH" },
        { "SSH_BROWSE", "Procurar..." },
        { "SSH_USE_PROXY","Usar Proxy HTTP" },
        { "SSH_PROXY_SETTINGS","Definições de Proxy" },
        { "DATABASE_CONNECTION", "Conexão de Banco de &Dados" }
    };

    /**
     * Each constant's value is, letter for letter, the key used in the contents table. Changing a
     * value without changing the matching row makes lookups through that field throw
     * MissingResourceException unless a parent bundle holds the key. As compile-time constants
     * these are inlined into callers, which must be recompiled after a value changes.
     */
    public static final String EXTENSION_NAME = "EXTENSION_NAME";
    public static final String EXTENSION_DESCRIPTION = "EXTENSION_DESCRIPTION";
    public static final String EXTENSION_OWNER = "EXTENSION_OWNER";
    public static final String GALLERY_FOLDER_CONNECTIONS = "GALLERY_FOLDER_CONNECTIONS";
    /**
     * The label No&vo... and the BUTTON_NEW_TT tooltip single out the same letter v, one with &
     * and one with <u>, and BUTTON_EDIT pairs with its tooltip on E the same way. Editing one text
     * should keep its partner in step.
     */
    public static final String BUTTON_NEW = "BUTTON_NEW";
    public static final String BUTTON_EDIT = "BUTTON_EDIT";
    /**
     * Tooltip values are whole HTML fragments wrapped in <html>...</html>, so a literal < or &
     * added inside them would need HTML escaping.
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
     * One argument, placed after the words about the database connection: with argument hr the
     * text reads Informe uma senha para conexão do banco de dados hr.
     */
    public static final String PASSWORD_DESC = "PASSWORD_DESC";
    public static final String TITLE_CONNECTING = "TITLE_CONNECTING";
    public static final String MESSAGE_CONNECTING = "MESSAGE_CONNECTING";
    public static final String ERROR_CONNECTING = "ERROR_CONNECTING";
    /**
     * Two arguments: {0} sits in the first sentence and {1} follows the embedded \n, so the error
     * text passed second starts on its own line.
     */
    public static final String CONNECTION_CANNOT_CONNECT = "CONNECTION_CANNOT_CONNECT";
    public static final String DISCONNECT = "DISCONNECT";
    public static final String IMPORT_CONNS = "IMPORT_CONNS";
    public static final String EXPORT_CONNS = "EXPORT_CONNS";
    /**
     * MIGRATE_DONE, MIGRATE_SAVE_ERR and INFOPARSE_ERR take one argument and MIGRATE_CONN_ERR
     * takes two, while MIGRATE_ERR and INFOPARSE_FORMAT_ERR take none. MessageFormat leaves a
     * literal {1} in the output when given fewer arguments than the pattern uses.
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
     * DB_CONN_CONN_ERR puts the database name in {0} and the error in {1}, while DB_CONN_CONN2_ERR
     * has only {0}, which there holds the error. Using one key with the other's argument list puts
     * the wrong text in each slot.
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
     * The escaped double quotes are plain characters to MessageFormat, so with argument conn1 the
     * text reads A conexão "conn1" já existe. Use um nome diferente.
     */
    public static final String DB_CONN_EXISTS = "DB_CONN_EXISTS";
    public static final String DB_CONN_STARTUP_ERR = "DB_CONN_STARTUP_ERR";
    public static final String DB_CONN_NO_CONTEXT = "DB_CONN_NO_CONTEXT";
    public static final String DB_CONN_POST_STARTUP_ERR = "DB_CONN_POST_STARTUP_ERR";
    /**
     * Both disconnect patterns take the connection as {0} and the listener as {1}, in that order.
     */
    public static final String DB_CONN_DISCONNECT_BLOCKED = "DB_CONN_DISCONNECT_BLOCKED";
    public static final String DB_CONN_DISCONNECT_NOT_BLOCKED = "DB_CONN_DISCONNECT_NOT_BLOCKED";
    public static final String DB_CONN_DISCONNECT_LIST_ERR = "DB_CONN_DISCONNECT_LIST_ERR";
    public static final String DB_CONN_DISCONNECT_ERR = "DB_CONN_DISCONNECT_ERR";
    public static final String DB_CONN_DISCONNECT_ADDITIONAL = "DB_CONN_DISCONNECT_ADDITIONAL";
    public static final String DB_CONN_TEST_RESULTS = "DB_CONN_TEST_RESULTS";
    /**
     * Its value Connection1 is left in English in the table, unlike its neighbours.
     */
    public static final String DEFAULT_CONN_NAME = "DEFAULT_CONN_NAME";
    public static final String CENTRAL_STORE_NAME = "CENTRAL_STORE_NAME";
    public static final String CENTRAL_STORE_TTT = "CENTRAL_STORE_TTT";
    public static final String CHOOSE_CENTRAL_STORE_TITLE = "CHOOSE_CENTRAL_STORE_TITLE";
    public static final String CONNECT_STRING_ERROR = "CONNECT_STRING_ERROR";
    /**
     * Two arguments: with u1 and s1 the text reads Usuário: u1 ( s1 ), with the spaces inside the
     * parentheses kept.
     */
    public static final String CENTRAL_STORE_DESC = "CENTRAL_STORE_DESC";
    public static final String SELECT_CONNECTION = "SELECT_CONNECTION";
    /**
     * {0} comes first, so the argument is placed before the word Conexões.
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
    public static final String CONNECTION_NAME_UNIQUENESS_ERR = "CONNECTION_NAME_UNIQUENESS_ERR";
    public static final String CONNECTION_MISSING_MAND_PROP_TITLE = "CONNECTION_MISSING_MAND_PROP_TITLE";
    /**
     * Takes one argument, placed after the word para, and pairs with the title under
     * CONNECTION_MISSING_MAND_PROP_TITLE.
     */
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
     * {0} leads the pattern, so an argument such as the value under
     * CONNECTION_TYPE_LABEL_ODBC_BRIDGE would give Ponte JDBC-ODBC Definições.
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
     * JDBDC_PARAMS_ADD and JDBDC_PARAMS_DEL are spelled this way both here and in the table rows,
     * unlike the JDBC_PARAMS_ keys around them. Lookups must use them exactly as written.
     */
    public static final String JDBDC_PARAMS_ADD = "JDBDC_PARAMS_ADD";
    public static final String JDBDC_PARAMS_DEL = "JDBDC_PARAMS_DEL";
    /**
     * JDBC_PARAMS_NULL_NAME_ERR takes no argument. The NULL_VAL, DUP and ILLEGAL patterns take the
     * parameter name as a quoted {0}, and JDBC_PARAMS_CHAR_ERR adds the rejected character as {1}.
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
    public static final String SSH_AUTH = "SSH_AUTH";
    /**
     * SSH_AUTH_PASS and SSH_PASSPHRASE both map to Senha, so in this locale the two texts read
     * alike.
     */
    public static final String SSH_AUTH_KEY = "SSH_AUTH_KEY";
    public static final String SSH_AUTH_PASS = "SSH_AUTH_PASS";
    public static final String SSH_PASSPHRASE = "SSH_PASSPHRASE";
    /**
     * One argument follows the marked word: with argument Senha the pattern formats to &Salvar
     * Senha.
     */
    public static final String SSH_SAVE_PASS = "SSH_SAVE_PASS";
    public static final String SSH_TITLE = "SSH_TITLE";
    public static final String SSH_BROWSE = "SSH_BROWSE";
    public static final String SSH_USE_PROXY = "SSH_USE_PROXY";
    public static final String SSH_PROXY_SETTINGS = "SSH_PROXY_SETTINGS";
    /**
     * Last key in both the table and this list. A new key needs a row in contents and, for access
     * by field, a constant here whose value equals that key.
     */
    public static final String DATABASE_CONNECTION = "DATABASE_CONNECTION";
}
