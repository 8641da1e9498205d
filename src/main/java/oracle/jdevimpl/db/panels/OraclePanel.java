/*
 * Adds Oracle-specific fields to the connection details panel: a driver-type combo, host, port,
 * and a choice between SID and service name made with two grouped radio buttons.
 * populateConnectionDetails loads the fields from the connection properties.
 * commitConnectionDetails writes them back, storing only the identifier whose radio button is
 * selected. validateConnectionDetails checks that the stored identifier is present. enableControls
 * keeps only the field that matches the selected radio button enabled, and each load and each
 * radio click calls it.
 */
package oracle.jdevimpl.db.panels;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Properties;

import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import oracle.bali.ewt.text.NumberTextField;
import oracle.ide.panels.TraversalException;
import oracle.ideimpl.db.DBUILayoutHelper;
import oracle.ideimpl.db.DBUIResourceHelper;
import oracle.jdeveloper.db.MissingDBConnValueException;
import oracle.jdevimpl.db.resource.ConnBundle;

/** Panel for establishing a connection to an Oracle database using 
 * Oracle JDBC. A Driver selector lets you specify either the thin or OCI 
 * driver.
 * Based on <code>AbstractConnectionDetailsPanel</code>, this 
 * panel adds controls for host, port, SID, and service name.
 * SID and serviceName are mutually exclusive; only the selected one is stored.
 */
public final class OraclePanel extends AbstractConnectionDetailsPanel
{
  /**
   * Order matters: commit maps the combo's selected index into this array, and entry 0, "thin", is
   * the fallback when nothing is selected or stored.
   */
  private final String[] ORA_DRIVER_TYPES = { "thin", "oci8" };   // #DONTTRANSLATE
  
  // Controls.
  private final JComboBox m_cmbDriver       = new JComboBox();
  private final JTextField m_fldHost        = new JTextField();
  private final NumberTextField m_fldPort   = newPortField();
  private final JTextField m_fldSid         = new JTextField();
  private final JTextField m_fldServiceName = new JTextField();
  
  private final JRadioButton m_rdbSidSelector         = new JRadioButton();
  private final JRadioButton m_rdbServiceNameSelector = new JRadioButton();
  private final ButtonGroup m_rbgSelectorGroup        = new ButtonGroup();
  
  /** Construct the panel. */
  public OraclePanel()
  {
    super("oraJDBC", "OraclePanel");
  }
  
  /**
   * @see AbstractConnectionDetailsPanel#createDetailsPanel
   */
  @Override
  protected JPanel createDetailsPanel(DBUIResourceHelper aHelper)
  {
    // Controls.
    JLabel lblDriver  = new JLabel();
    JLabel lblHost    = new JLabel();
    JLabel lblPort    = new JLabel();
    JLabel lblSid     = new JLabel();
    
    // The SID and service name labels are hidden because the radio buttons carry the visible
    // captions; resLabel still binds the labels to their fields.
    lblSid.setVisible(false);
    
    JLabel lblServiceName = new JLabel();    
    lblServiceName.setVisible(false);
    
    // Bind the panel's labels to their controls.
    aHelper.resLabel(lblDriver, m_cmbDriver, getPropertyLabelText("oraDriverType"), 
                                             "Driver");

    // Host and port are registered with the base class under the property keys "hostname" and
    // "port".
    registerTextComponent("hostname", lblHost, m_fldHost, "Host");
    registerTextComponent("port", lblPort, m_fldPort, "Port");
    aHelper.resLabel(lblSid, m_fldSid, ConnBundle.get("OTP_SID_VALUE"), 
                                       "SIDValue");

    aHelper.resLabel(lblServiceName, m_fldServiceName, 
                                     ConnBundle.get("OTP_SERVICENAME_VALUE"), 
                                     "ServiceNameValue");
    
    // Set up the mutually exclusive radio button group.
    m_rdbSidSelector.addActionListener(new ActionListener()
      {
        // Choosing a selector enables the matching field and moves focus to it.
        @Override
        public void actionPerformed(ActionEvent aActionEvent)
        {
          enableControls();
          m_fldSid.requestFocus();
        }
      });
    
    aHelper.resButton(m_rdbSidSelector, getPropertyLabelText("sid"), "SID");
    // SID is the initial choice, and enableControls below enables its field to match.
    m_rdbSidSelector.setSelected(true);
    
    aHelper.resButton(m_rdbServiceNameSelector, getPropertyLabelText("serviceName"), 
                                                "ServiceName");
    
    m_rdbServiceNameSelector.addActionListener(new ActionListener()
      {
        @Override
        public void actionPerformed(ActionEvent aActionEvent)
        {
          enableControls();
          m_fldServiceName.requestFocus();
        }
      });
    
    // The ButtonGroup keeps exactly one of the two selectors selected once either is set.
    m_rbgSelectorGroup.add(m_rdbSidSelector);
    m_rbgSelectorGroup.add(m_rdbServiceNameSelector);
    
    // Set defaults.
    DefaultComboBoxModel model = new DefaultComboBoxModel();
    model.addElement(ORA_DRIVER_TYPES[0]);
    model.addElement(ORA_DRIVER_TYPES[1]);
    m_cmbDriver.setModel(model);
    
    // Layout the controls.
    JPanel detailsPanel = new JPanel();
    DBUILayoutHelper layout = new DBUILayoutHelper(detailsPanel);
    layout.add(lblDriver, 2, 1);
    layout.add(m_cmbDriver);
    layout.nextRow();
    layout.add(lblHost, 2, 1);
    layout.add(m_fldHost);
    layout.add(lblPort);
    layout.add(m_fldPort, 1, 1, false, false);
    layout.nextRow();
    layout.add(m_rdbSidSelector);
    layout.add(lblSid);
    layout.add(m_fldSid);
    layout.nextRow();
    layout.add(m_rdbServiceNameSelector);
    layout.add(lblServiceName);
    layout.add(m_fldServiceName);
    layout.nextRow();
    layout.pushUp();
    
    // Layout, enable, disable controls as necessary.
    layout.layout();
    enableControls();   
    
    return detailsPanel;
  }

  /**
   * Provide a default port of 1521 for Oracle connections. 
   * @see AbstractConnectionDetailsPanel#getDefaultValue
   */
  @Override
  protected String getDefaultValue(String aField)
  {
    String result;
    
    if ("port".equals(aField))  // NOI18N
      result = "1521";  // #DONTTRANSLATE
    else
      result = super.getDefaultValue(aField);
    
    return result;
  }

  /**
   * @see AbstractConnectionDetailsPanel#populateConnectionDetails
   */
  @Override
  protected void populateConnectionDetails(Properties aConnectionProperties)
  {
    super.populateConnectionDetails(aConnectionProperties);
    
    String sid = aConnectionProperties.getProperty("sid");  // NOI18N
    String serviceName = aConnectionProperties.getProperty("serviceName");  // NOI18N

    // Service name is chosen only when serviceName is stored and sid is not, so when both are
    // present SID wins. For example, sid=null and serviceName=ORCL selects service name.
    if ((serviceName != null) && (sid == null))
    {
      m_rdbServiceNameSelector.setSelected(true);
    }
    else
    {
      m_rdbSidSelector.setSelected(true);
    }
    
    // When neither key is stored, both fields are filled with "XE" so either choice has text, and
    // SID stays selected.
    if ((sid == null) && (serviceName == null))
    {
      sid = "XE";         // #DONTTRANSLATE
      serviceName = "XE"; // #DONTTRANSLATE
    }
    
    m_fldSid.setText(sid);
    m_fldServiceName.setText(serviceName);
    
    String oraDrvrType = aConnectionProperties.getProperty("oraDriverType");  // NOI18N
    // A missing driver type falls back to the first entry, "thin".
    if (oraDrvrType == null)
      oraDrvrType = ORA_DRIVER_TYPES[0];
    
    m_cmbDriver.setSelectedItem(oraDrvrType);
    
    enableControls();
  }

  /**
   * @see AbstractConnectionDetailsPanel#commitConnectionDetails
   */
  @Override
  protected void commitConnectionDetails(Properties aConnectionProperties, 
                                         boolean aQuickValidate)
  {
    super.commitConnectionDetails(aConnectionProperties, aQuickValidate);
    
    // Remove driver type, SID and ServiceName properties.
    aConnectionProperties.remove("oraDriverType");  // NOI18N
    aConnectionProperties.remove("sid");            // NOI18N
    aConnectionProperties.remove("serviceName");    // NOI18N
    
    if (! aQuickValidate)
    {
      int selIndex = m_cmbDriver.getSelectedIndex();
      
      // getSelectedIndex returns -1 when nothing is selected; clamping it to 0 stores "thin".
      if (selIndex < 0)
        selIndex = 0;
      
      aConnectionProperties.setProperty("oraDriverType",  // NOI18N
                                        ORA_DRIVER_TYPES[selIndex]);
      
      // Only the identifier whose radio button is selected is written; the other field's text is
      // ignored.
      if (m_rdbSidSelector.isSelected())
      {
        setProperty(aConnectionProperties, "sid", getTrimmedText(m_fldSid));
      }
      else
      {
        setProperty(aConnectionProperties, "serviceName", 
                    getTrimmedText(m_fldServiceName));
      }
    }
  }

  /**
   * @see AbstractConnectionDetailsPanel#validateConnectionDetails
   */
  @Override
  protected void validateConnectionDetails(Properties aConnectionProperties,
                                           boolean aQuickValidate) throws TraversalException
  {
    super.validateConnectionDetails(aConnectionProperties, aQuickValidate);
    
    // Quick validation skips the identifier check, just as commit skips writing the identifiers in
    // quick mode. The value is read from aConnectionProperties rather than from the text field,
    // and the selected radio button is passed to the check as the related component.
    if (! aQuickValidate)
    {
      if (m_rdbSidSelector.isSelected())
      {
        String value = aConnectionProperties.getProperty("sid");
        MissingDBConnValueException.check(value, m_rdbSidSelector);
      }
      else
      {
        String value = aConnectionProperties.getProperty("serviceName");
        MissingDBConnValueException.check(value, m_rdbServiceNameSelector);
      }
    }
  }
  
  /**
   * Enable either the SID or the service name field according to the
   * selected radio button.
   */
  private void enableControls()
  {
    // Exactly one of the two fields is enabled at any time, following the SID selector's state.
    if (m_rdbSidSelector.isSelected())
    {
      m_fldSid.setEnabled(true);
      m_fldServiceName.setEnabled(false);
    }
    else
    {
      m_fldSid.setEnabled(false);
      m_fldServiceName.setEnabled(true);
    }
  }
}
