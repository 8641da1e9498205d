/*
 * Ties a connections file URL and a secret key to a lazily built StorageManager, from which typed
 * storage such as the "jdbc" database providers is read. A ReferenceWorker built from the key goes
 * into the manager's environment, and a key without length gives a null worker instead. The shared
 * default wrapper points at connections.json in the IDE system directory and is keyed by an id
 * kept in preferences. InternalLocation adapts the URL to the Location the manager reads and
 * writes through.
 */
package oracle.jdevimpl.db.adapter;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.UUID;

import oracle.dbtools.connections.Location;
import oracle.dbtools.connections.Storage;
import oracle.dbtools.connections.StorageException;
import oracle.dbtools.connections.StorageManager;
import oracle.dbtools.connections.db.DatabaseProvider;
import oracle.dbtools.connections.security.ReferenceWorker;
import oracle.dbtools.core.secrets.Secrets;
import oracle.dbtools.util.Logger;
import oracle.ide.ExtensionRegistry;
import oracle.ide.Ide;
import oracle.ide.config.Preferences;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.data.HashStructure;
import oracle.javatools.util.ModelUtil;
import oracle.jdevimpl.db.migration.ConnectionMigrator;

public class StorageWrapper
{

  /**
   * The JVM runs this holder's static initializer only when getDefaultWrapper first reads
   * INSTANCE, so directory setup and migration happen once and only if the default wrapper is
   * used.
   */
  private static final class DefaultHolder
  {
    private static final StorageWrapper INSTANCE;

    static
    {
      URL systemDir =
        ExtensionRegistry.getExtensionRegistry( ).getSystemDirectory( "oracle.jdeveloper.db.connection" );

      final URL connectionsFile =
        URLFactory.newURL( systemDir, "connections.json" );

      // The directory is created up front so connections.json can later be written inside it.
      if( !URLFileSystem.exists( systemDir ) )
        URLFileSystem.mkdirs( systemDir );

      INSTANCE = StorageWrapper.createSystemWrapper( connectionsFile );
      // Migration runs only after the wrapper exists, because the wrapper is what it is handed.
      ConnectionMigrator.finishMigration(INSTANCE);
    }
  }

  public static StorageWrapper getDefaultWrapper( )
  {
    return DefaultHolder.INSTANCE;
  }

  public static StorageWrapper createSystemWrapper( URL url )
  {
    return createWrapper( url, getSystemKey( ) );
  }

  public static StorageWrapper createWrapper( URL url, String key )
  {
    return new StorageWrapper( url, createDefaultWorker( key ) );
  }

  private final URL mURL;

  private final ReferenceWorker mWorker;

  private StorageManager mStorageManager;

  private static String generateNewKey( )
  {
    return UUID.randomUUID( ).toString( );
  }

  static String getSystemKey( )
  {
    // Outside a running IDE the id comes from a system property and may be null;
    // createDefaultWorker then gives a null worker.
    if( !Ide.isRunning( ) )
      return System.getProperty( "db.junit.system.id" );

    final HashStructure structure =
      Preferences.getPreferences( ).getProperties( );
    String result = structure.getString( "db.system.id" );
    // On first use a random UUID is generated and stored in preferences, so later calls return the
    // same id.
    if( result == null )
    {
      result = generateNewKey( );
      structure.putString( "db.system.id", result );
    }

    return result;
  }

  static ReferenceWorker createDefaultWorker( String key )
  {
    if( ModelUtil.hasLength( key ) )
      return
        ReferenceWorker.createDefaultWorker( Secrets.instance( )
                                                    .of( key.toCharArray( ),
                                                         true ) );

    return ReferenceWorker.createNullWorker( );
  }

  private StorageWrapper( URL url, ReferenceWorker worker )
  {
    mURL = url;
    mWorker = worker;
  }

  public ReferenceWorker getReferenceWorker( )
  {
    return mWorker;
  }

  public StorageManager getStorageManager( )
  {
    // The manager is built on first call; with no URL it stays null, and getStorage then returns
    // null too.
    if( mStorageManager == null && mURL != null )
    {
    try
    {

        mStorageManager =
          StorageManager.builder( )
                                .location( new InternalLocation( mURL ) )
                                .autosave( true )
                                .addEnvValue( ReferenceWorker.KEY, mWorker )
                                .build( );
      }
      catch( StorageException e )
      {
        // If loading from the URL fails, the error is logged and a manager with no location is
        // built instead, still carrying the worker.
        Logger.severe( StorageWrapper.class, e );
      mStorageManager =
        StorageManager.builder( )
                      .addEnvValue( ReferenceWorker.KEY, mWorker )
                      .build( );
      }

    }
    return mStorageManager;
  }

  public void saveDatabaseStorage( ) throws StorageException
  {
    // Nothing is saved if getStorageManager was never called, since no manager exists yet.
    if( mStorageManager != null )
      mStorageManager.save( );
  }

  public <T> Storage<T> getStorage( String typeIdent )
  {
    final StorageManager storageManager = getStorageManager( );
    return storageManager != null ? storageManager.getStorage( typeIdent ) :
           null;
  }

  public Storage<DatabaseProvider> getDatabaseStorage( )
  {
    return getStorage( "jdbc" );
  }

  private static final class InternalLocation implements Location
  {

    private final URL mURL;

    private InternalLocation( URL url )
    {
      // The URL is encoded once here and reused by both streams and by the existence check.
      mURL = URLFactory.encodeURL( url );
    }

    @Override
    public InputStream getInputStream( ) throws IOException
    {
      return URLFileSystem.openInputStream( mURL );
    }

    @Override
    public OutputStream getOutputStream( ) throws IOException
    {
      return URLFileSystem.openOutputStream( mURL );
    }

    @Override
    public URI getRelativeRoot( )
    {
      URI result = null;
      try
      {
        URI root = mURL.toURI( );
        String path = root.getPath( );
        // Resolving gives the containing directory: for file:/a/b/connections.json "." yields
        // file:/a/b/, and for file:/a/b/ ".." yields file:/a/.
        if( path != null )
          result = root.resolve( ( path.endsWith( "/" ) ) ? ".." : "." );
      }
      catch( URISyntaxException e )
      {
        // A URL that does not form a valid URI leaves the root null.
        e.printStackTrace( );
      }
      return result;
    }

    @Override
    public boolean exists( )
    {
      return URLFileSystem.exists( mURL );
    }

  }

}
