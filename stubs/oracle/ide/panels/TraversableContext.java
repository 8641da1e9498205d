/* Stand-in for the host's panel framework: what a page sees while shown, over the dialog's Namespace. */
package oracle.ide.panels;

import oracle.ide.util.Namespace;
import oracle.ide.wizard.WizardCallbacks;
import oracle.javatools.data.HashStructure;
import oracle.javatools.data.PropertyStorage;

/**
 * Values are read and written in the Namespace given; a Class key stands for its class name.
 * The direction is 0 going forward and 2 going back.
 */
public class TraversableContext
{
  private static final String PROPERTY_STORAGE_KEY = PropertyStorage.class.getName();

  private final Namespace m_data;
  private final int m_direction;
  private final WizardCallbacks m_wizardCallbacks;
  private final DialogCallbacks m_dialogCallbacks;

  public TraversableContext(Namespace data)
  {
    this(data, 0, null, null);
  }

  public TraversableContext(Namespace data, int direction, WizardCallbacks wizardCallbacks,
                            DialogCallbacks dialogCallbacks)
  {
    m_data = data;
    m_direction = direction;
    m_wizardCallbacks = wizardCallbacks;
    m_dialogCallbacks = dialogCallbacks;
  }

  public Object get(String name)
  {
    return m_data.get(name);
  }

  public Object get(Class<?> type)
  {
    return m_data.get(type);
  }

  /** Same as get(Class): the Namespace has no parent to search. */
  public Object find(Class<?> type)
  {
    return m_data.get(type);
  }

  public Object put(String name, Object value)
  {
    return m_data.put(name, value);
  }

  public int getDirection()
  {
    return m_direction;
  }

  /** Null outside a wizard. */
  public WizardCallbacks getWizardCallbacks()
  {
    return m_wizardCallbacks;
  }

  /** Null outside a dialog. */
  public DialogCallbacks getDialogCallbacks()
  {
    return m_dialogCallbacks;
  }

  /**
   * The storage kept in the Namespace under PropertyStorage's class name; an empty one is put
   * there on first use.
   */
  public PropertyStorage getPropertyStorage()
  {
    PropertyStorage storage = (PropertyStorage) m_data.get(PROPERTY_STORAGE_KEY);
    if (storage == null)
    {
      final HashStructure hash = HashStructure.newInstance();
      storage = new PropertyStorage()
      {
        public HashStructure getProperties()
        {
          return hash;
        }
      };
      m_data.put(PROPERTY_STORAGE_KEY, storage);
    }
    return storage;
  }
}
