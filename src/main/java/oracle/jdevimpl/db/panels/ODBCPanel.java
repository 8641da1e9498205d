/*
 * Builds the connection-details form passed to the base class as "ODBCBridge": one labelled DSN
 * text field registered under the dataSourceName property. DBUILayoutHelper places the label and
 * then the field, pushes them to the top, and lays them out.
 */
package oracle.jdevimpl.db.panels;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.ideimpl.db.DBUILayoutHelper;
import oracle.ideimpl.db.DBUIResourceHelper;

public class ODBCPanel
  extends AbstractConnectionDetailsPanel

{
  public ODBCPanel()

  {
    super("ODBCBridge","ODBCPanel");
  }

  protected JPanel createDetailsPanel(DBUIResourceHelper resHelp)

  {
    JLabel lblDSN=new JLabel();
    JTextField fldDSN=new JTextField();
    registerTextComponent("dataSourceName",lblDSN,fldDSN,"DSN");

    JPanel retval=new JPanel();
    DBUILayoutHelper layout=new DBUILayoutHelper(retval);

    //--- DSN
    layout.add(lblDSN);
    layout.add(fldDSN);

    // push up the contents
    layout.pushUp();

    // install the layout
    layout.layout();

    return(retval);
  }
}
