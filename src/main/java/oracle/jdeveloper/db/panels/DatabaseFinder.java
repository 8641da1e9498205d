package oracle.jdeveloper.db.panels;

import javax.swing.SwingUtilities;

import oracle.ide.db.dialogs.DBExceptionDialog;
import oracle.ide.dialogs.ProgressException;
import oracle.ide.dialogs.ProgressRunnable;
import oracle.javatools.db.DBException;
import oracle.javatools.db.DBLog;
import oracle.javatools.db.DBObjectProviderFactory;
import oracle.javatools.db.Database;
import oracle.javatools.db.DatabaseFactory;
import oracle.jdevimpl.db.resource.ConnBundle;

/**
 * DatabaseFinder finds or creates a Database object for a connection name,
 * showing a progress dialog while the Database is being created.
 */
public class DatabaseFinder extends ProgressRunnable {

  // input params
  private String   m_connString ;

  // outputs
  private Database m_db;
  private DBException m_exception;

  /**
   * Find or create a database given a connection name.
   * Will raise a DBExceptionDialog if there is an error setting up the connection.
   * @param connName the connection to be found.
   * @return the database, or null if it could not be found or created.
   */
  static public Database findDatabase(String connName) {
    // An already registered provider is returned directly, with no progress dialog.
    Database db = (Database)DBObjectProviderFactory.findProvider("db",connName);
    if (db==null){
      // On failure an error dialog is scheduled and null is returned.
      db = new DatabaseFinder(connName).getDatabase(true);
    }
    return db;
  }

  /**
   * Find or create a database given a connection name.
   * @param connName connection name
   * @return the database, or null if connName is null.
   * @throws DBException if there is an error setting up the connection.
   */
  static public Database findDatabaseEx(String connName) throws DBException {
    Database db = null;

    // A null name returns null without any lookup.
    if (connName != null) {
      db = (Database)DBObjectProviderFactory.findProvider("db",connName);
      if (db==null){
        DatabaseFinder finder = new DatabaseFinder(connName);
        db = finder.getDatabase(false);
        // Unlike findDatabase, the failure is rethrown here and no dialog is shown.
        if (finder.m_exception != null)
          throw finder.m_exception;
      }
    }

    return db;
  }

  /**
   * Private constructor.
   */
  private DatabaseFinder(String connName) {
    setTitle(ConnBundle.get("TITLE_CONNECTING"));
    // connName must decode to at least two parts, since element 1 is shown in the message.
    setMessage(ConnBundle.format("MESSAGE_CONNECTING", DatabaseFactory.decodeIdentifier(connName)[1]));
    m_connString = connName;
  }

  /**
   * ProgressRunnable method which actually does the work of finding
   * the Database object given a connection name.
   * @return null
   */
  @Override
  protected Object doWork() {
      try {
        m_db = (Database)DBObjectProviderFactory.findOrCreateProvider("db",m_connString);
      } catch (DBException e) {
        // The exception is kept rather than thrown, so the caller chooses between a dialog and a
        // rethrow.
        m_exception = e;
      }
    return null;
  }

  /**
   * Get the database object.  A thread is used in case the database
   * initialization might hit the database.
   * @param reportErrors whether to show an error dialog
   * @return the database object or null
   */
  private Database getDatabase(boolean reportErrors) {
    if (m_db==null){
      try {
        start(SwingUtilities.isEventDispatchThread());
      } catch (ProgressException e){
        // A failure of the progress run is only logged; m_db stays null and the caller gets null.
        DBLog.getLogger(this).log(DBLog.getExceptionLogLevel(),"Error running connection progress bar",e.getCause());
      }
    }
    if (reportErrors && m_exception != null){
      reportError(m_exception);
    }
    return m_db;
  }

  /**
   * Display an error dialog.
   */
  private void reportError(final DBException  dbe){
    // Posted to the event dispatch thread, since getDatabase may run on another thread.
    SwingUtilities.invokeLater(new Runnable () {
      @Override
      public void run() {
        DBExceptionDialog.showErrorDialog(null, ConnBundle.get("ERROR_CONNECTING"), dbe);
      }
    });
  }

  @Override
  protected int getProgressShowDelay(){
    // A lookup that finishes within this delay shows no progress dialog.
    return 1000;
  }
}
