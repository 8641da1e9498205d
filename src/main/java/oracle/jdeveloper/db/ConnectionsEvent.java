package oracle.jdeveloper.db;

import oracle.dbtools.connections.ConnectionReferenceable;
import oracle.javatools.db.Database;

/**
 * Immutable. Only classes in this package can build events, through the constructors below.
 */
public final class ConnectionsEvent
{
  private final String m_name;
  private final ConnectionReferenceable m_ref;
  private final String m_originalName;
  private final Database m_database;

  /**
   * origName is null for any event that is not a rename.
   */
  ConnectionsEvent(String origName, String name, ConnectionReferenceable ref)
  {
    this(origName, name, ref, null);
  }
  
  private ConnectionsEvent(String origName, String name, ConnectionReferenceable ref, Database database)
  {
    m_name = name;
    m_originalName = origName;
    m_ref = ref;
    m_database = database;
  }
  
  ConnectionsEvent(String name, ConnectionReferenceable ref)
  {
    this(null,name,ref);
  }
  
  /**
   * The name comes from the database itself and the referenceable is left null. A null database
   * throws NullPointerException here.
   */
  ConnectionsEvent(Database database)
  {
    this(null,database.getConnectionName(),null,database);
  }

  /**
   * Get the referenceable created or updated during the operation.
   *  
   * @return The referenceable, possibly <code>null</code>.
   */
  public ConnectionReferenceable getReferenceable()
  {
    return m_ref;
  }
  
  /**
   * Get the name of the connection upon which the event occurred (i.e. the 
   * name currently in the model).
   * 
   * @return The name of the connection.
   * 
   */
  public String getName()
  {
    return m_name;
  }
  
  /**
   * Get the name of the connection upon which the event occurred prior to 
   * this event (i.e. the name before a rename).
   * 
   * @return The name of the connection.
   */
  public String getOriginalName()
  {
    return m_originalName;
  }

  /**
   * Get the database for connection upon which the event occurred
   * 
   * @return The database.
   */
  public Database getDatabase()
  {
    // Non-null only for events built from a Database.
    return m_database;
  }

}
