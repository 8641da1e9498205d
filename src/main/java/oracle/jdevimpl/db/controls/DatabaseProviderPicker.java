package oracle.jdevimpl.db.controls;

import java.awt.Component;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ide.Context;
import oracle.ide.db.controls.DBObjectProviderPicker;
import oracle.javatools.db.DBException;
import oracle.javatools.db.DBObjectProvider;
import oracle.javatools.db.DBObjectProviderID;
import oracle.javatools.db.Database;
import oracle.jdeveloper.db.ConnectionInfo;
import oracle.jdeveloper.db.panels.AbstractConnectionPanelUI;
import oracle.jdeveloper.db.panels.DatabaseFinder;

/**
 * Implementation of {@code DBObjectProviderPicker} that uses an
 * underlying {@code AbstractConnectionPanelUI}.
 */
public abstract class DatabaseProviderPicker extends DBObjectProviderPicker
{
  private AbstractConnectionPanelUI m_connUI;
  private DBObjectProviderPicker.PickerConfiguration m_config;
  private ItemListener m_connUIListener;

  /**
   * Creates whatever connection UI is necessary.
   * Called from {@code init} when no connection UI exists yet.
   * @param config A non-null configuration
   * @return An instance of {@code AbstractConnectionPanelUI} responsible
   * to display a UI to pick the target connection.
   */
  protected abstract AbstractConnectionPanelUI createConnectionPicker(DBObjectProviderPicker.PickerConfiguration config);

  /**
   * Provides the connection info that the user picked.
   * @return The connection chosen and the origin; null indicates no connection chosen.
   */
  private ConnectionInfo getConnectionInfo()
  {
    return m_connUI == null ? null : m_connUI.getConnectionInfo();
  }

  protected void setConnectionInfo( ConnectionInfo info )
  {
    // Requires init to have run; the connection UI is null before that.
    m_connUI.setConnectionInfo( info );
  }

  /**
   * Provides the configuration attached to this picker.
   * @return The configuration given to {@code init}.
   */
  protected final DBObjectProviderPicker.PickerConfiguration getConfiguration()
  {
    return m_config;
  }

  /**
   * Returns the UI component representing the picker on screen.
   * @return The connection UI component.
   */
  @Override
  public final Component getComponent()
  {
    return m_connUI;
  }

  /**
   * Sets the chosen connection when the key is "db" and the provider
   * is a connection name; anything else is ignored.
   * @param providerKey The provider key
   * @param provider The provider
   */
  @Override
  public final void setProvider( String providerKey, Object provider )
  {
    if( "db".equals( providerKey ) )
    {
      if( provider instanceof String )
      {
        final ConnectionInfo connectionInfo = new ConnectionInfo( (String)provider );
        setConnectionInfo( connectionInfo );
      }
    }
  }

  /**
   * Looks up the database for the chosen connection.
   * @return The database, or null if none is chosen or found.
   * @throws DBException if something went wrong retrieving the object provider.
   */
  @Override
  protected DBObjectProvider getProviderImpl() throws DBException
  {
    Database db = null;
    ConnectionInfo connInfo = getConnectionInfo();
    if (connInfo != null)
    {
      // Only the qualified name is looked up; without one the result is null.
      String connName = connInfo.getQualifiedName();
      if (connName != null)
      {
        db = DatabaseFinder.findDatabaseEx(connName);
      }
    }
    return db;
  }

  /**
   * Returns the provider ID of the chosen connection, or null.
   */
  @Override
  public DBObjectProviderID getProviderID()
  {
    DBObjectProviderID result = null;
    ConnectionInfo connInfo = getConnectionInfo();
    if( connInfo != null )
    {
      result = connInfo.getProviderID();
    }
    return result;
  }

  /**
   * The configuration is stored before createConnectionPicker runs, so getConfiguration already
   * returns it there. An existing connection UI is kept, so a second init reconfigures it instead
   * of replacing it.
   */
  protected final void init(DBObjectProviderPicker.PickerConfiguration config)
  {
    m_config = config;
    if (m_connUI == null)
    {
      m_connUI = createConnectionPicker(config);
    }

    init(m_connUI, config);
  }

  /**
   * Called from init with the picker's own UI. When the configuration allows null, a single space
   * is shown as the choice for no connection.
   */
  protected void init(AbstractConnectionPanelUI connUI, DBObjectProviderPicker.PickerConfiguration config)
  {
    m_connUI.setAddButtons(true);
    connUI.setConnectionPrompt( null );
    Context ctx = config.getContext( );
    if( ctx != null )
    {
      m_connUI.setContext( ctx );
    }
    if( config.getAllowNull() )
    {
      m_connUI.setNoConnectionString(" ");
    }
  }

  /**
   * Attaches a combo listener to the connection UI that fires picker
   * changes. {@code init} must have been called first.
   */
  @Override
  protected final void addImplementationListener()
  {
    if (m_connUI == null)
      throw new IllegalArgumentException("ProviderPicker must be initialized before adding a PickerListener");
    // The listener is created once and reused, so removal takes off the same instance that was
    // added.
    if (m_connUIListener == null)
    {
      m_connUIListener = new ItemListener()
      {
        @Override
        public void itemStateChanged(ItemEvent itemEvent)
        {
          ConnectionInfo connInfo = getConnectionInfo();
          // Fires null when no connection is picked.
          firePickerChanged(connInfo == null ? null : connInfo.getProviderID());
        }
      };
    }
    m_connUI.addComboListener(m_connUIListener);
  }

  /**
   * Removes the listener added in {@link #addImplementationListener}.
   */
  @Override
  protected final void removeImplementationListener()
  {
    // Does nothing before init.
    if (m_connUI != null)
    {
      m_connUI.removeComboListener(m_connUIListener);
    }
  }

  /**
   * Returns oraJDBC only when exactly one database type is configured and it is Oracle Database;
   * an empty, null or longer list, or any other single type, gives null.
   */
  protected String[] getConnectionSubtypes( DBObjectProviderPicker.PickerConfiguration config )
  {
    String[] result = null;
    String[] types = config.getDatabaseTypes( );
    if( types != null && types.length == 1 )
    {
      // a single Oracle type maps to the oraJDBC subtype
      if( "Oracle Database".equals( types[0]) )
        result = new String[] { "oraJDBC" };
    }

    return result;
  }
}
