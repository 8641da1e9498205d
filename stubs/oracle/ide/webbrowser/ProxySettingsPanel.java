/* Stand-in for the host's web browser settings: a small panel editing the HTTP proxy options. */
package oracle.ide.webbrowser;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/** Components are named "ProxySettingsPanel.UseProxy", ".Host" and ".Port". */
public class ProxySettingsPanel extends JPanel
{
  private final JCheckBox m_chkUseProxy = new JCheckBox("Use HTTP proxy server");
  private final JTextField m_fldHost = new JTextField(20);
  private final JTextField m_fldPort = new JTextField(6);

  public ProxySettingsPanel()
  {
    super(new GridBagLayout());
    m_chkUseProxy.setName("ProxySettingsPanel.UseProxy");
    m_fldHost.setName("ProxySettingsPanel.Host");
    m_fldPort.setName("ProxySettingsPanel.Port");
    JLabel lblHost = new JLabel("Host:");
    lblHost.setLabelFor(m_fldHost);
    JLabel lblPort = new JLabel("Port:");
    lblPort.setLabelFor(m_fldPort);
    Insets insets = new Insets(5, 5, 0, 0);
    add(m_chkUseProxy, new GridBagConstraints(0, 0, 4, 1, 0, 0, GridBagConstraints.WEST,
                                              GridBagConstraints.NONE, insets, 0, 0));
    add(lblHost, new GridBagConstraints(0, 1, 1, 1, 0, 0, GridBagConstraints.WEST,
                                        GridBagConstraints.NONE, insets, 0, 0));
    add(m_fldHost, new GridBagConstraints(1, 1, 1, 1, 1, 0, GridBagConstraints.WEST,
                                          GridBagConstraints.HORIZONTAL, insets, 0, 0));
    add(lblPort, new GridBagConstraints(2, 1, 1, 1, 0, 0, GridBagConstraints.WEST,
                                        GridBagConstraints.NONE, insets, 0, 0));
    add(m_fldPort, new GridBagConstraints(3, 1, 1, 1, 0, 0, GridBagConstraints.WEST,
                                          GridBagConstraints.NONE, insets, 0, 0));
    add(new JPanel(), new GridBagConstraints(0, 2, 4, 1, 0, 1, GridBagConstraints.WEST,
                                             GridBagConstraints.BOTH, insets, 0, 0));
    m_chkUseProxy.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        enableFields();
      }
    });
    enableFields();
  }

  public void setProxyOptions(ProxyOptions options)
  {
    m_chkUseProxy.setSelected(options.getUseProxy());
    m_fldHost.setText(options.getHost());
    m_fldPort.setText(options.getPort() > 0 ? String.valueOf(options.getPort()) : "");
    enableFields();
  }

  /** A new ProxyOptions from the fields; a port that is not a number reads as 0. */
  public ProxyOptions getProxyOptions()
  {
    ProxyOptions options = new ProxyOptions();
    options.setUseProxy(m_chkUseProxy.isSelected());
    String host = m_fldHost.getText().trim();
    options.setHost(host.isEmpty() ? null : host);
    try
    {
      options.setPort(Integer.parseInt(m_fldPort.getText().trim()));
    }
    catch (NumberFormatException e)
    {
      options.setPort(0);
    }
    return options;
  }

  private void enableFields()
  {
    m_fldHost.setEnabled(m_chkUseProxy.isSelected());
    m_fldPort.setEnabled(m_chkUseProxy.isSelected());
  }
}
