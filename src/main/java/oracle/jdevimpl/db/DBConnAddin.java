/*
 * Connects the IDE to the connection engine when the addin starts. initialize installs Impl as the
 * helper implementation class and registers a lazy connection creator for each hook connection
 * type. It then installs a class loader factory that hands each request to whatever factory the
 * SingletonProvider supplies at that moment. Impl reads the product short name and a password
 * prompter once, in its constructor.
 */
package oracle.jdevimpl.db;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Properties;
import java.util.concurrent.Callable;

import oracle.dbtools.connections.db.ConnectionCreator;
import oracle.dbtools.connections.db.DatabaseProvider;
import oracle.dbtools.connections.db.DatabaseProviderClassLoaderFactory;
import oracle.dbtools.connections.db.DatabaseProviderHelper;
import oracle.dbtools.connections.db.PasswordPrompter;
import oracle.dbtools.connections.security.ReferenceWorker;
import oracle.ide.Addin;
import oracle.ide.ProductInformation;
import oracle.ide.model.SingletonProvider;
import oracle.javatools.util.ModelUtil;
import oracle.jdevimpl.db.adapter.StorageWrapper;
import oracle.jdevimpl.db.extension.DatabaseConnectionHook;

/**
 * Initialize the connection management engine.
 *
 */
public class DBConnAddin implements Addin
{
    /**
     * Extension ID: {@value}.
     */
    public static final String EXTENSION_ID = "oracle.jdeveloper.db.connection";
    
    public static final class Impl implements DatabaseProviderHelper.DatabaseProviderHelperImpl
    {
        final String programName;
        final PasswordPrompter delegate;
        
        public Impl()
        {
            ProductInformation pinfo = ProductInformation.getProductInformation();
            // programName stays null when no product information is available.
            programName = pinfo != null ? pinfo.getShortName() : null;
            PasswordPrompter passwordPrompter = SingletonProvider.find(PasswordPrompter.class);
            // When no PasswordPrompter is registered, this fallback is used instead, so
            // getPasswordPrompter never returns null. Its promptForPassword returns a null
            // connection, and disconnect and cache do nothing.
            delegate = (passwordPrompter != null) ? passwordPrompter : new PasswordPrompter()
            {
                @Override
                public Connection promptForPassword(Properties params, String tty,
                        ConnectionCreator creator) throws SQLException
                {
                    return null;
                }

                @Override
                public void disconnect(Properties params)
                {
                }

                @Override
                public void cache(Properties params)
                {
                }
            };
        }
        
        @Override
        public String getProgramName()
        {
            return programName;
        }

        @Override
        public PasswordPrompter getPasswordPrompter()
        {
            return delegate;
        }

        @Override
        public ReferenceWorker<?> getDefaultWorker()
        {
            // The default wrapper is looked up on every call rather than held in a field.
            return StorageWrapper.getDefaultWrapper().getReferenceWorker();
        }
    }

    /**
     * Creates a new DBConnAddin object.
     */
    public DBConnAddin()
    {
    }

    public void initialize()
    {
        DatabaseProviderHelper.setImplementationClass(Impl.class);
        final DatabaseConnectionHook dbHook = DatabaseConnectionHook.getHook();
        for (final DatabaseConnectionHook.ConnectionType ct : dbHook.getConnectionTypes())
        {
            final String subtype = ct.getSubtype();
            // Connection types with a null or empty subtype are skipped, so no creator is
            // registered for them.
            if (ModelUtil.hasLength(subtype))
            {
                // The creator is only requested from the connection type when the Callable runs,
                // not at registration.
                DatabaseProvider.registerLazyConnectionCreator(subtype, new Callable<ConnectionCreator>()
                {
                    @Override
                    public ConnectionCreator call()
                    {
                        return ct.getConnectionCreator();
                    }
                });
            }
        }
        DatabaseProvider.setClassLoaderFactory(new DatabaseProviderClassLoaderFactory()
        {
            @Override
            public ClassLoader getClassLoader(String name)
            {
                ClassLoader result = null;
                // The singleton is looked up on each request, so a factory registered after
                // initialize is still used. With none registered, the result is null.
                DatabaseProviderClassLoaderFactory factory = SingletonProvider.find(DatabaseProviderClassLoaderFactory.class);
                if (factory != null)
                {
                    result = factory.getClassLoader(name);
                }
                return result;
            }
        });
    }
}
