/*
 * Keeps maps from property names to the text controls and labels that subclasses register, and
 * copies values between those controls and a Properties object. The constructor picks the
 * connection type whose subtype matches and throws IllegalArgumentException if none does. Label
 * text, property display names and the connection creator all come from that type. Populate fills
 * each registered control from the Properties or a default; commit writes the trimmed text back
 * and removes keys whose text is empty.
 */
package oracle.jdevimpl.db.panels;

import java.awt.Component;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import javax.swing.JLabel;
import javax.swing.text.JTextComponent;

import oracle.bali.ewt.text.NumberTextField;
import oracle.ide.controls.WholeNumberField;
import oracle.ideimpl.db.DBUIResourceHelper;
import oracle.javatools.util.ModelUtil;
import oracle.dbtools.connections.db.ConnectionCreator;
import oracle.jdevimpl.db.extension.DatabaseConnectionHook;

/**
 * A class that manages registration of controls for default
 * connection properties. There are a variety of standard properties
 * for various connection types, and this class provides convenience
 * methods that  manages taking info from the Properties object and placing
 * them into or retrieving them from the relevant controls. It also
 * manages registering standard components, leaving some more esoteric
 * or advanced components for unmanaged, separate handling.
 * 
 */
public class ConnectionComponentCache 
{
  /**
   * Holds entries only for properties registered with a non-null label, which is why the enable
   * and visibility helpers accept a missing label.
   */
  private final Map<String,JLabel> m_labels = new HashMap<String,JLabel>();
  private final Map<String,JTextComponent> m_components = new HashMap<String,JTextComponent>();
  private final DBUIResourceHelper m_resourceHelper;
  private final String m_subType;
  private final DatabaseConnectionHook.ConnectionType m_connType;
  private final String m_panelName;
  
  public ConnectionComponentCache(String connSubType,
                                  String panelName)
  {
    m_resourceHelper = new DBUIResourceHelper(panelName);
    m_subType = connSubType;
    m_panelName = panelName;

    DatabaseConnectionHook.ConnectionType connType = null;
    // The first connection type with an equal subtype wins; any later duplicates are ignored.
    for (DatabaseConnectionHook.ConnectionType ct : DatabaseConnectionHook.getHook().getConnectionTypes())
    {
      if (connSubType.equals(ct.getSubtype()))
      {
        connType = ct;
        break;
      }
    }
    if (connType == null)
    {
      throw new IllegalArgumentException(connSubType + " is not a valid subtype");
    }
    m_connType = connType;
  }

  protected final void registerTextComponent(String propertyName, 
                                             JLabel lbl,
                                             JTextComponent comp, 
                                             String propertyKey)
  {
    // Uses the connection type's label text for the property as the on-screen label.
    registerTextComponent(propertyName, lbl, comp, getPropertyLabelText(propertyName), propertyKey); 
  }
                                                            
  protected final void registerTextComponent(String propertyName, 
                                                            JLabel lbl,
                                                            JTextComponent comp, 
                                                            String uiLabel,
                                                            String propertyKey)
  {
    // Registering the same property name twice throws. The component is stored before the label,
    // so a property registered with a null label is still populated and committed.
    if (m_components.containsKey(propertyName)) 
      throw new IllegalStateException("Cannot register a property more than once");
    m_components.put(propertyName, comp);
    
    if (lbl != null)
    {
      getResourceHelper().resLabel(lbl,
                                   comp, 
                                   uiLabel, 
                                   propertyKey); 
      m_labels.put(propertyName, lbl);
    }
  }
  
  protected final String getPropertyLabelText(String propertyName)
  {
    return m_connType.getPropertyLabelText(propertyName);
  }
  
  protected final DBUIResourceHelper getResourceHelper()
  {
    return m_resourceHelper;
  }
  
  protected final String getPanelName()
  {
    return m_panelName;
  }
  
  protected final DatabaseConnectionHook.ConnectionType getConnectionType()
  {
    return m_connType;
  }
  
  protected final ConnectionCreator getConnectionCreator()
  {
    return m_connType.getConnectionCreator();
  }
  
  protected final String getConnectionSubType()
  {
    return m_subType;
  }
  
  protected String getDefaultValue(String propertyName)
  {
    String val = null;
    // Only "hostname" has a default ("localhost"); every other property defaults to null.
    if ("hostname".equals(propertyName))
    {
      val = "localhost";
    }
    return val;
  }
  
  protected void populateConnectionDetails(Properties props)
  {
    for (Map.Entry<String,JTextComponent> entry : m_components.entrySet())
    {
      final String key = entry.getKey();
      // A stored value wins over the default. A null result clears the field, since
      // JTextComponent.setText treats null as empty text.
      entry.getValue().setText(props.getProperty(key, getDefaultValue(key)));
    }
  }    
  
  protected final void setEnabled(String propertyName, boolean enabled)
  {
    setEnabled(m_components.get(propertyName), enabled);
    setEnabled(m_labels.get(propertyName), enabled);
  }

  private void setEnabled(Component c, boolean enabled)
  {
    if (c != null) c.setEnabled(enabled);
  }
  
  protected final void setVisible(String propertyName, boolean visible)
  {
    setVisible(m_components.get(propertyName), visible);
    setVisible(m_labels.get(propertyName), visible);
  }

  private void setVisible(Component c, boolean visible)
  {
    if (c != null) c.setVisible(visible);
  }
  
  protected void commitConnectionDetails(Properties props)
  {
    for (Map.Entry<String,JTextComponent> entry : m_components.entrySet())
    {
      setProperty(props, entry.getKey(), getTrimmedText(entry.getValue()));
    }
  }
  
  protected Collection<String> getRegisteredProperties()
  {
    // Returns the map's live key set rather than a copy, so callers see later registrations; the
    // subclass removes these keys in custom mode.
    return m_components.keySet();
  }

  protected final String getTrimmedText(JTextComponent comp)
  {
    String result = null;
    
    // Number fields report their parsed number, so an empty number field commits as null rather
    // than as text; other components give their trimmed text.
    if (comp instanceof NumberTextField)
    {
      Number n = ((NumberTextField)comp).getNumber();
      result = n == null ? null : n.toString();
    }
    else
    {
      result = trimIfNotNull(comp.getText());
    }
    
    return result;
  }
  
  protected final String trimIfNotNull(String val)
  {
    // Trimming first means text such as "  host " is stored as "host".
    if (val != null) val = val.trim();
    return ModelUtil.nullifyIfEmpty(val);
  }
  
  protected final void setProperty(Properties props, String key, String val)
  {
    // A null or empty value removes the key instead of storing it, so in the Properties a blank
    // field and a missing property look the same.
    if (ModelUtil.hasLength(val))
    {
      props.setProperty(key, val);
    }
    else
    {
      props.remove(key);
    }
  }
  
  protected static NumberTextField newPortField()
  {
    return new WholeNumberField(6);
  }
}
