/*
 * Places a store picker above an embedded connection editor panel and forwards entry and exit to
 * that panel. The picker and layout are built on the first onEntry, because the label depends on
 * whether an existing connection is being edited. On each entry the picker shows the store from
 * the context, or else the current store, and is disabled when editing or when the launcher's
 * store choice is NONE. On exit the chosen store is put back into the context when the picker is
 * enabled.
 */
package oracle.jdevimpl.db.panels;

import java.awt.Component;

import javax.swing.JLabel;

import oracle.ide.Context;
import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ideimpl.db.DBUILayoutHelper;
import oracle.ideimpl.db.DBUIResourceHelper;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.db.DatabaseConnectionEditorLauncher;
import oracle.jdeveloper.db.DatabaseConnectionStores;
import oracle.jdeveloper.db.DatabaseConnections;
import oracle.jdeveloper.db.controls.StorePicker;
import oracle.jdevimpl.db.resource.ConnBundle;

public class StoreConnectionEditorPanel
  extends DefaultTraversablePanel
{
  private final ConnectionEditorPanel m_editPanel = new ConnectionEditorPanel();
  private       StorePicker           m_picker;
  private final JLabel                m_lblLoc = new JLabel();

  public StoreConnectionEditorPanel()
  {
    setHelpID("f1_dbconnection_html");
  }

  public Component getDefaultFocusComponent()
  {
    return m_editPanel.getDefaultFocusComponent();
  }

  /**
   * A protected hook that lets subclasses supply their own picker. It is called once, on the first
   * entry.
   */
  protected StorePicker createStorePicker(Context ctx)
  {
    return new StorePicker(ctx);
  }

  @Override
  public void onEntry(TraversableContext tc)
  {
    Context ctx = (Context) tc.get(Context.class);
    // An original connection name in the context means an existing connection is being edited.
    boolean isEdit = ModelUtil.hasLength((String) tc.get("ConnectionOrigNameKey"));
    String label;
    // Built once only, so the label chosen on the first entry stays the same on later entries.
    if (m_picker == null)
    {
      m_picker = createStorePicker(ctx);
      DBUIResourceHelper rh = new DBUIResourceHelper("StoreConnectionEditorPanel");
      this.setName(rh.getPanelName());
      label = isEdit ? ConnBundle.get("DB_CONN_EXISTS_IN") :
                       ConnBundle.get("DB_CONN_CREATE_IN");
      rh.resLabel(m_lblLoc, m_picker, label, "StorePicker");
      DBUILayoutHelper lh = new DBUILayoutHelper(this);
      lh.add(m_lblLoc);
      lh.add(m_picker);
      lh.nextRowWithGap();
      lh.add(m_editPanel, 2, 1, true, true);
      lh.layout();
    }
    DatabaseConnections store = (DatabaseConnections) tc.get(DatabaseConnections.class);
    if (store == null)
      store = DatabaseConnectionStores.getInstance().getCurrentStore(ctx);
    m_picker.setStore(store.getStoreName());
    DatabaseConnectionEditorLauncher launcher =
        (DatabaseConnectionEditorLauncher) tc.find(DatabaseConnectionEditorLauncher.class);
    // Without a launcher in the context, choosing a store is allowed unless editing.
    boolean isNone = launcher == null ? false :
      launcher.getStoreChoice() == DatabaseConnectionEditorLauncher.StoreChoice.NONE;
    m_picker.setEnabled(!isNone && !isEdit);
    m_editPanel.onEntry(tc);
    validate();
  }
  
  
  @Override
  public void onExit(TraversableContext tc) throws TraversalException
  {
    m_editPanel.onExit(tc);
    // A disabled picker, when editing or when the choice is NONE, leaves the context's store
    // untouched.
    if (m_picker != null && m_picker.isEnabled())
    {
      DatabaseConnections store = DatabaseConnectionStores.getInstance().getStore(m_picker.getStore());
      tc.put(DatabaseConnections.class.getName(), store);
    }
  }
}
