/*
 * Edits one database connection's properties in a dialog panel: a header with name, type, user,
 * password and role, a sub-panel chosen by connection type, and a button that tests the
 * connection. onEntry takes the Properties under "NewObject" from the traversal context and fills
 * the controls, and commit and onExit write the controls back into that same object. Changing the
 * type clears that object down to subtype, user and password and rebuilds the type-dependent
 * controls. The test commits first, then connects through ConnectionTester on a copy and shows the
 * outcome in the feedback area.
 */
package oracle.jdevimpl.db.panels;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Properties;
import java.util.logging.Level;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

import oracle.ide.controls.NonNullableComboBoxModel;
import oracle.ide.db.controls.ReadOnlyScrollPane;
import oracle.ide.dialogs.ProgressException;
import oracle.ide.dialogs.ProgressRunnable;
import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.Traversable;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.ResourceUtils;
import oracle.javatools.db.DBException;
import oracle.javatools.db.DBLog;
import oracle.javatools.db.DatabaseFactory;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.db.ConnectionException;
import oracle.jdeveloper.db.DatabaseConnectionEditorLauncher;
import oracle.jdeveloper.db.DatabaseConnections;
import oracle.jdeveloper.db.MissingDBConnValueException;
import oracle.dbtools.connections.db.ConnectionCreator;
import oracle.jdevimpl.db.extension.DatabaseConnectionHook;
import oracle.jdevimpl.db.extension.DatabaseConnectionHook.ConnectionType;
import oracle.jdevimpl.db.resource.ConnBundle;
import oracle.jdevimpl.db.resource.ConnPropsBundle;

public class ConnectionEditorPanel extends DefaultTraversablePanel
{

  /**
   * Context key that commit writes the name field under and onEntry reads; a non-empty value there
   * marks an existing connection.
   */
  public static final String CONNECTION_NAME_KEY = "ConnectionNameKey";
  /**
   * Only whether this context key is present matters: then the name can be changed only if the
   * launcher allows renaming.
   */
  public static final String CONNECTION_ORIG_NAME_KEY = "ConnectionOrigNameKey";
  
  private JPanel m_headerPanel = new JPanel( new GridBagLayout() );
  private JPanel m_customPanelContainer = new JPanel( new BorderLayout() );

  private JLabel m_connNameLbl = new JLabel();
  private JLabel m_connTypeLbl = new JLabel();
  private JLabel m_usernameLbl = new JLabel();
  private JLabel m_passwordLbl = new JLabel();
  private JLabel m_roleLbl = new JLabel();

  private JTextField m_connNameFld = new JTextField();

  /**
   * Type combo model; populateTypeCombo refills it with ConnectionType entries, so
   * getSelectedConnectionType can cast the selection.
   */
  private DefaultComboBoxModel m_connTypeListModel =
    new NonNullableComboBoxModel();
  private JComboBox m_connTypeCmb = new JComboBox( m_connTypeListModel );

  /**
   * Fires on user changes of type: the properties are first cut back to the new subtype plus user
   * and password, then the rows below the type are rebuilt from that. populateTypeCombo and
   * onEntry detach it around their own selection changes so that filling the combo does not wipe
   * the properties.
   */
  private ItemListener m_connTypeListener = new ItemListener()
      {
        public void itemStateChanged( ItemEvent ie )
        {
          commitConnectionType();
          updateUI( getSelectedConnectionType() );
        }
      };

  private JTextField m_usernameFld = new JTextField();

  private JComboBox m_roleCmb = new JComboBox( new DefaultComboBoxModel() );

  private JTextField m_roleFld = new JTextField();

  /**
   * Preset roles of the current type; null means the role is typed into m_roleFld, otherwise
   * m_roleCmb is used, in both the layout and commit.
   */
  private List< String > m_preSetRoleList;
  private JPasswordField m_passwordPwd = new JPasswordField();
  private JCheckBox m_savePasswordChk = new JCheckBox();

  /**
   * Type-specific panel for the selected type, replaced on each type change; null if it could not
   * be created.
   */
  private Traversable m_customConnTypeSubPanel;

  /**
   * The properties being edited, shared with the traversal context; null leaves the panel with
   * name and type disabled.
   */
  private Properties m_connectionProps = null;
  private TraversableContext m_dataContext;

  /**
   * Set when the sub-panel's onEntry threw; onExit then skips the sub-panel's onExit.
   */
  private boolean m_errorOnEntry;

  private ReadOnlyScrollPane m_feedback = new ReadOnlyScrollPane();
  private JButton m_testBut = new JButton();

  private DatabaseConnections m_connectionsInstance;

  /**
   * Read once per panel, so the list of types does not change while the panel lives.
   */
  private List< ConnectionType > m_connectionTypes =
          DatabaseConnectionHook.getHook().getConnectionTypes();
  
  public ConnectionEditorPanel()
  {
    super();
    // Layout failures are logged rather than thrown, so the panel is still created, possibly
    // incomplete.
    try
    {
      layoutComponents();
    }
    catch( Exception e )
    {
      DBLog.getLogger( this ).log( Level.SEVERE, "layout error", e );
    }
  }

  private void layoutComponents()
  {

    ResourceUtils.resLabel( m_connNameLbl, m_connNameFld,
              ConnBundle.get( "CONNECTION_NAME_LABEL" ) );

    ResourceUtils.resLabel( m_connTypeLbl, m_connTypeCmb,
              ConnPropsBundle.get( "subtype" ) + ":" );

    ResourceUtils.resLabel( m_usernameLbl, m_usernameFld,
              ConnPropsBundle.get( "user" ) + ":" );

    ResourceUtils.resLabel( m_passwordLbl, m_passwordPwd,
              ConnPropsBundle.get( "password" ) +":");

    ResourceUtils.resButton( m_savePasswordChk, 
               ConnBundle.get( "CONNECTION_SAVE_PASSWORD_LABEL" ) );

    ResourceUtils.resButton( m_testBut, ConnBundle.get( "CONNECTION_TEST_LABEL" ) );

    m_feedback.getAccessibleContext().
      setAccessibleName( ConnBundle.get( "DB_CONN_TEST_RESULTS" ) );

    // Fixed component names let the fields be found by name; the role field and role combo share
    // one name, and only one of them is shown at a time.
    m_connNameFld.setName("ConnectionEditorPanel.ConnectionName");
    m_connTypeCmb.setName("ConnectionEditorPanel.ConnectionType");
    m_usernameFld.setName("ConnectionEditorPanel.Username");
    m_passwordPwd.setName("ConnectionEditorPanel.Password");
    m_roleCmb.setName("ConnectionEditorPanel.Role");
    m_roleFld.setName("ConnectionEditorPanel.Role");
    m_savePasswordChk.setName("ConnectionEditorPanel.SavePassword");
    m_testBut.setName("ConnectionEditorPanel.Test");
    m_feedback.getTextArea().setName("ConnectionEditorPanel.TestResults");

    // do this before setting the current item in the items list
    populateTypeCombo(null);

    // Outer grid: row 0 header, row 1 type-specific panel (the only row that takes extra height),
    // row 2 test button, row 3 feedback area.
    setLayout( new GridBagLayout() );

    add( m_headerPanel, gbc( 0, 0, 2, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
                             GridBagConstraints.HORIZONTAL,
                             new Insets( 0, 0, 0, 0 ) ) );

    add( m_customPanelContainer, gbc( 0, 1, 2, 1, 1.0, 1.0,
                                      GridBagConstraints.NORTHWEST,
                                      GridBagConstraints.BOTH,
                                      new Insets( 15, 0, 0, 0 ) ) );

    m_testBut.addActionListener( new ActionListener()
        {
          public void actionPerformed( ActionEvent ae )
          {
            testConnection();
          }
        }
      );

    add( m_testBut, gbc( 0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
                         GridBagConstraints.NONE,
                         new Insets( 15, 0, 0, 0 ) ) );

    add( m_feedback, gbc( 0, 3, 2, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
                          GridBagConstraints.BOTH, new Insets( 5, 0, 0, 0 ) ) );
    // A 60-pixel strut in row 3 keeps that row at least that tall even when the feedback area is
    // short.
    add( Box.createVerticalStrut( 60 ),
         gbc( 3, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, 
              GridBagConstraints.NONE, new Insets( 0, 0, 0, 0 ) ) );

    setHelpID("f1_dbconnection_html");
  }

  /**
   * Populates the connection type list in the type combo box.  If
   * {@code subTypes} is not empty, only those connection types matching one
   * of the given sub-types will be listed in the combo.
   *
   * @param subTypes An array of sub-types corresponding to the connection
   * types which should be listed in the connection type combo box; optional.
   */
  private void populateTypeCombo( String[] subTypes )
  {
    // The listener is detached while the model is emptied and refilled, since those changes move
    // the selection and would otherwise clear the properties and rebuild the UI.
    m_connTypeCmb.removeItemListener( m_connTypeListener );

    // Arrays.asList gives contains() on the wanted sub-types; null means no filter.
    Collection subTypeLookupTable =
      subTypes == null ? null : Arrays.asList( subTypes );
    
    m_connTypeListModel.removeAllElements();
    for( ConnectionType connectionType : m_connectionTypes )
    {
      // Only add this connection type if subTypes parameter is null or
      // the given sub-types list contains the connection type's sub-type
      
      if( subTypeLookupTable == null ||
          subTypeLookupTable.contains( connectionType.getSubtype() ) )
      {
        m_connTypeListModel.addElement( connectionType );
      }
    }

    m_connTypeCmb.addItemListener( m_connTypeListener );

    // A filter matching no known type is treated as no filter: for example with sub-types {"X"}
    // and no type of subtype "X", the combo is refilled with all types. The recursive call passes
    // null, so it can't recurse again, even if the type list is empty.
    if( subTypes != null && m_connTypeListModel.getSize() == 0 )
    {
      // The given sub-types list was not valid, so just re-pop the combo box
      populateTypeCombo( null );
    }
  }

  private ConnectionType getSelectedConnectionType()
  {
    // Can be null only if the combo is empty; callers such as initialiseUI and commit use the
    // result without a null check.
    return (ConnectionType)m_connTypeCmb.getSelectedItem();
  }

  /**
   * Returns the first type whose subtype equals the given one, or null when none does;
   * ModelUtil.areEqual is used so a null subtype can be passed.
   */
  private ConnectionType findConnectionType( String subType )
  {
    ConnectionType match = null;
    for( ConnectionType connectionType : m_connectionTypes )
    {
      if( ModelUtil.areEqual( subType, connectionType.getSubtype() ) )
      {
        match = connectionType;
        break;
      }
    }
    return match;
  }

  public void onEntry( TraversableContext context )
  {
    // Stores the context's objects in fields; later calls such as commit and testConnection use
    // these fields and not the context.
    m_connectionProps =
        (Properties)context.get( "NewObject" );
    m_connectionsInstance =
        (DatabaseConnections)context.get( DatabaseConnections.class );

    String connName = (String)context.get( CONNECTION_NAME_KEY );

    // cache the context
    m_dataContext = context;

    DatabaseConnectionEditorLauncher launcher =
      (DatabaseConnectionEditorLauncher)context.
        find( DatabaseConnectionEditorLauncher.class );

    // Filter the connection combo to only show certain connection sub-types,
    // if required by the launcher (this will also add proper listeners etc.)
    populateTypeCombo( launcher == null ? null :
                               launcher.getAllowedSubTypes() );

    boolean editable = true;

    // this is for non-new connection
    if( ModelUtil.hasLength( connName ) )
    {

      // set the field and typeSelector only if the connection is present
      m_connNameFld.setText( connName );

      if( context.get( CONNECTION_ORIG_NAME_KEY ) != null )
      {
        editable = launcher != null && launcher.getAllowRename();
      }

      m_connNameFld.setEditable( editable );

      // The stored subtype picks the combo entry; if no type matches, setSelectedItem is given
      // null.
      String subTypeAttr = (String)m_connectionProps.get( "subtype" );
      ConnectionType subTypeToSelect = findConnectionType( subTypeAttr );

      // The selection is set with the listener detached, so the stored properties are not cleared
      // down to subtype, user and password.
      m_connTypeCmb.removeItemListener( m_connTypeListener );
      m_connTypeCmb.setSelectedItem( subTypeToSelect );
      m_connTypeCmb.addItemListener( m_connTypeListener );

      m_connNameFld.setEnabled( true );
      m_connTypeCmb.setEnabled( true );
    }

    // Builds the header and sub-panel only after the type selection is final, since both depend on
    // the selected type.
    initialiseUI();

    m_connNameFld.requestFocusInWindow();
  }

  /**
   * Commits the header fields first; a missing name or required user stops the exit before the
   * sub-panel sees it.
   */
  public void onExit( TraversableContext context ) throws TraversalException
  {
    commit();
    if( !m_errorOnEntry )
    {
      m_customConnTypeSubPanel.onExit( m_dataContext );
    }
  }

  /**
   * Clears and rebuilds the header's first two rows (name and type) and the sub-panel area;
   * addUserNamePasswordPanel then adds rows 3 and 4 for user, password, save-password and role.
   */
  private void initialiseUI()
  {

    m_headerPanel.removeAll();

    m_customPanelContainer.removeAll();

    ConnectionType selectedConnectionType = getSelectedConnectionType();

    m_headerPanel.add( m_connNameLbl,
                       gbc( 0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                            GridBagConstraints.NONE, new Insets( 0, 0, 0, 0 )
                          )
                     );
    m_headerPanel.add( m_connNameFld,
                       gbc( 1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                            GridBagConstraints.HORIZONTAL,
                            new Insets( 0, 12, 0, 0 )
                          )
                     );
    m_headerPanel.add( m_connTypeLbl,
                       gbc( 0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                            GridBagConstraints.NONE,
                            new Insets( 5, 0, 0, 0 ) 
                          )
                     );
    m_headerPanel.add( m_connTypeCmb,
                       gbc( 1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                            GridBagConstraints.HORIZONTAL,
                            new Insets( 5, 12, 0, 0 ) 
                          )
                     );

    if( m_connectionProps != null )
    {
      addUserNamePasswordPanel( selectedConnectionType, false );
      addCustomPanel( selectedConnectionType );
    }
    else
    {
      // disable everything we don't have anything to work on 
      m_connNameFld.setEnabled( false );
      m_connNameFld.setText( "" );
      m_connTypeCmb.setEnabled( false );
    }

    // The test button and feedback area follow the selected type even when there are no
    // properties.
    updateTestConnection( selectedConnectionType );

    validateAndPack();
  }

  private void addCustomPanel( ConnectionType selectedConnectionType )
  {
    m_customConnTypeSubPanel = null;

    try
    {
      // The panel class is created through its no-argument constructor; any failure is logged and
      // leaves no sub-panel, so nothing is added below.
      m_customConnTypeSubPanel =
          selectedConnectionType.getPanelClass().newInstance();
    }
    catch( Exception e )
    {
      DBLog.getLogger( this ).
        log( Level.SEVERE, "Failed to instantiate panel", e );
    }

    if( m_customConnTypeSubPanel != null )
    {
      // The spaces on both sides pad the title text off the border line.
      StringBuilder buf = new StringBuilder( " " );
      buf.append( ConnBundle.format( "CONNECTION_TYPE_BORDER_TITLE",
                                     getSelectedConnectionType().
                                     getDisplayName() ) );
      buf.append( " " );
      TitledBorder tb =
        BorderFactory.
          createTitledBorder( BorderFactory.
                                createMatteBorder( 1, 0, 0, 0, 
                                                   Color.GRAY ),
                              buf.toString() );
      m_customPanelContainer.setBorder( tb );

      // Use a horizontal strut to ensure the panel is constrained to an
      // appropriate width
      m_customPanelContainer.add( Box.createHorizontalStrut( 540 ), 
                                  BorderLayout.NORTH );

      m_customPanelContainer.add( m_customConnTypeSubPanel.getComponent(),
                                  BorderLayout.CENTER );
      try
      {
        // The sub-panel reads the same context as this panel.
        m_customConnTypeSubPanel.onEntry( m_dataContext );
        m_errorOnEntry = false;
      }
      catch( Exception e )
      {
        DBLog.getLogger( this ).
          log( Level.SEVERE, "Error entering connection panel.", e );
        m_errorOnEntry = true;
        // If the sub-panel's onEntry fails, its stack trace is shown in a read-only text area
        // added to CENTER in place of the sub-panel's component.
        StringWriter sw = new StringWriter();
        e.printStackTrace( new PrintWriter( sw ) );
        JTextArea textArea = new JTextArea( sw.getBuffer().toString() );
        textArea.setEditable( false );
        m_customPanelContainer.add( new JScrollPane( textArea ),
                                    BorderLayout.CENTER );
      }
    }
  }

  /**
   * After components are added or removed, the layout is redone and the enclosing window, if there
   * is one, is packed to fit the new size.
   */
  private void validateAndPack()
  {
    validate();

    Window window =
      (Window)SwingUtilities.getAncestorOfClass( Window.class, this );
    if( window != null )
    {
      window.pack();
    }

    repaint();
  }

  /**
   * Perform a test connection and display the results.
   */
  private void testConnection()
  {
    try
    {
      // onExit is run first so the header fields and the sub-panel's values are in
      // m_connectionProps before the test copies them.
      onExit( m_dataContext );
      m_feedback.setText( ConnBundle.get( "CONNECTION_TEST_WORKING" ),
                          false );
      new ConnectionTester( m_connNameFld.getText() ).
          testConnection( m_connectionsInstance, m_connectionProps );
    }
    catch( TraversalException e )
    {
      // This should show up at the bottom of the dialog, below the
      // test button
      m_feedback.setText( e.getMessage(), true );
    }
  }

  /*
   * move all those components data back into the model
   */
  private void commit() throws MissingDBConnValueException
  {
    // name must be set
    MissingDBConnValueException.check( m_connNameFld.getText(),
                                       m_connNameLbl );

    m_dataContext.put( CONNECTION_NAME_KEY, m_connNameFld.getText() );

    ConnectionType selectedConnectionType = getSelectedConnectionType();
    // If the stored subtype differs from the selected type, the properties are reset before the
    // fields are written, so values of the old type don't carry over.
    String propertiesType = m_connectionProps.getProperty( "subtype" );

    if( ModelUtil.areDifferent( selectedConnectionType.getSubtype(),
                                propertiesType ) )
    {
      commitConnectionType();
    }
    
    ConnectionCreator creator = selectedConnectionType.getConnectionCreator(); 

    Collection allowed = creator.listAllowedProperties();

    // Only properties the creator allows are written; for example, a type that doesn't allow
    // "role" keeps no role from the role controls.
    if( allowed.contains( "user" ) )
    {
      if( creator.listRequiredProperties().contains( "user" ) )
      {
        MissingDBConnValueException.check( m_usernameFld.getText(),
                                           m_usernameLbl );
      }

      // Removing before putting replaces any older user value.
      m_connectionProps.remove( "user" );
      m_connectionProps.put( "user", m_usernameFld.getText() );
    }

    if( allowed.contains( "role" ) )
    {
      m_connectionProps.remove( "role" );

      String role = null;
      // The role source follows the layout: the text field when there are no preset roles,
      // otherwise the combo's editor text when typing any role is allowed, or its selection when
      // it is not.
      if( null == m_preSetRoleList )
      {
        role = m_roleFld.getText();
      }
      else
      {
        if( m_roleCmb.isEditable() )
        {
          role = (String)m_roleCmb.getEditor().getItem();
        }
        else
        {
          role = (String)m_roleCmb.getSelectedItem();
        }
      }

      // An empty role, such as the combo's leading "" entry, leaves "role" out of the properties.
      if( ModelUtil.hasLength( role ) )
      {
        m_connectionProps.put( "role", role );
      }
    }

    if( allowed.contains( "password" ) )
    {
      m_connectionProps.remove( "password" );
      // An empty password removes the "password" key rather than storing an empty string.
      char[] password = m_passwordPwd.getPassword();
      if( password != null && password.length > 0 )
      {
        m_connectionProps.put( "password", new String( password ) );
      }

      // SavePassword is stored only as "false"; when the box is checked the key is absent, which
      // addUserNamePasswordPanel reads back as true.
      m_connectionProps.remove( "SavePassword" );
      if( !m_savePasswordChk.isSelected() )
      {
        m_connectionProps.put( "SavePassword", Boolean.FALSE.toString() );
      }
    }
  }

  /*
   * Set the connection type to whatever is in the combo box. This will
   * either be called when the selection changes or the panel is exited.
   */
  private void commitConnectionType()
  {
    String curSubType = getSelectedConnectionType().getSubtype();
    String curUser = (String)m_connectionProps.get( "user" );
    String curPass = (String)m_connectionProps.get( "password" );

    // clear everything
    m_connectionProps.clear();

    // set the type of connection (JDBC, SSO etc...)
    m_connectionProps.put( "subtype", curSubType );

    if( curUser != null )
    {
      m_connectionProps.put( "user", curUser );
    }

    if( curPass != null )
    {
      m_connectionProps.put( "password", curPass );
    }
  }

  private void addUserNamePasswordPanel( ConnectionType selectedConnectionType,
                                         boolean removeUsernameAndPassword )
  {
    // Used when the type changes: every header component other than the name and type labels and
    // fields is removed before the rows are rebuilt. The walk goes from the last index down, so
    // removing one entry does not move entries not yet checked.
    if( removeUsernameAndPassword )
    {
      Component[] comps = m_headerPanel.getComponents();
      int ix = m_headerPanel.getComponentCount();
      while( --ix >= 0 )
      {
        if( comps[ ix ] != m_connNameFld &&
            comps[ ix ] != m_connNameLbl &&
            comps[ ix ] != m_connTypeCmb &&
            comps[ ix ] != m_connTypeLbl )
        {
          m_headerPanel.remove( ix );
        }
      }
    }

    // Number of header rows the user/password sub-panel spans: 1 with user only, 2 once a password
    // row is added.
    int usernameHeight = 1;

    JPanel userandpasswordPanel = new JPanel();
    userandpasswordPanel.setLayout( new GridBagLayout() );

    Collection creatorProps =
      selectedConnectionType.getConnectionCreator().listAllowedProperties();
    if( creatorProps.contains( "user" ) )
    {
      // The fields are reloaded from the properties, so after a type change they show the user and
      // password that commitConnectionType kept.
      m_usernameFld.setText( (String)m_connectionProps.get( "user" ) );

      m_headerPanel.add( m_usernameLbl,
                         gbc( 0, 3, 1, 1, 0, 0, GridBagConstraints.WEST, 
                              GridBagConstraints.NONE, 
                              new Insets( 5, 0, 0, 0 ) ) );

      userandpasswordPanel.add( m_usernameFld,
                                gbc( 0, 0, 1, 1, 1.0, 0.0,
                                     GridBagConstraints.WEST,
                                     GridBagConstraints.HORIZONTAL, 
                                     new Insets( 5, 12, 0, 0 ) ) );
    }
    if( creatorProps.contains( "password" ) )
    {
      m_passwordPwd.setText( (String)m_connectionProps.get( "password" ) );

      m_headerPanel.add( m_passwordLbl,
                         gbc( 0, 4, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, 
                              GridBagConstraints.NONE, 
                              new Insets( 5, 0, 0, 0 ) ) );

      userandpasswordPanel.add( m_passwordPwd,
                                gbc( 0, 1, 1, 1, 1.0, 0.0, 
                                     GridBagConstraints.WEST, 
                                     GridBagConstraints.HORIZONTAL, 
                                     new Insets( 5, 12, 0, 0 ) ) );
      usernameHeight = 2;

      // The save-password box sits in row 4, columns 2 and 3, next to the password field.
      GridBagConstraints savePwdGBC = 
        gbc( 2, 4, 2, 1, 1.0, 0.0, GridBagConstraints.WEST,
             GridBagConstraints.HORIZONTAL, new Insets( 5, 24, 0, 5 ) );


      JPanel cpwdPanel = 
        new JPanel( new GridBagLayout() );

      GridBagConstraints savePasswordChkConstraints =
        gbc( 0, 0, 1, 1, 0.0, 0.0,  GridBagConstraints.WEST, 
             GridBagConstraints.HORIZONTAL, new Insets( 0, 0, 0, 0 ) );
        
      cpwdPanel.add( m_savePasswordChk, savePasswordChkConstraints );

      String savePassword = 
        (String)m_connectionProps.get( "SavePassword" );

      // default for save password = true
      if( savePassword == null )
      {
        savePassword = "true";
      }

      boolean savePasswordFlag = 
        Boolean.valueOf( savePassword ).booleanValue();

      m_savePasswordChk.setSelected( savePasswordFlag );

      cpwdPanel.add( Box.createHorizontalGlue(),
                     gbc( 2, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                          GridBagConstraints.HORIZONTAL,
                          new Insets( 0, 0, 0, 0 ) ) );

      m_headerPanel.add( cpwdPanel, savePwdGBC );
    }
    // For example, a type allowing both user and password places this sub-panel at column 1
    // spanning rows 3 and 4, beside both labels.
    m_headerPanel.add( userandpasswordPanel,
                       gbc( 1, 3, 1, usernameHeight, 0, 0, 
                            GridBagConstraints.WEST, 
                            GridBagConstraints.HORIZONTAL, 
                            new Insets( 0, 0, 0, 0 ) ) );

    if( creatorProps.contains( "role" ) )
    {
      // Set on each layout so commit reads the same role control that is shown.
      m_preSetRoleList = selectedConnectionType.getPresetRoles();
      String initRole = 
        (String)m_connectionProps.get( "role" );

      //add Role label and component( combo box or field ) to headerPanel.
      m_headerPanel.
        add( m_roleLbl,
             gbc( 2, 3, 1, 1, 0, 0, GridBagConstraints.WEST, 
                  GridBagConstraints.NONE, new Insets( 5, 24, 0, 0 ) ) );

      // The role sits in row 3, columns 2 and 3, to the right of the user field.
      GridBagConstraints roleGBC =
        gbc( 3, 3, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 
             GridBagConstraints.HORIZONTAL, new Insets( 5, 12, 0, 5 ) );

      String roleLabel = ConnPropsBundle.get( "role" ) + ":";
      //use combo box for special case. otherwise, text field.
      if ( null == m_preSetRoleList )
      {
        //add Role text field to headerPanel.
        m_headerPanel.add( m_roleFld, roleGBC );
        ResourceUtils.resLabel( m_roleLbl, m_roleFld, roleLabel );
        m_roleFld.setText( initRole );
      }
      else
      {
        //add Role Combo box and insert pre-set role and Empty String
        //to m_roleCmb's model.
        m_headerPanel.add( m_roleCmb, roleGBC );
        ResourceUtils.resLabel( m_roleLbl, m_roleCmb, roleLabel );
        DefaultComboBoxModel model = (DefaultComboBoxModel)m_roleCmb.getModel();
        // The model is refilled on each layout; the leading "" lets "no role" be chosen, which
        // commit then leaves out.
        model.removeAllElements();
        model.addElement( "" );
        for ( String preSetRole : m_preSetRoleList )
        {
          model.addElement( preSetRole );
        }

        // If the type allows any role, the combo is editable and starts with the stored role as
        // its editor text; otherwise the stored role is selected from the list.
        if ( selectedConnectionType.allowAnyRole() )
        {
          m_roleCmb.setEditable( true );
          m_roleCmb.getEditor().setItem( initRole );
        } 
        else
        {
          m_roleCmb.setEditable( false );
          m_roleCmb.setSelectedItem( initRole );
        }
      }
    }
  }

  /*
   * status panel update.
   */
  private void updateTestConnection( ConnectionType connType )
  {
    boolean show = connType.showTestConnection();
    m_testBut.setVisible( show );
    m_feedback.setVisible( show );
    m_feedback.setText( "", false );
  }

  /*
   * Update the user pass and custom panel
   */
  private void updateUI( ConnectionType selectedConnectionType )
  {
    updateTestConnection( selectedConnectionType );
    addUserNamePasswordPanel( selectedConnectionType, true );

    // The old sub-panel is removed before a new one is created; its onExit is not run, so its
    // values are lost on a type change.
    m_customPanelContainer.removeAll();

    addCustomPanel( selectedConnectionType );

    validateAndPack();
  }

  public Component getDefaultFocusComponent()
  {
    return m_connNameFld;
  }

  /**
   * Tests the connection using
   * {@link oracle.jdeveloper.db.DatabaseConnections#testConnection(Properties,
   * DatabaseConnections.DatabaseConnectionTester)}.  Writes
   * a user-friendly message in the {@code m_message} variable once finished
   * or cancelled.
   */
  private class ConnectionTester extends ProgressRunnable
  {

    /**
     * This shadows the panel's field of the same name and is set by testConnection before the work
     * starts.
     */
    private DatabaseConnections m_connectionsInstance;
    private Properties m_connectionProperties;

    private String m_message = null;

    public ConnectionTester( String connName )
    {
      setTitle( ConnBundle.get( "TITLE_CONNECTING" ) );
      setMessage( ConnBundle.format( "MESSAGE_CONNECTING",
                                     connName ) );
    }

    protected Object doWork() throws ConnectionException
    {
      // The callback writes m_message only when a Connection is handed to it; failures reach
      // m_message through the catch blocks in testConnection.
      m_connectionsInstance.
        testConnection( m_connectionProperties,
                        new DatabaseConnections.DatabaseConnectionTester()
        {
          public void testConnection( Connection conn )
            throws ConnectionException
          {
            StringBuilder buf = new StringBuilder();
            buf.append( ConnBundle.get( "CONNECTION_TEST_SUCCESS" ) ).
                append( "\n" );

            try
            {
              DatabaseMetaData md = conn.getMetaData();
              String productName = md.getDatabaseProductName();
              String versionString = md.getDatabaseProductVersion();

              buf.append( ConnBundle.get( "CONNECTION_TEST_CONNECTED" ) ).
                      append( " " );
              // The product name is added only when the version text doesn't contain it already,
              // so a version string that begins with the product name is not shown twice.
              if( !versionString.contains( productName ) )
              {
                buf.append( productName ).append( " " );
              }
              buf.append( versionString );
            }
            catch( SQLException e )
            {
              buf.append( e.getMessage() );
            }
            buf.append( "\n" );

            try
            {
              // Builds a database object on the open connection only to read the name shown after
              // the "recognised as" text; a DBException puts its message on that line.
              String name =
                DatabaseFactory.createStandaloneDatabase( m_connNameFld.getText(),
                                                          conn ).
                  getDescriptor().getDatabaseName();
              buf.append( ConnBundle.get( "CONNECTION_TEST_RECOGN_AS" ) ).
                  append( " " ).append( name );
            }
            catch( DBException e )
            {
              buf.append( e.getMessage() );
            }
            m_message = buf.toString();
          }
        }
      );
      return null;
    }

    private void testConnection( DatabaseConnections connectionsInstance,
                                 Properties connProperties )
    {
      m_connectionsInstance = connectionsInstance;
      // The test uses a copy, so forcing SavePassword to "true" here does not change the
      // properties being edited.
      m_connectionProperties = new Properties();
      m_connectionProperties.putAll( connProperties );
      m_connectionProperties.
        setProperty( "SavePassword",
                     Boolean.TRUE.toString() );
      try
      {
        start( SwingUtilities.isEventDispatchThread() );

      }
      catch( ProgressException e )
      {
        // The Progress exception will wrap the real exception.
        Exception baseException = (Exception)e.getCause();
        // The ConnectionException will also wrap the real exception.
        // Check for null cause or cause of non-exception Type
        while( baseException instanceof DBException )
        {
          Throwable cause = baseException.getCause();
          if( cause == null || !(cause instanceof Exception) )
          {
            break;
          }
          baseException = (Exception)cause;
        }
        m_message = baseException.getMessage();
      }
      catch( Exception e )
      {
        m_message = e.getMessage();
      }
      finally
      {
        // The result is posted to the event dispatch thread, since Swing components must be
        // updated there.
        Runnable update = new Runnable()
        {
          public void run()
          {
            m_feedback.setText( m_message, true );
          }
        };
        SwingUtilities.invokeLater( update );
      }
    }

    /**
     * {@inheritDoc}
     */
    protected void doCancel()
    {
      // The cancelled text replaces any earlier message once the base cancel has run.
      super.doCancel();
      m_message = ConnBundle.get( "CONNECTION_TEST_CANCELLED" );
    }
  }
  
}
