/*
 * Lets the user edit extra JDBC connection parameters, which are stored as one string under
 * "parameters" in the "NewObject" Properties of the traversal context. onEntry parses that string
 * into Properties and loads it into a key-value table. It refreshes the predefined parameter names
 * and their default values from the ConnectionCreator only when the creator differs from the one
 * seen last. onExit validates every row through the table model and writes the serialized string
 * back, or removes the key when nothing is left. editParameters wraps a new panel in a dialog
 * whose Namespace carries the properties and the creator.
 */
package oracle.jdevimpl.db.panels;

import java.awt.Component;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.Vector;

import javax.swing.JComboBox;

import oracle.ide.panels.TDialogLauncher;
import oracle.ide.panels.Traversable;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.Namespace;
import oracle.ideimpl.db.controls.ExtendedTable;
import oracle.ideimpl.db.controls.KeyValueTable;
import oracle.javatools.db.DBLog;
import oracle.javatools.util.ModelUtil;
import oracle.dbtools.connections.db.ConnectionCreator;
import oracle.dbtools.connections.db.JDBCParameterInfo;
import oracle.dbtools.connections.db.JDBCParametersParser;
import oracle.jdevimpl.db.resource.ConnBundle;

/**
 * Panel for identifying additional parameters to a JDBC connection.
 */
public final class JDBCParametersPanel implements Traversable
{
  // UI and utilities.
  private final JDBCParamsTable m_table = new JDBCParamsTable();
  
  /**
   * Predefined parameter infos keyed by name; the TreeMap keeps the key set handed to the table in
   * alphabetical order, and getDefaultValue looks up per-name defaults here.
   */
  private final Map<String, JDBCParameterInfo> m_infos = 
                                           new TreeMap<String, JDBCParameterInfo>();
  
  private final JComboBox m_nameCombo = new JComboBox();
  
  // Data.
  private ConnectionCreator m_connCreator;
  
  
  // METHODS (Traversable)
  
  @Override
  public Component getComponent()
  {
    return m_table.getComponent();
  }
  
  public String getHelpID()
  {
    return "f1_dbconnectionparams_html";
  }
  
  @Override
  public void onEntry(TraversableContext aContext)
  {
    // Fetch data.    
    Properties prop = (Properties) aContext.get("NewObject");
    String strParams = prop.getProperty("parameters");
    Properties parameters = new Properties();
  
    if (ModelUtil.hasLength(strParams))
      JDBCParametersParser.parseParameterString(strParams, parameters);
    
    ConnectionCreator creator = 
                         (ConnectionCreator) aContext.get(ConnectionCreator.class);
    
    // The identity comparison means re-entering with the same creator keeps the cached names and
    // skips listing them again; a null creator leaves m_infos empty.
    if (creator != m_connCreator)
    {
      // Register the connection creator and the predefined names.
      m_infos.clear();
      m_nameCombo.removeAllItems();
      m_connCreator = creator;
      
      if (m_connCreator != null)
      {
        try
        {
          Collection<JDBCParameterInfo> infos = 
            m_connCreator.listJDBCParameterInfos(prop);
          
          if (infos != null)
          {
            for (JDBCParameterInfo info : infos)
              m_infos.put(info.getName(), info);
            
            m_table.setKeys(m_infos.keySet());
          }
        }
        catch (SQLException e)
        {
          // A SQLFeatureNotSupportedException is dropped silently, and other SQL errors are only
          // logged, so in both cases m_infos stays empty and the panel still opens for free-form
          // entry.
          if (!(e instanceof SQLFeatureNotSupportedException))
          {
            DBLog.getLogger(this).warning("Could not populate JDBC parameters: " + 
                                          e.getMessage());
          }
        }
      }
    }
    
    // The table model is rebuilt on every entry, even when the creator is unchanged, so the rows
    // always match the current "parameters" string.
    m_table.setParameters(parameters);
  }
  
  @Override
  public void onExit(TraversableContext aContext) throws TraversalException
  {
    // Ends any cell edit still in progress so the value being typed reaches the model before it is
    // read.
    m_table.stopCellEditing();
    Properties prop = (Properties) aContext.get("NewObject");
    // getParameters throws TraversalException on the first invalid row, which aborts the exit
    // before prop is touched.
    String strParams = 
             JDBCParametersParser.createParameterString(m_table.getParameters());
    
    // An empty result removes the key rather than leaving an empty "parameters" entry behind.
    if (ModelUtil.hasLength(strParams))
      prop.setProperty("parameters", strParams);
    else
      prop.remove("parameters");
  }
  
  public Object getExitTransition()
  {
    return null;
  }
  
  // UTILITIES
  
  /**
   * Load a Properties object into a new Vector suitable for use in 
   * DefaultTableModel's data vector. The key-value pairs in the Properties 
   * object are loaded alphabetically by key.
   * 
   * @param aMap A Properties object.
   * @return A new Vector suitable for use in DefaultTableModel's data vector.
   */
  @SuppressWarnings("unchecked")
  private static Vector createTableDataVector(Properties aMap)
  {
    Vector v = new Vector(aMap.size());
    
    // The TreeSet sorts the names, so {b=2, a=1} becomes the rows [a, 1] and [b, 2];
    // stringPropertyNames covers only entries whose key and value are both Strings.
    for (Iterator i = new TreeSet(aMap.stringPropertyNames()).iterator(); i.hasNext();)
    {
      String name = (String)i.next();
      Vector row = new Vector(2);
      row.add(name);
      row.add(aMap.getProperty(name));
      v.add(row);
    }
    
    return v;
  }
  
  private static Vector getColumnNames()
  {
    Vector ret = new Vector();
    ret.add(ConnBundle.get("JDBC_PARAMS_NAME"));
    ret.add(ConnBundle.get("JDBC_PARAMS_VALUE"));
    return ret;
  }
  
  /**
   * Create a Dialog containing this panel. A new TDialogLauncher is created,
   * initialized, and shown for the connection given.
   * 
   * @param aParent A parent for the dialog.
   * @param aConnCreator The connection creater. May be null.
   * @param aProperties The properties in which to store parameter values.
   */
  public static void editParameters(Component aParent, 
                                    ConnectionCreator aConnCreator, 
                                    Properties aProperties)
  {
    JDBCParametersPanel panel = new JDBCParametersPanel();

    Namespace ns = new Namespace();
    ns.put("NewObject", aProperties);
    ns.put(ConnectionCreator.class.getName(), aConnCreator);
    
    TDialogLauncher dl = new TDialogLauncher(aParent,
                                             ConnBundle.get("JDBC_PARAMS"),
                                             panel,
                                             ns);
    // Builds the dialog and names it before it is shown.
    dl.initDialog().setName("JDBCParametersDialog");
    dl.showDialog();
  }
  
  // INNER CLASS: JDBCPARAMSTABLE
  
  private class JDBCParamsTable extends KeyValueTable
  {  
    JDBCParamsTable()
    {
      super(ConnBundle.get("JDBC_PARAMS"), "JDBCParametersPanel");
    }
    
    @Override
    protected String getAddActionText()
    {
      return ConnBundle.get("JDBDC_PARAMS_ADD");
    }
    
    @Override
    protected String getDeleteActionText()
    {
      return ConnBundle.get("JDBDC_PARAMS_DEL");
    }
    
    /**
     * Supplies the default for a newly entered name from the creator's info; an unknown name
     * yields null.
     */
    @Override
    protected String getDefaultValue(String aKey)
    {
      String result = null;
      
      if (m_infos != null)
      {
        JDBCParameterInfo info = m_infos.get(aKey);
        
        if (info != null)
          result = info.getDefaultValue();
      }
      
      return result;
    }
    
    void setParameters(Properties aProperties)
    {
      setModel(new PropertiesTableModel(aProperties));
    }

    Properties getParameters() throws TraversalException
    {
      return ((PropertiesTableModel) getModel()).getProperties();
    }
    
    // Inner class: PropertiesTableModel.
    @SuppressWarnings("unchecked")
    private class PropertiesTableModel extends ExtendedTable.StringTableModel
    {
      public PropertiesTableModel(Properties aProperties)
      {
        super(JDBCParamsTable.this, 
              JDBCParametersPanel.createTableDataVector(aProperties),
              JDBCParametersPanel.getColumnNames());
      }
      
      /**
       * Rows are checked in table order, and the first failure throws: the name must be non-empty,
       * unique, not "user" or "password", and free of the checked characters, and the value must
       * be non-empty. For example, rows [a, 1] and [a, 2] fail on the second row with the
       * duplicate error.
       */
      public Properties getProperties() throws TraversalException
      {
        Properties props = new Properties();
        Set names = new HashSet();
        
        for (Vector pair : getDataVector())
        {
          String name = (String)pair.get(0);
          
          if (! ModelUtil.hasLength(name))
            throw new TraversalException(ConnBundle.get("JDBC_PARAMS_NULL_NAME_ERR"));
          else if (names.contains(name))
            throw new TraversalException(ConnBundle.format("JDBC_PARAMS_DUP_ERR", name));
          else if ("user".equals(name) || "password".equals(name))
            throw new TraversalException(ConnBundle.format("JDBC_PARAMS_ILLEGAL",
                                                           name));
          
          checkChars(name);
          String value = (String)pair.get(1);
          
          if (! ModelUtil.hasLength(value))
          {
            throw new TraversalException(ConnBundle.format("JDBC_PARAMS_NULL_VAL_ERR", 
                                                           name));
          }
          
          checkChars(value);
          props.setProperty(name, value);
          names.add(name);
        }
        
        return props;
      }
      
      /**
       * Tests the characters in the order '=', ',', ';' and reports the first one found, so
       * "a=b;c" is reported for '='. Both names and values go through this check.
       */
      private void checkChars(String aString) throws TraversalException
      {
        char[] chars = {'=', ',', ';'};
        
        for (char c : chars)
        {
          if (aString.indexOf(c) >= 0)
          {
            throw new TraversalException(ConnBundle.format("JDBC_PARAMS_CHAR_ERR", 
                                                           aString, c));
          }
        }
      }
    }
  }
}
