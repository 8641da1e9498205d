package oracle.jdeveloper.db.panels;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.ToolTipManager;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.bali.share.nls.StringUtils;
import oracle.ide.Context;
import oracle.ide.controls.JWrappedLabel;
import oracle.ide.dialogs.OnePageWizardDialogFactory;
import oracle.ide.dialogs.WizardLauncher;
import oracle.ide.help.HelpSystem;
import oracle.ide.util.ResourceUtils;
import oracle.ideimpl.db.DBUIResourceHelper;
import oracle.javatools.icons.OracleIcons;
import oracle.javatools.ui.plaf.IconicButtonUI;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.db.ConnectionInfo;
import oracle.jdeveloper.db.controls.ConnectionDetails;
import oracle.jdevimpl.db.resource.ConnBundle;

/**
 * A UI for selecting database connections.
 */
public abstract class AbstractConnectionPanelUI extends JPanel
{
  private Collection<ItemListener> m_listeners;

  /**
   * When false, combo selection changes are not forwarded to fireSelectionChanged.
   */
  private boolean m_listening = true;

  private ItemListener m_listener = new ItemListener()
  {
    public void itemStateChanged(ItemEvent evt)
    {
      // Only SELECTED is handled, so one selection change notifies listeners once rather than also
      // for the deselected item.
      if (m_listening && evt.getStateChange() == ItemEvent.SELECTED)
        fireSelectionChanged();
    }
  };
  
  private boolean m_showDetails = true;

  private boolean m_addButtons = true;

  private ConnectionInfo m_lastShownInfo;

  private String[] m_subTypes;

  private String m_noConnectionString;
  
  private Context m_ideContext;
  
  private JWrappedLabel m_promptLabel;

  private JLabel m_connectionsLabel = new JLabel();

  private JComboBox m_picker;

  private JPanel m_panel;

  private JButton m_btnNew = new JButton(OracleIcons.getIcon("add.png"));

  private JButton m_btnEdit = new JButton(OracleIcons.getIcon("edit.png"));

  private JPanel m_detailsPanel;

  private GridBagConstraints m_detailsGBC;

  private final DBUIResourceHelper m_reshelp;

  /**
   * Constructor for all connection sub-types
   * 
   * @param showDetails set to true to show the connection details
   */
  protected AbstractConnectionPanelUI(boolean showDetails)
  {
    this((String[])null, showDetails);
  }

  /**
   * Constructor
   * 
   * @param oracleOnly true to restrict the panel to Oracle connections
   * @param showDetails set to true to show the connection details
   */
  protected AbstractConnectionPanelUI(boolean oracleOnly, boolean showDetails)
  {
    // false passes null, which means no sub-type restriction.
    this(oracleOnly ? new String[] { getOracleSubType() } : null, showDetails);
  }

  /**
   * Constructor
   * 
   * @param types the connection sub-types
   * @param showDetails set to true to show the connection details
   */
  protected AbstractConnectionPanelUI(String[] types, boolean showDetails)
  {
    super();

    // This runs during super-construction of the subclass, so getComponentNamePrefix must not rely
    // on subclass instance fields.
    m_reshelp = new DBUIResourceHelper(getComponentNamePrefix());
  
    m_subTypes = types;
    m_showDetails = showDetails;
  }

  protected String[] getSubTypes()
  {
    return m_subTypes;
  }

  /**
   * Sets the no-connection text and resets the connections when it changes.
   * 
   * @param noConnString the no-connection text
   */
  public void setNoConnectionString(String noConnString)
  {
    // Connections are reloaded only when the text actually changes, including to or from null.
    if (ModelUtil.areDifferent(m_noConnectionString, noConnString))
    {
      m_noConnectionString = noConnString;
      resetConnections();
    }
  }

  protected String getNoConnectionString()
  {
    return m_noConnectionString;
  }

  /**
   * Builds the panel on first use.
   */
  protected void initialise()
  {
    // populate the different lazy-instantiation components
    getPanel();
  }

  private JPanel getPanel()
  {
    // Built once. Later calls to initialise, setConnectionLabel and addNotify reuse m_panel.
    if (m_panel == null)
    {
      setLayout(new BorderLayout(0, 15));
      // m_panel is assigned before layoutComponents, so setConnectionLabel's nested initialise
      // call returns at once instead of rebuilding.
      m_panel = new JPanel();
      layoutComponents(m_panel);
      setShowDetailsImpl(m_showDetails);
      add(m_panel, BorderLayout.CENTER);
      // Runs after layout because it fills the picker created in layoutComponents.
      resetConnections();
      validate();
    }
    return m_panel;
  }

  protected DBUIResourceHelper getResourceHelper()
  {
    return m_reshelp;
  }

  private void layoutComponents(JPanel panel)
  {
    panel.setLayout(new GridBagLayout());

    int y = 0;

    GridBagConstraints cons = new GridBagConstraints(0, y, 1, 1, 0, 0,
        GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0,
            12), 0, 0);
    panel.add(m_connectionsLabel, cons);

    cons.gridx++;
    
    GridBagConstraints cons2 = (GridBagConstraints)cons.clone();
    cons2.weightx = 1;
    cons2.fill = GridBagConstraints.HORIZONTAL;
    // The label is in column 0, the picker in column 1 (cons2), and buttons start in column 2.
    cons.gridx++;
    
    // Add edit and new buttons
    if (m_addButtons)
    {
      addButtons(panel, cons);
    }

    y++;

    // The width follows the columns used: with both buttons gridx ends at 4, so the details span 4
    // columns (0 to 3). Without buttons it spans the label and the picker.
    m_detailsGBC = new GridBagConstraints(0, y, cons.gridx, 1, 1, 0,
        GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 24, 0,
            24), 0, 0);

    m_picker = getPicker();
    m_picker.addItemListener(m_listener);
    m_reshelp.setName(m_picker, "Connection");

    panel.add(m_picker, cons2);

    setConnectionLabel(ConnBundle.get("LABEL_CONNECTION"));

    // This glue in a far row takes all extra height (weighty 1), so the rows above stay at the
    // top.
    panel.add(Box.createHorizontalGlue(), 
        new GridBagConstraints(0,
                               10, 
                               1, 
                               1, 
                               0, 
                               1,
                               GridBagConstraints.WEST, 
                               GridBagConstraints.BOTH,
                               new Insets(0, 0, 0, 0), 
                               0, 
                               0));
  }

  /**
   * Shows/hides the details
   * 
   * @param value
   */
  public void setShowDetails(boolean value)
  {
    // Before the panel is built only the flag is stored, and getPanel applies it.
    if (m_panel != null && m_showDetails != value)
    {
      setShowDetailsImpl(value);
    }
    
    m_showDetails = value;
  }

  /*
   * Adds or removes the details panel
   */
  private void setShowDetailsImpl(boolean value)
  {
    if (value)
    {
      // The details panel replaces the combo box tooltip
      ToolTipManager.sharedInstance().unregisterComponent(m_picker);

      if (m_detailsPanel == null)
      {
        m_detailsPanel = getDetailsPanel();
      }
      if (m_detailsPanel != null)
      {
        // getDetailsPanel may return null, in which case nothing is added and details go to the
        // picker tooltip.
        m_panel.add(m_detailsPanel, m_detailsGBC);
      }
    }
    else
    {
      if (m_detailsPanel != null)
      {
        m_panel.remove(m_detailsPanel);
      }
      
      // Without the details panel the combo box shows a tooltip
      ToolTipManager.sharedInstance().registerComponent(m_picker);
    }
    repaint();
  }

  /**
   * Override to change the layout of the buttons at the top right of the panel
   * @param panel
   * @param cons
   */
  protected void addButtons(JPanel panel, GridBagConstraints cons)
  {
    cons.insets.right = 5;
    
    m_btnNew.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent evt)
      {
        launchConnectionDialog(false);
        checkFocus();
      }
    });
    addButton(panel, m_btnNew, cons, ConnBundle.get("BUTTON_NEW_TT"),
              ConnBundle.get("BUTTON_NEW"), 
              "New");

    // gridx is left past each button because layoutComponents uses the final column count for the
    // details width.
    cons.gridx++;

    m_btnEdit.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent evt)
      {
        launchConnectionDialog(true);
        checkFocus();
      }
    });

    addButton(panel, m_btnEdit, cons, ConnBundle.get("BUTTON_EDIT_TT"),
              ConnBundle.get("BUTTON_EDIT"), 
              "Edit");
    cons.gridx++;
  }

  /**
   * Adds a button to the panel
   * @param panel
   * @param button the button to add
   * @param cons the layout contraints to use
   * @param tooltip the tooltip to use
   * @param label the label to use for calculating the mnemonic character
   * @param compName the component name to use to generate resources
   */
  protected void addButton(JPanel panel, JButton button,
                           GridBagConstraints cons, String tooltip, 
                           String label, String compName)
  {
    m_reshelp.setName(button, compName);
    button.setToolTipText(tooltip);
    if (ModelUtil.hasLength(label))
    {
      button.setMnemonic(StringUtils.getMnemonicKeyCode(label));
    }
    IconicButtonUI.install(button);
    
    panel.add(button, cons);
  }

  /**
   * Factory method to create a DetailsPanel to populate
   * with the connection details. Use this method to override the
   * default.
   * 
   * @return the Component to use as the details
   */
  protected JPanel getDetailsPanel()
  {
    // Pick up the default version from connection details
    return new ConnectionDetails();
  }

  protected final void checkFocus()
  {
    getDefaultFocusComponent().requestFocusInWindow();
  }

  protected void enableButtons(boolean value)
  {
    // While the panel is disabled, Edit is left as is. enableActiveComponents keeps it off in that
    // case.
    if (getPanel().isEnabled())
    {
      // Edit is only possible with a valid selection
      m_btnEdit.setEnabled(value);
    }
  }

  public void enableActiveComponents(boolean value)
  {
    m_btnNew.setEnabled(value);
    m_picker.setEnabled(value);
    if (value)
    {
      // Re-enabling recomputes the Edit state and the details from the current selection.
      checkConnection();
    }
    else
    {
      m_btnEdit.setEnabled(false);
      disableDetails();
    }
  }

  public void setEnabled(boolean value)
  {
    getPanel().setEnabled(value);
    if (m_promptLabel != null)
    {
      m_promptLabel.setEnabled(value);
    }
    m_connectionsLabel.setEnabled(value);
    enableActiveComponents(value);
  }

  /**
   * Adds a listener for selection changes in the combo box.
   * 
   * @param listener
   */
  public final void addComboListener(ItemListener listener)
  {
    if (listener != null)
    {
      if (m_listeners == null)
      {
         m_listeners = new ArrayList<ItemListener>();
      }
      if (!m_listeners.contains(listener))
      {
        m_listeners.add(listener);
      }
    }
  }

  public final void removeComboListener(ItemListener listener)
  {
    if (m_listeners != null && listener != null)
    {
      m_listeners.remove(listener);
    }
  }

  protected final Collection<ItemListener> getListeners()
  {
    // Returns an empty list when no listener was ever added, so callers can iterate without a null
    // check.
    return m_listeners == null ? Collections.<ItemListener>emptyList() : m_listeners;
  }

  protected boolean isListening()
  {
    return m_listening;
  }

  protected void setListening(boolean listening)
  {
    m_listening = listening;
  }

  protected final void fireSelectionChanged()
  {
    checkConnection();
    
    // Listeners always see a SELECTED event for the current item, even when the change came from
    // enableActiveComponents or a subclass.
    ItemEvent evt = new ItemEvent(m_picker, ItemEvent.ITEM_STATE_CHANGED,
        m_picker.getSelectedItem(), ItemEvent.SELECTED);
    for (ItemListener listener : getListeners())
    {
      listener.itemStateChanged(evt);
    }
  }

  protected void checkConnection()
  {
    ConnectionInfo info = getConnectionInfo();
    
    if (m_addButtons)
    {
      enableButtons(info != null && info.isValid());
    }
    
    // Details are refreshed only when the selection differs from the last one shown. A null
    // m_lastShownInfo, via clearLastShownInfo, forces a refresh.
    if (m_lastShownInfo == null || ModelUtil.areDifferent(m_lastShownInfo, info))
    {
      populateDetails(info);
      // Keeps a separate ConnectionInfo holding only the store and connection name, used for the
      // next comparison.
      m_lastShownInfo = new ConnectionInfo(info == null ? null : info.getStoreName(),
                                           info == null ? null : info.getConnectionName());
    }
  }

  protected final void clearLastShownInfo()
  {
    m_lastShownInfo = null;
  }

  protected void disableDetails()
  {
    if (m_detailsPanel != null)
    {
      m_detailsPanel.setEnabled(false);
    }
  }

  /**
   * Called when the selection changes to show the details for the selected connection.
   * 
   * @param info the contents to show
   */
  protected void populateDetails(ConnectionInfo info)
  {
    if (m_detailsPanel instanceof ConnectionDetails)
    {
      ((ConnectionDetails)m_detailsPanel).populateDetails(info);
    }
    else
    {
      // Without a ConnectionDetails panel, the details are shown as the picker's tooltip.
      String tooltip = ConnectionDetails.getTooltipText(info);
      m_picker.setToolTipText(tooltip);
    }
  }

  @Deprecated
  protected String getPromptText()
  {
    return null;
  }

  public void setConnectionLabel(String text)
  {
    // Ensures the picker exists before the label is bound to it.
    initialise();
    ResourceUtils.resLabel(m_connectionsLabel, m_picker, text);
    
    validate();
  }

  /**
   * Sets the prompt displayed in the UI
   * 
   * @param text
   */
  public void setConnectionPrompt(String text)
  {
    if (ModelUtil.hasLength(text))
    {
      if (m_promptLabel != null)
        remove(m_promptLabel);
      m_promptLabel = new JWrappedLabel(text);
      add(m_promptLabel, BorderLayout.NORTH);
    }
    else
    {
      if (m_promptLabel != null)
      {
        remove(m_promptLabel);
        m_promptLabel = null;
      }
    }
    
    // Validation is deferred until the panel has been built.
    if (m_panel != null)
      validate();
  }

  protected final Context getContext()
  {
    if (m_ideContext == null)
    {
      // Created lazily on first use when no context was supplied.
      setContext(Context.newIdeContext());
    }
    return m_ideContext;
  }

  /**
   * Use this method to provide an IDE Context to be used during connection selection
   */
  public void setContext(Context oContext)
  {
    m_ideContext = oContext;
  }

  /**
   * Specifies if the panel should create "New..." and "Edit..." buttons on the
   * panel. They may be added elsewhere on the panel manually by sub-classes.
   * 
   * @param addButtons when <code>true</code>, the buttons are added
   */
  public void setAddButtons(boolean addButtons)
  {
    m_addButtons = addButtons;
  }

  /**
   * @return the combo box if it has items, otherwise the "New" button
   */
  public Component getDefaultFocusComponent()
  {
    initialise();

    JComponent comp = m_btnNew;
    // An empty combo cannot be used, so focus goes to the New button instead.
    if (m_picker.getItemCount() > 0)
    {
      comp = m_picker;
    }
    return comp;
  }

  public void addNotify()
  {
    // Builds the panel before it becomes displayable.
    initialise();
    super.addNotify();
  }

  /**
   * @return the prefix for the component names used to generate resources
   */
  protected abstract String getComponentNamePrefix();

  public abstract ConnectionInfo getConnectionInfo();

  public abstract void setConnectionInfo(ConnectionInfo info);

  public abstract int resetConnections();

  protected abstract JComboBox getPicker();

  protected abstract void launchConnectionDialog(boolean editExisting);

  /**
   * @return the Oracle JDBC connection sub-type
   */
  public static String getOracleSubType()
  {
    return "oraJDBC";
  }

  /**
   * Dialog wrapping for the panel. Unless a no-connection string is set, the
   * OK button is only enabled while a valid connection is selected.
   * 
   * @param panel
   * @param title
   * @param selectedInfo the connection to select initially, or null
   * @return ConnectionInfo or <code>null</code> if no connection or cancelled.
   */
  public static ConnectionInfo getConnection(final AbstractConnectionPanelUI panel,
      String title, ConnectionInfo selectedInfo)
  {
    String aid = "f1_odbselectconnection_html";
    HelpSystem oHelpSys = HelpSystem.getHelpSystem();
    oHelpSys.registerTopic(panel, aid);
    final JEWTDialog dlg = OnePageWizardDialogFactory
        .createJEWTDialog(panel, panel.getDefaultFocusComponent(), title);

    if (selectedInfo != null)
    {
      // Selected before the listener below is added. The OK state for it is set explicitly
      // afterwards.
      panel.setConnectionInfo(selectedInfo);
    }
    // With a no-connection string, choosing no connection is allowed, so OK is not tied to a valid
    // selection.
    if (panel.getNoConnectionString() == null)
    {
      panel.addComboListener(new ItemListener()
      {
        public void itemStateChanged(ItemEvent evt)
        {
          // Enable OK only for a valid selection
          ConnectionInfo connInfo = panel.getConnectionInfo();
          dlg.setOKButtonEnabled(connInfo != null && connInfo.isValid());
        }
      });
  
      ConnectionInfo connInfo = panel.getConnectionInfo();
      // Sets the initial OK state, since the listener fires only on later changes.
      dlg.setOKButtonEnabled(connInfo != null && connInfo.isValid());
    }
    dlg.setMinimumSize(new Dimension(400, 200));
    dlg.setName(panel.getComponentNamePrefix() + "Dialog");

    boolean ok = WizardLauncher.runDialog(dlg);
    // null on cancel; otherwise the selection at the moment OK was pressed.
    return ok ? panel.getConnectionInfo() : null;
  }

}
