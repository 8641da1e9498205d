package oracle.jdeveloper.db.migration;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import javax.ide.util.MetaClass;
import javax.naming.CompoundName;
import javax.naming.InvalidNameException;
import javax.naming.Reference;
import javax.naming.StringRefAddr;
import javax.naming.spi.ObjectFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import oracle.dbtools.common.utils.ModelUtil;
import oracle.dbtools.connections.ConnectionReferenceable;
import oracle.dbtools.connections.security.ReferenceWorker;
import oracle.dbtools.util.Logger;
import oracle.dbtools.util.Pair;
import oracle.jdeveloper.db.adapter.DatabaseProviderFactory;
import oracle.jdevimpl.db.adapter.DatabaseProviderFactory1212;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

/*
 * Reads connection.xml and creates ConnectionReferenceable objects from the
 * serialised descriptions.
 */
public class ConnectionsReader
{
  private static final String REFERENCES_ELEMENT = "References"; 
  private static final String REFERENCE_ELEMENT = "Reference";
  private static final String FACTORY_ELEMENT = "Factory";
  private static final String STRING_REF_ADDR_ELEMENT = "StringRefAddr";
  private static final String REF_ADDRS_ELEMENT = "RefAddresses";
  private static final String ADDR_TYPE_ATTRIBUTE = "addrType";
  private static final String CLASS_NAME_ATTRIBUTE = "className";
  private static final String NAME_ATTRIBUTE = "name";
  private static final String CONTENTS_ELEMENT = "Contents";

  /**
   * A Reference whose name has no "type/" prefix is kept only when its className equals this
   * value, and it is then filed under the "jdbc" type.
   */
  static final String LEGACY_DATABASE_PROVIDER_NAME =
    "oracle.jdeveloper.db.adapter.DatabaseProvider";

  /**
   * Thrown when connections.xml does not contain the expected top-level
   * "References" element.
   */
  private static class InvalidCAFormatException extends SAXException
  {
  }

  /**
   * The SAX parser stages.
   */
  private static enum Stage
  { 
    DOCUMENT, REFERENCES, REFERENCE, PROPERTIES, PROPERTY_NAME, PROPERTY_VALUE
  }

  /**
   * Keeps track of active ObjectFactories and creates them as necessary.
   */
  private static class ClassRegistry
  {
    /**
     * The MetaClass instances for each ObjectFactory implementation, keyed by
     * class name.
     */
    private static Map<String, MetaClass<? extends ObjectFactory>> mClasses =
      new HashMap<String, MetaClass<? extends ObjectFactory>>();

    /**
     * Only factories registered here or through registerObjectFactoryClass can be created. A
     * Factory element naming any other class yields no connection.
     */
    static
    {
      registerClass(MetaClass.newMetaClass(DatabaseProviderFactory1212.class));
      registerClass(MetaClass.newMetaClass(DatabaseProviderFactory.class));
    }

    /**
     * Registers an ObjectFactory implementation.
     * 
     * @param mc the mc to register
     */
    static void registerClass(MetaClass<? extends ObjectFactory> mc)
    {
      // Registering a second MetaClass with the same class name replaces the earlier one.
      mClasses.put(mc.getClassName(), mc);
    }

    /**
     * Creates an ObjectFactory implementation.
     * 
     * @param className the class name of the implementation 
     * @return the new instance or null if the class is not registered
     * @throws InstantiationException 
     * @throws IllegalAccessException 
     * @throws ClassNotFoundException
     */
    static ObjectFactory getFactory(String className)
      throws InstantiationException, IllegalAccessException,
          ClassNotFoundException
    {
      ObjectFactory factory = null;
      // A Reference without a Factory element leaves the class name null. The lookup then finds
      // nothing and no factory is created.
      MetaClass<? extends ObjectFactory> factoryClass = mClasses.get(className);
      if (factoryClass != null)
      {
        factory = factoryClass.newInstance();
      }
      return factory;
    }
  }
  
  /**
   * Name class for use by ObjectFactory implementations.
   */
  private final static class NameImpl extends CompoundName
  {
    public static final String DIRECTION = "left_to_right";
    public static final String SEPARATOR = "/";
    public static final boolean IGNORE_CASE = false;
    public static final String ESCAPE = "\\";
    public static final String BEGIN_QUOTE = "\'";

    private static final Properties syntax = new Properties();

    /**
     * Names split on "/" from left to right and are case-sensitive, so a connection name "a/b"
     * becomes two name components.
     */
    static
    {
      syntax.put("jndi.syntax.direction", DIRECTION);
      syntax.put("jndi.syntax.separator", SEPARATOR);
      syntax.put("jndi.syntax.ignorecase", IGNORE_CASE);
      syntax.put("jndi.syntax.escape", ESCAPE);
      syntax.put("jndi.syntax.beginquote", BEGIN_QUOTE);
    }

    /**
     * Returns null after logging when the name cannot be parsed, so the factory then receives a
     * null name.
     */
    static NameImpl createName(String name)
    {
      NameImpl impl = null;
      try
      {
        impl = new NameImpl(name);
      }
      catch (InvalidNameException e)
      {
        Logger.severe(ConnectionsReader.class, e);
      }
      return impl;
    }

    NameImpl(String name) throws InvalidNameException
    {
      super(name, syntax);
    }
  }

  /**
   * Connection definition data as found in connections.xml.
   */
  private static class ConnectionData
  {
    private final String mType;
    private final String mName;
    private final Reference mReference;
    private String mFactoryClass;
    private String mCurrentPropertyName;
    private StringBuffer mCurrentPropertyValue;
    
    ConnectionData(String type, String name, String className)
    {
      mType = type;
      mName = name;
      mReference = new Reference(className);
    }

    String getType()
    {
      return mType;
    }

    String getName()
    {
      return mName;
    }

    void setFactoryClass(String factoryClass)
    {
      mFactoryClass = factoryClass;
    }

    /**
     * Starts a fresh buffer because SAX may deliver one text node in several characters() calls.
     */
    void startProperty(String value)
    {
      mCurrentPropertyName = value;
      mCurrentPropertyValue = new StringBuffer();
    }

    /**
     * Text arriving before startProperty, such as for a StringRefAddr without addrType, is
     * dropped.
     */
    void propertyCharacters(char[] ch, int start, int length)
    {
      if (mCurrentPropertyValue != null)
      {
        mCurrentPropertyValue.append(ch, start, length);
      }
    }

    /**
     * A property with no name adds nothing. An empty Contents element adds an address whose value
     * is the empty string.
     */
    void endProperty()
    {
      if (mCurrentPropertyName != null)
      {
        StringRefAddr addr =
          new StringRefAddr(mCurrentPropertyName, mCurrentPropertyValue
            .toString());
        mReference.add(addr);
        mCurrentPropertyName = null;
        mCurrentPropertyValue = null;
      }
    }

    /**
     * Attempts to create a ConnectionReferenceable object based on the
     * definition.
     * 
     * @param workingEnvironment
     * @return the ConnectionReferenceable or null if not possible
     */
    public ConnectionReferenceable getConnection(Hashtable workingEnvironment)
    {
      // Every failure is logged and turns into a null result. The caller still records the name
      // with that null connection.
      ConnectionReferenceable connection = null;
      try
      {
        ObjectFactory factory = ClassRegistry.getFactory(mFactoryClass);
        if (factory != null)
        {
          connection =
            (ConnectionReferenceable) factory.getObjectInstance(mReference,
              NameImpl.createName(mName), null, workingEnvironment);
        }
      }
      catch (InstantiationException e)
      {
        Logger.severe(ConnectionsReader.class, e);
      }
      catch (IllegalAccessException e)
      {
        Logger.severe(ConnectionsReader.class, e);
      }
      catch (Exception e)
      {
        Logger.severe(ConnectionsReader.class, e);
      }
      return connection;
    }
  }
  
  /**
   * SAX event handler for connections.xml
   * 
   */
  private class CAHandler extends DefaultHandler
  {
    /**
     * The current stage of the parse. Set to null at the end of the document.
     */
    private Stage mStage = null;

    /**
     * The current connection definition.
     */
    private ConnectionData mCurrentConnection;

    @Override
    public void startDocument() throws SAXException
    {
      mStage = Stage.DOCUMENT;
    }

    @Override
    public void endDocument() throws SAXException
    {
      mStage = null;
    }

    @Override
    public void startElement(String uri, String localName, String qName,
        Attributes attributes) throws SAXException
    {
      // mStage is set in startDocument, which SAX calls before any startElement, so it is not null
      // here.
      switch (mStage)
      {
      // The root must be References. Any other root aborts the parse, and readConnections then
      // returns null.
      case DOCUMENT:
        if (REFERENCES_ELEMENT.equals(localName))
        {
          mStage = Stage.REFERENCES;
        }
        else
        {
          // Normally thrown in the root element
          throw new InvalidCAFormatException();
        }
        break;

      case REFERENCES:
        if (REFERENCE_ELEMENT.equals(localName))
        {
          // The stage advances even when the name is missing or unusable. mCurrentConnection then
          // stays null, so the children are ignored until the Reference ends.
          mStage = Stage.REFERENCE;
          String refName = attributes.getValue(NAME_ATTRIBUTE);
          if (ModelUtil.hasLength(refName))
          {
            String className = attributes.getValue(CLASS_NAME_ATTRIBUTE);
            String type;
            String name;
            // Splits at the first "/" only: "jdbc/My/Conn" gives type "jdbc" and name "My/Conn".
            int ix = refName.indexOf('/');
            if (ix >= 0)
            {
              type = refName.substring(0, ix);
              name = refName.substring(ix + 1);
            }
            else
            {
              // Without a type prefix only legacy JDBC connections are
              // recognised
              name = refName;
              if (LEGACY_DATABASE_PROVIDER_NAME.equals(className))
              {
                type = "jdbc";
              }
              else
              {
                type = null;
              }
            }
            // Only references with a resolved type are tracked. Untyped non-legacy ones are
            // skipped.
            if (type != null && name != null)
            {
              mCurrentConnection = new ConnectionData(type, name, className);
            }
          }
        }
        break;
      
      case REFERENCE:
        if (mCurrentConnection != null)
        {
          // Factory does not change the stage, so its end tag leaves the handler in REFERENCE.
          if (FACTORY_ELEMENT.equals(localName))
          {
            mCurrentConnection.setFactoryClass(
              attributes.getValue(CLASS_NAME_ATTRIBUTE));
          }
          else
          if (REF_ADDRS_ELEMENT.equals(localName))
          {
            mStage = Stage.PROPERTIES;
          }
        }
        break;

      case PROPERTIES:
        if (mCurrentConnection != null)
        {
          // A StringRefAddr without addrType still advances the stage so its Contents are tracked,
          // but its value is discarded.
          if (STRING_REF_ADDR_ELEMENT.equals(localName))
          {
            mStage = Stage.PROPERTY_NAME;
            String propertyName = attributes.getValue(ADDR_TYPE_ATTRIBUTE);
            if (propertyName != null)
            {
              mCurrentConnection.startProperty(propertyName);
            }
          }
        }
        break;

      case PROPERTY_NAME:
        if (mCurrentConnection != null)
        {
          if (CONTENTS_ELEMENT.equals(localName))
          {
            mStage = Stage.PROPERTY_VALUE;
          }
        }
        break;

      default:
        break;
      }   
    }

    /*
     * Accumulates property values
     */
    @Override
    public void characters(char[] ch, int start, int length)
        throws SAXException
    {
      if (mCurrentConnection != null)
      {
        // Text outside a Contents element, such as whitespace between elements, is ignored.
        switch (mStage)
        {
        case PROPERTY_VALUE:
          mCurrentConnection.propertyCharacters(ch, start, length);
          break;

        default:
          break;
        }
      }
    }

    /*
     * Adds the connection when a Reference element ends
     * 
     * @see org.xml.sax.helpers.DefaultHandler#endElement(java.lang.String,
     * java.lang.String, java.lang.String)
     */
    @Override
    public void endElement(String uri, String localName, String qName)
        throws SAXException
    {
      // Except for Reference, an end tag unwinds exactly one stage whatever its name. The stages
      // therefore assume each level holds only the expected elements.
      switch (mStage)
      {
      case REFERENCES:
        mStage = Stage.DOCUMENT;
        break;
        
      case REFERENCE:
        if (REFERENCE_ELEMENT.equals(localName))
        {
          mStage = Stage.REFERENCES;
          if (mCurrentConnection != null)
          {
            // The connection is recorded even when the factory produced null.
            addConnection(mCurrentConnection.getType(),
                mCurrentConnection.getName(),
                mCurrentConnection.getConnection(mEnv));
          }
          // Cleared so the next Reference starts without a carried-over definition.
          mCurrentConnection = null;
        }
        break;

      case PROPERTIES:
        mStage = Stage.REFERENCE;
        break;

      case PROPERTY_NAME:
        mStage = Stage.PROPERTIES;
        break;

      case PROPERTY_VALUE:
        // Commits the accumulated property. This stage is reached only while mCurrentConnection is
        // non-null.
        mCurrentConnection.endProperty();
        mStage = Stage.PROPERTY_NAME;
        break;

      default:
        break;
      }
    }
  }

  /* 
   * The connections found, by type:
   * type name -> list of (name, connection) pairs
   */
  private Map<String, List<Pair<String, ConnectionReferenceable>>> mConnections = 
    new HashMap<String, List<Pair<String, ConnectionReferenceable>>>();

  /*
   * The SAX event handler for connections.xml
   */
  private CAHandler mHandler = new CAHandler();
  
  /*
   * The working environment to pass to ObjectFactories 
   */
  private final Hashtable mEnv;
  
  /*
   * Hidden constructor
   */
  private ConnectionsReader(Hashtable env)
  {
    mEnv = env;
  }
  
  /**
   * Reads connections from the given URL
   * 
   * @param url the URL to read
   * @param keyProvider the worker placed in the environment passed to the
   *        object factories
   * @return the ConnectionsReader instance holding the connections or null if
   *         the file was not valid connections.xml
   */
  public static ConnectionsReader readConnections(URL url,
      ReferenceWorker keyProvider)
  {
    // Each factory receives this environment and can fetch the ReferenceWorker under
    // ReferenceWorker.KEY.
    Hashtable env = new Hashtable();
    env.put(ReferenceWorker.KEY, keyProvider);
    ConnectionsReader processor = new ConnectionsReader(env);
    try
    {
      SAXParserFactory spf = SAXParserFactory.newInstance();
      spf.setNamespaceAware(true);
      // External entities are not resolved, so parsing reads only the given document.
      spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
      spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      SAXParser parser = spf.newSAXParser();
      XMLReader reader = parser.getXMLReader();
      ContentHandler handler = processor.getContentHandler();
      reader.setContentHandler(handler);
      reader.parse(url.toString());
    }
    catch (InvalidCAFormatException e)
    {
      // Any other failure below is only logged and returns the reader with whatever was parsed
      // before the error.
      processor = null;
    }
    catch (SAXException e)
    {
      Logger.severe(ConnectionsReader.class, e);
    }
    catch (IOException e)
    {
      Logger.severe(ConnectionsReader.class, e);
    }
    catch (ParserConfigurationException e)
    {
      Logger.severe(ConnectionsReader.class, e);
    }
    return processor;
  }

  /**
   * Registers an ObjectFactory implementation
   * 
   * @param factory
   */
  public static void registerObjectFactoryClass(
      MetaClass<? extends ObjectFactory> factory)
  {
    ClassRegistry.registerClass(factory);
  }

  private ContentHandler getContentHandler()
  {
    return mHandler;
  }

  /**
   * Gets the connection types found.
   * 
   * @return the connection types
   */
  public Set<String> getConnectionTypes()
  {
    // This is the live key set of the map, not a copy.
    return mConnections.keySet();
  }

  /**
   * Adds a connection to the collection.
   * 
   * @param type the type of the connection to add
   * @param name the name of the connection
   * @param connection the ConnectionReferenceable for the connection
   */
  private void addConnection(String type, String name,
      ConnectionReferenceable connection)
  {
    // Per type, connections keep file order, and duplicate names are all kept.
    List<Pair<String, ConnectionReferenceable>> connList = mConnections
        .get(type);
    if (connList == null)
    {
      connList = new ArrayList<Pair<String, ConnectionReferenceable>>();
      mConnections.put(type, connList);
    }
    connList.add(new Pair<String, ConnectionReferenceable>(name, connection));
  }

  /**
   * Gets the connections read in
   * 
   * @param connectionType the type to match
   * @return a collection of Pairs containing the connection name and
   *         ConnectionReferenceable for each connection of the requested type
   */
  public Collection<Pair<String, ConnectionReferenceable>> getConnections(
      String connectionType)
  { 
    // Returns null, not an empty collection, for a type that was never read.
    return mConnections.get(connectionType);
  }
}
