/*
 * Edits the SSH tunnel settings of a database connection, kept as "SSH.*" keys in the Properties
 * object stored under "NewObject" in the traversal context. The constructor builds the widgets,
 * registers the text fields with the inherited component cache by property key, and lays them out.
 * onEntry loads the properties into the widgets, and onExit checks them and writes them back,
 * removing keys for options that are switched off. checkComponents keeps enabled state, visibility
 * and labels in step with the check boxes and radio buttons, and editSSHConfig shows the page in
 * its own dialog.
 */
package oracle.jdevimpl.db.panels;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;
import java.util.Properties;
import java.util.logging.Level;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.bali.share.nls.StringUtils;
import oracle.ide.Ide;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLTextField;
import oracle.ide.panels.TDialogLauncher;
import oracle.ide.panels.Traversable;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.Namespace;
import oracle.ide.webbrowser.ProxyOptions;
import oracle.ide.webbrowser.ProxySettingsPanel;
import oracle.ideimpl.db.DBUILayoutHelper;
import oracle.ideimpl.db.DBUIMnemonicBuilder;
import oracle.ideimpl.db.DBUIResourceHelper;
import oracle.javatools.db.DBLog;
import oracle.javatools.ui.HyperlinkButton;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.db.MissingDBConnValueException;
import oracle.jdevimpl.db.resource.ConnBundle;
import oracle.jdevimpl.db.resource.ConnPropsBundle;

public class SSHTunnelConfigurationPanel
  extends ConnectionComponentCache
  implements Traversable
{
  private final JPanel              m_panel     = new JPanel();
  private final JCheckBox           m_chkSSH    = new JCheckBox();
  private final JTextField          m_fldHost   = new JTextField();
  private final JTextField          m_fldPort   = newPortField();
  private final JLabel              m_lblUser   = new JLabel();
  private final JTextField          m_fldUser   = new JTextField();
  private final JCheckBox           m_chkCurrUser = new JCheckBox();
  private final JLabel              m_lblAuth   = new JLabel();
  private final JRadioButton        m_rdbPassword = new JRadioButton();
  private final JRadioButton        m_rdbKey    = new JRadioButton();
  private final URLTextField        m_fldKeyFile = new URLTextField();
  private final JButton             m_btnBrowse = new JButton();
  private final JCheckBox           m_chkSavePass = new JCheckBox();
  private final JLabel              m_lblPassword = new JLabel();
  private final JTextField          m_fldPassword = new JPasswordField();
  private final JCheckBox           m_chkUseProxy = new JCheckBox();
  private final HyperlinkButton     m_btnProxySettings = new HyperlinkButton();

  public SSHTunnelConfigurationPanel(String prefix)
  {
    super(prefix, SSHTunnelConfigurationPanel.class.getSimpleName());
    DBUIResourceHelper rh = getResourceHelper();
    rh.resButton(m_chkSSH, ConnBundle.get("SSH_USE"), "UseSSH");
    rh.resButton(m_btnBrowse, ConnBundle.get("SSH_BROWSE"), "KeyBrowse");
    rh.resButton(m_chkCurrUser, ConnBundle.get("SSH_CURRENT_USER"), "CurrentUser");
    rh.resButton(m_rdbKey, ConnBundle.get("SSH_AUTH_KEY"), "AuthKey");
    rh.resButton(m_rdbPassword, ConnBundle.get("SSH_AUTH_PASS"), "AuthPass");
    // The label starts out naming the password, and checkComponents rewrites it to name the
    // passphrase when key authentication is chosen.
    rh.resButton(m_chkSavePass, ConnBundle.format("SSH_SAVE_PASS", ConnBundle.get("SSH_AUTH_PASS")), "SavePass");
    rh.resButton(m_chkUseProxy, ConnBundle.get("SSH_USE_PROXY"), "UseProxy");
    rh.resButton(m_btnProxySettings, ConnBundle.get("SSH_PROXY_SETTINGS") + "...", "ProxySettings");
    // The check boxes and radio buttons share this listener, so any toggle works out the whole
    // enabled and visible state again rather than patching single widgets.
    ActionListener al = event -> checkComponents(event);
    m_chkSSH.addActionListener(al);
    m_chkSavePass.addActionListener(al);
    m_chkCurrUser.addActionListener(al);
    // These starting selections only hold until onEntry sets them from the loaded properties.
    m_chkCurrUser.setSelected(true);
    m_lblAuth.setText(ConnBundle.get("SSH_AUTH"));
    ButtonGroup bg = new ButtonGroup();
    bg.add(m_rdbPassword);
    bg.add(m_rdbKey);
    m_rdbPassword.setSelected(true);
    m_rdbPassword.addActionListener(al);
    m_rdbKey.addActionListener(al);
    m_chkUseProxy.addActionListener(al);
    m_btnProxySettings.addActionListener(event -> editProxySettings());
    // The key file chooser opens in the user's .ssh directory when it exists, otherwise in the
    // home directory.
    URL homeURL = URLFactory.newDirURL(Ide.getTrueUserHomeDirectory());
    URL sshDir = URLFactory.newDirURL(homeURL, ".ssh");
    m_fldKeyFile.setDefaultChooserURL(URLFileSystem.exists(sshDir) ? sshDir : homeURL);
    m_fldKeyFile.setDirectoryOnly(false);
    // The key file field is itself the listener for the browse button, so clicks are handled by
    // the field.
    m_btnBrowse.addActionListener(m_fldKeyFile);

    JLabel hostLabel = new JLabel();
    // Each registration ties a property key to a label and a field. The per-key calls setEnabled,
    // setVisible, populate and commit later find the widgets through these keys.
    registerTextComponent("SSH.Host", hostLabel, m_fldHost, "Host");
    JLabel portLabel = new JLabel();
    registerTextComponent("SSH.Port", portLabel, m_fldPort, "Port");
    registerTextComponent("SSH.User", m_lblUser, m_fldUser, "User");
    registerTextComponent("SSH.Password", m_lblPassword, m_fldPassword, "Password");
    JLabel fileLabel = new JLabel();
    registerTextComponent("SSH.LocalFile", fileLabel, m_fldKeyFile, "KeyFile");
    m_panel.setPreferredSize(new Dimension(450, 250));

    DBUILayoutHelper lh = new DBUILayoutHelper(m_panel);
    // The SSH check box heads a titled section that holds every other control on the page.
    DBUILayoutHelper lhSSH = lh.newTitledHelper(m_chkSSH, 1, 1, true, true);
    lhSSH.add(hostLabel);
    lhSSH.add(m_fldHost);
    lhSSH.add(portLabel);
    lhSSH.add(m_fldPort, 1, 1, false, false);
    lhSSH.nextRowWithGap();
    lhSSH.add(m_lblUser);
    lhSSH.add(m_fldUser);
    lhSSH.add(m_chkCurrUser, 2, 1);
    lhSSH.nextRow();
    lhSSH.add(m_lblAuth);
    DBUILayoutHelper lhAuth = lhSSH.newChildHelper(3, 1, true, false);
    lhAuth.add(m_rdbPassword);
    lhAuth.add(m_rdbKey);
    lhAuth.pushLeft();
    lhSSH.nextRow();
    DBUILayoutHelper lhPass = lhSSH.newChildHelper(4, 1, true, false);
    lhPass.setMarginLeft(16);
    // A zero top inset keeps the key file and password block tight under the authentication radio
    // buttons.
    lhSSH.getConstraints(lhPass.getPanel()).insets.top = 0;
    lhPass.add(fileLabel);
    lhPass.add(m_fldKeyFile);
    lhPass.add(m_btnBrowse);
    lhPass.nextRow();
    lhPass.add(m_chkSavePass, 2, 1, false, false);
    lhPass.nextRow();
    lhPass.add(m_lblPassword);
    lhPass.add(m_fldPassword);
    lhSSH.nextRowWithGap();
    lhSSH.add(m_chkUseProxy);
    lhSSH.add(m_btnProxySettings, 3, 1);
    // The proxy settings link sits at the right edge of its three-column span.
    lhSSH.getConstraints(m_btnProxySettings).anchor = GridBagConstraints.EAST;
    lhSSH.pushUp();
    lh.layout();
    // Mnemonics are assigned after layout so that every label and button is already in the panel.
    new DBUIMnemonicBuilder(m_panel).build();
  }

  @Override
  public Component getComponent()
  {
    return m_panel;
  }

  public Object getExitTransition()
  {
    return null;
  }

  public String getHelpID()
  {
    return "f1_dbconnectionssh_html";
  }

  @Override
  public void onEntry(TraversableContext ctx)
  {
    // A missing "NewObject" entry makes props null, and the first getProperty call then throws.
    Properties props = (Properties) ctx.get("NewObject");
    boolean isSSH = Boolean.parseBoolean(props.getProperty("SSH.Enabled"));
    m_chkSSH.setSelected(isSSH);
    populateConnectionDetails(props);
    // An empty port falls back to the standard SSH port, 22.
    if (!ModelUtil.hasLength(m_fldPort.getText()))
      m_fldPort.setText(String.valueOf(22));
    // The authentication mode is not stored directly: a saved key file path means key
    // authentication, and anything else means password.
    if (ModelUtil.hasLength(props.getProperty("SSH.LocalFile")))
      m_rdbKey.setSelected(true);
    else
      m_rdbPassword.setSelected(true);
    // Current user is ticked whenever no SSH user is stored, and Save password only when a
    // password is stored.
    m_chkCurrUser.setSelected(!ModelUtil.hasLength(props.getProperty("SSH.User")));
    m_chkSavePass.setSelected(ModelUtil.hasLength(props.getProperty("SSH.Password")));
    m_chkUseProxy.setSelected(Boolean.valueOf(props.getProperty("SSH.UseProxy")) );
    // Passing null refreshes widget state without the focus move that a real click would cause.
    checkComponents(null);
  }

  @Override
  public void onExit(TraversableContext tc) throws TraversalException
  {
    Properties props = (Properties) tc.get("NewObject");
    if (m_chkSSH.isSelected())
    {
      // The host is checked before any property is written, so a failed check leaves props
      // unchanged.
      MissingDBConnValueException.check(m_fldHost.getText(), getPropertyLabelText("SSH.Host"));
      props.setProperty("SSH.Enabled", Boolean.TRUE.toString());
      // Commit writes every registered field first, and the removals below then undo the ones
      // whose options are off. If they ran in the other order, commit would put the removed keys
      // back.
      commitConnectionDetails(props);
      if (m_chkCurrUser.isSelected())
        props.remove("SSH.User");
      if (!m_chkSavePass.isSelected())
        props.remove("SSH.Password");
      if (!m_rdbKey.isSelected())
        props.remove("SSH.LocalFile");
      if (m_chkUseProxy.isSelected())
        props.setProperty("SSH.UseProxy", Boolean.TRUE.toString());
      else
        props.remove("SSH.UseProxy");
    }
    else
    {
      // With SSH off, the flag, the proxy flag and every registered field key are dropped, so no
      // tunnel settings remain in props.
      props.remove("SSH.Enabled");
      props.remove("SSH.UseProxy");
      for (String prop : getRegisteredProperties())
        props.remove(prop);
    }
  }

  /**
   * Called with the event for user clicks and with null from onEntry, and only uses the event to
   * move focus.
   */
  private void checkComponents(ActionEvent event)
  {
    boolean isSSH = m_chkSSH.isSelected();
    m_btnBrowse.setEnabled(isSSH);
    m_chkCurrUser.setEnabled(isSSH);
    m_rdbKey.setEnabled(isSSH);
    m_rdbPassword.setEnabled(isSSH);
    m_chkSavePass.setEnabled(isSSH);
    m_lblAuth.setEnabled(isSSH);
    m_chkUseProxy.setEnabled(isSSH);
    // The proxy settings link needs both SSH and Use proxy to be ticked.
    m_btnProxySettings.setEnabled(isSSH && m_chkUseProxy.isSelected());
    for (String prop : getRegisteredProperties())
      setEnabled(prop, isSSH);

    // In key mode the password field holds the key's passphrase, so its label and the save check
    // box text switch. The key file row and browse button are shown only in this mode.
    boolean isKey = m_rdbKey.isSelected();
    setVisible("SSH.LocalFile", isKey);
    m_btnBrowse.setVisible(isKey);
    m_lblPassword.setText(isKey ? ConnBundle.get("SSH_PASSPHRASE") :
      StringUtils.stripMnemonic(ConnPropsBundle.get("SSH.Password")) + ':');
    m_chkSavePass.setText(StringUtils.stripMnemonic(ConnBundle.format("SSH_SAVE_PASS",
      ConnBundle.get(isKey ? "SSH_PASSPHRASE" : "SSH_AUTH_PASS"))));
    if (isSSH)
    {
      // For the current user the field is cleared and disabled, but its label stays enabled.
      if (m_chkCurrUser.isSelected())
      {
        m_fldUser.setText(null);
        m_fldUser.setEnabled(false);
        m_lblUser.setEnabled(true);
      }
      // The password field can be edited only while saving is ticked, and unticking it also clears
      // any typed text.
      boolean savePass = m_chkSavePass.isSelected();
      setEnabled("SSH.Password", savePass);
      if (!savePass)
        m_fldPassword.setText(null);
    }
    // Focus follows a radio button click to the field that the new mode needs.
    if (event != null)
    {
      Object cmp = event.getSource();
      if (cmp == m_rdbKey)
        m_fldKeyFile.requestFocusInWindow();
      else if (cmp == m_rdbPassword)
        m_fldPassword.requestFocusInWindow();
    }
  }

  /**
   * Changes the IDE-wide proxy options, not this connection's properties, and stores them only
   * when the dialog returns true from runDialog. The dialog is disposed even if running it throws.
   */
  private void editProxySettings()
  {
    ProxyOptions proxyOptions = ProxyOptions.getProxyOptions();
    ProxySettingsPanel psp = new ProxySettingsPanel();
    psp.setProxyOptions(proxyOptions);
    JEWTDialog dlg = JEWTDialog.createDialog(m_panel, ConnBundle.get("SSH_PROXY_SETTINGS"),
      JEWTDialog.BUTTON_OK | JEWTDialog.BUTTON_CANCEL | JEWTDialog.BUTTON_HELP);
    dlg.setName("ProxySettingsDialog");
    dlg.setContent(psp);
    try
    {
      if (dlg.runDialog())
        ProxyOptions.setProxyOptions(psp.getProxyOptions());
    }
    finally
    {
      dlg.dispose();
    }
  }

  /**
   * The caller's Properties object is placed under "NewObject", so onEntry and onExit read and
   * change that same object. Failures are logged, not passed back to the caller.
   */
  public static void editSSHConfig(Component parent, String prefix, Properties props)
  {
    try
    {
      SSHTunnelConfigurationPanel panel = new SSHTunnelConfigurationPanel(prefix);
      Namespace ns = new Namespace();
      ns.put("NewObject", props);
      TDialogLauncher launcher = new TDialogLauncher(parent, ConnBundle.get("SSH_TITLE"), panel, ns);
      launcher.setPackDialog(true);
      JEWTDialog dlg = launcher.initDialog();
      dlg.setName("SSHTunnelConfigurationDialog");
      launcher.showDialog();
    }
    catch (Exception t)
    {
      DBLog.getLogger(SSHTunnelConfigurationPanel.class).log(Level.SEVERE, t.getMessage(), t);
    }
  }
}
