/* Stand-in for the host's database controls: the base of a component that picks a database object provider (a connection). */
package oracle.ide.db.controls;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import oracle.ide.Context;
import oracle.javatools.db.DBException;
import oracle.javatools.db.DBObjectProvider;
import oracle.javatools.db.DBObjectProviderID;

/**
 * Use: create a subclass, call configure(config), then getComponent(). Picker listeners are told
 * the new provider ID whenever the choice changes; the subclass reports changes through
 * firePickerChanged once addImplementationListener has been called, which happens when the first
 * picker listener is added.
 */
public abstract class DBObjectProviderPicker
{
  private final List<PickerListener> m_listeners = new ArrayList<PickerListener>();

  public abstract Component getComponent();

  /** Chooses the given provider; the meaning of provider depends on the key ("db": a qualified connection name). */
  public abstract void setProvider(String providerKey, Object provider);

  /** The ID of the chosen provider, or null. */
  public abstract DBObjectProviderID getProviderID();

  protected abstract DBObjectProvider getProviderImpl() throws DBException;

  protected abstract void addImplementationListener();

  protected abstract void removeImplementationListener();

  /** Sets the picker up for the configuration; called by configure. */
  protected void init(PickerConfiguration config)
  {
  }

  /** Whether this picker can serve the configuration. */
  protected boolean isAvailable(PickerConfiguration config)
  {
    return true;
  }

  public final void configure(PickerConfiguration config)
  {
    init(config);
  }

  /** The chosen provider (opening it if needed), or null. */
  public final DBObjectProvider getProvider() throws DBException
  {
    return getProviderImpl();
  }

  public final void addPickerListener(PickerListener listener)
  {
    if (!m_listeners.contains(listener))
    {
      m_listeners.add(listener);
      if (m_listeners.size() == 1)
        addImplementationListener();
    }
  }

  public final void removePickerListener(PickerListener listener)
  {
    if (m_listeners.remove(listener) && m_listeners.isEmpty())
      removeImplementationListener();
  }

  protected void firePickerChanged(DBObjectProviderID id)
  {
    for (PickerListener listener : new ArrayList<PickerListener>(m_listeners))
      listener.pickerChanged(id);
  }

  /** Told the ID of the newly chosen provider (null for none). */
  public interface PickerListener
  {
    void pickerChanged(DBObjectProviderID id);
  }

  /** What the picker should offer. */
  public static class PickerConfiguration
  {
    private final Context m_context;
    private final boolean m_showDetails;
    private final boolean m_allowNull;
    private final String[] m_databaseTypes;

    /**
     * @param context the context whose connection stores are offered; may be null
     * @param databaseTypes the database types to offer (e.g. "Oracle Database"); null for all
     */
    public PickerConfiguration(Context context, boolean showDetails, boolean allowNull,
                               String... databaseTypes)
    {
      m_context = context;
      m_showDetails = showDetails;
      m_allowNull = allowNull;
      m_databaseTypes = databaseTypes;
    }

    public Context getContext()
    {
      return m_context;
    }

    public boolean getShowDetails()
    {
      return m_showDetails;
    }

    public boolean getAllowNull()
    {
      return m_allowNull;
    }

    public String[] getDatabaseTypes()
    {
      return m_databaseTypes;
    }
  }
}
