package oracle.jdeveloper.db.controls;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.sql.SQLException;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.dbtools.connections.db.DatabaseProvider;
import oracle.ideimpl.db.DBUIResourceHelper;
import oracle.jdeveloper.db.ConnectionInfo;
import oracle.jdevimpl.db.resource.ConnBundle;

/**
 * ConnectionDetails provides a panel that shows three pieces of information
 * regarding a connection: user name, driver class name and connection URL.
 * To use, instantiate it, add it to a container, and then as the user interacts
 * with a connection picker, call {@code populateDetails} to update the
 * information shown.
 * 
 * @see ConnectionInfo
 */
public class ConnectionDetails extends JPanel {

  public ConnectionDetails() {
    this.layoutComponents(this);
  }
  
  /*
   * Creates the user interface components for the supplied panel.
   */
  private void layoutComponents(JPanel panel) {
    // Labels sit in column 0 with no horizontal weight, and fields sit in column 1 with weight
    // 1.0, so all extra width goes to the values. Each label and field pair takes one row, so the
    // rows are 0, 1 and 2.
    panel.setLayout(new GridBagLayout());
    panel.setName("ConnectionDetails");    //NOT18N
    
    // Create labels and fields for display.
    m_usernameLabel = new JLabel();
    m_usernameField = new JLabel();
    m_usernameLabel.setText(ConnBundle.get("LABEL_USERNAME"));  //NOT18N
    // Labels start disabled and stay so until setEnabled(true) runs, which populateDetails does
    // when it is given a non-null connection. Only the labels are ever disabled; the value labels
    // stay enabled and show blank text instead.
    m_usernameLabel.setEnabled(false);
    m_usernameField.setName("ConnectionDetails.USER");  //NOT18N
    
    m_driverLabel = new JLabel();
    m_driverField = new JLabel();
    m_driverLabel.setText(ConnBundle.get("LABEL_DRIVER"));  //NOT18N
    m_driverLabel.setEnabled(false);
    m_driverField.setName("ConnectionDetails.DRIVER");  //NOT18N
    
    m_urlLabel = new JLabel();
    m_urlField = new JLabel();
    m_urlLabel.setText(ConnBundle.get("LABEL_URL"));   //NOT18N
    m_urlLabel.setEnabled(false);
    m_urlField.setName("ConnectionDetails.URL");  //NOT18N
    
    // Layout the components.
    Insets insets = new Insets(5, 5, 5, 5);
    GridBagConstraints labelConstraints =
      new GridBagConstraints(
        0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
        GridBagConstraints.HORIZONTAL, insets, 0, 0);
    // Field constraints are similar to label except:
    //  (a) positioned on RHS of label; and
    //  (b) allowed to grow horizontally to fill available space.
    GridBagConstraints fieldConstraints =
      new GridBagConstraints(
        1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
        GridBagConstraints.HORIZONTAL, insets, 0, 0);
    
    panel.add(m_usernameLabel, labelConstraints);
    panel.add(m_usernameField, fieldConstraints);
    labelConstraints.gridy++;
    fieldConstraints.gridy++;
    panel.add(m_driverLabel, labelConstraints);
    panel.add(m_driverField, fieldConstraints);
    labelConstraints.gridy++;
    fieldConstraints.gridy++;
    panel.add(m_urlLabel, labelConstraints);
    panel.add(m_urlField, fieldConstraints);
  }
  
  /**
    * Sets the enabled state of this panel and all its contents.
    * <p>
    * Calling ths method with false will also blank out any displayed
    * connection details.  Subsequent calls to {@code populateDetails}
    * will be required to repopulate this panel.
    * </p>
    * @param enabled the desired enabled state
    */
  @Override
  public void setEnabled(boolean enabled) {
    super.setEnabled(enabled);
    
    m_usernameLabel.setEnabled(enabled);
    m_driverLabel.setEnabled(enabled);
    m_urlLabel.setEnabled(enabled);
    // The fields are only set when populateDetails() is called.
    if (!enabled) {
      // Clearing also clears the URL tooltip, so a disabled panel shows no stale URL on hover.
      // Enabling does not refill anything, so callers must follow setEnabled(true) with
      // populateDetails.
      m_usernameField.setText(null);
      m_driverField.setText(null);
      m_urlField.setText(null);
      m_urlField.setToolTipText(null);
    }
  }
  
  /**
   * Populates details using the supplied {@code ConnectionInfo}.
   * @param connInfo connection information; may be {@code null}
   */
  public void populateDetails(ConnectionInfo connInfo) {
      if (connInfo == null) {
          this.populateDetails((DatabaseProvider)null);
      } else {
          this.populateDetails(connInfo.getReferenceable());
      }
  }
  
  /**
   * Populates details with the user name, driver class name and connection
   * URL of the supplied connection.
   * <p>
   * Call this method passing {@code null} to blank out the values
   * displayed.  The component will also be disabled.  To re-enable the
   * component, call {@code setEnabled(true)}.
   * </p>
   * @param connRef connection reference; may be {@code null}
   */
  public void populateDetails(DatabaseProvider connRef) {
      // Reset the state according to whether we're populating.
      this.setEnabled(connRef != null);
      
      // setEnabled has already run above. For a null reference the fields are cleared there, and
      // these calls set them to null again.
      m_usernameField.setText(getUserName(connRef));
      m_driverField.setText(getDriverClassName(connRef));
      final String url = getConnectionURL(connRef);
      m_urlField.setText(url);
      // The URL is also set as the tooltip, so the full value can still be read when the label is
      // cut off.
      m_urlField.setToolTipText(url);
  }

  private static String getUserName(DatabaseProvider connRef) {
      return connRef == null ? null : connRef.getProperty("user");
  }

  private static String getDriverClassName(DatabaseProvider connRef) {
      String driverClassName = null;
      try {
          // A SQLException is swallowed and gives null, which shows as a blank field rather than
          // an error.
          driverClassName = connRef == null ? null : connRef.getDriverClassName();
      } catch (SQLException ex) {}  // Ignore.
      return driverClassName;
  }

  private static String getConnectionURL(DatabaseProvider connRef) {
      String connUrl = null;
      try {
          connUrl = connRef == null ? null : connRef.getConnectionURL();
      } catch (SQLException ex) {}
      return connUrl;
  }
    /**
     * Returns the connection details tooltip text for the given connection
     * information.
     * 
     * @param connInfo connection information
     * @return tooltip text of the connection
     */
    public static String getTooltipText(ConnectionInfo connInfo) {
        // A null connection, or no connection at all, gives a null tooltip.
        String tooltip = null;
        if (connInfo != null) {
            DatabaseProvider dbConn = connInfo.getReferenceable();
            tooltip = getTooltipText(dbConn);
        }
        return tooltip;
    }
    /**
     * Returns the tooltip text for the given connection.
     *
     * @param dbConn connection
     * @return tooltip text of the connection
     */
    public static String getTooltipText(DatabaseProvider dbConn) {
        String tooltip = null;
        if (dbConn != null) {
            // LinkedHashMap keeps the tooltip lines in insertion order: user name, driver, then
            // URL. Any value may be null when the property is missing or the lookup threw.
            Map<String, String> details = new LinkedHashMap<String, String>();
            details.put(ConnBundle.get("LABEL_USERNAME"), getUserName(dbConn)); // NOI18N
            details.put(ConnBundle.get("LABEL_DRIVER"), getDriverClassName(dbConn)); // NOI18N
            details.put(ConnBundle.get("LABEL_URL"), getConnectionURL(dbConn)); // NOI18N
            tooltip = DBUIResourceHelper.createPropertiesText(details);
        }
        return tooltip;
    }

  private JLabel m_usernameLabel;
  private JLabel m_usernameField;
  private JLabel m_driverLabel;
  private JLabel m_driverField;
  private JLabel m_urlLabel;
  private JLabel m_urlField;
}
