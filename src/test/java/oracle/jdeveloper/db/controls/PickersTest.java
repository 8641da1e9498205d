/*
 * Drives the connection pickers on the Swing event thread against stores filled once in startHost:
 * the IDE store with Alpha, Beta and Ora, and a private project store, made visible through a
 * registered provider, with Gamma. Widgets are built and checked inside edt, which runs the work
 * with invokeAndWait and rethrows its failure on the test thread. Calls that open a modal dialog
 * run on another thread, through CompletableFuture.supplyAsync or press; waitWindow then polls for
 * the dialog by component name, its controls are found by name and clicked, and the future yields
 * the result. After each test every window is disposed so the next lookup by name cannot find a
 * leftover.
 */
package oracle.jdeveloper.db.controls;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.ItemEvent;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;
import javax.swing.tree.DefaultMutableTreeNode;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ideimpl.db.DatabaseIdePreferences;
import oracle.jdeveloper.db.ConnectionInfo;
import oracle.jdeveloper.db.DatabaseConnectionStores;
import oracle.jdeveloper.db.DatabaseConnections;
import oracle.jdeveloper.db.StoreProvider;
import oracle.jdeveloper.db.panels.AbstractConnectionPanelUI;
import oracle.jdeveloper.db.panels.ConnectionPanelUI;
import oracle.jdeveloper.db.panels.GlobalConnectionPanelUI;
import oracle.jdevimpl.db.controls.GlobalConnectionPicker;
import oracle.jdevimpl.db.extension.DatabaseConnectionHook;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The connection pickers other extensions embed, under the started host: the IDE store holds Alpha,
 * Beta (thirdParty over H2) and Ora (oraJDBC); a second, project store holds Gamma.
 */
class PickersTest
{
  /**
   * Name of the IDE store; its label as shown in the widgets is "IDE Connections".
   */
  private static final String IDE = DatabaseConnectionStores.CENTRAL_STORE;
  /**
   * The project store's name comes from the store itself, so tests read it here instead of naming
   * it.
   */
  private static String s_project;

  @BeforeAll
  static void startHost() throws Exception
  {
    Path dir = Files.createTempDirectory("pickers");
    // Set before Ide.startup() so the host uses a fresh temporary system folder.
    System.setProperty("ide.system.dir", dir.resolve("system").toString());
    Ide.startup();

    DatabaseConnections ide = DatabaseConnections.getInstance();
    // Alpha names its driver and Beta does not; the details test shows the driver registered for
    // Beta's URL.
    ide.addConnection("Alpha", h2("alpha", "sa", "org.h2.Driver"));
    ide.addConnection("Beta", h2("beta", "bob", null));
    Properties ora = props("subtype", "oraJDBC", "hostname", "127.0.0.1", "port", "1521", "sid", "XE",
                           "user", "scott");
    ide.addConnection("Ora", ora);

    URL url = Files.createDirectories(dir.resolve("project")).resolve("connections.json").toUri().toURL();
    final DatabaseConnections project = DatabaseConnections.getPrivateInstance(url);
    s_project = project.getStoreName();
    // The provider lists only the project store and labels it "Project", which is the label shown
    // next to Gamma in the pickers.
    DatabaseConnectionStores.getInstance().registerStoreProvider(new StoreProvider()
    {
      public Collection<String> listStores()
      {
        return Collections.singleton(s_project);
      }

      public DatabaseConnections getStore(String name)
      {
        return s_project.equals(name) ? project : null;
      }

      public String getShortLabel(String name)
      {
        return s_project.equals(name) ? "Project" : null;
      }
    });
    // Gamma is added after the store has been registered.
    project.addConnection("Gamma", h2("gamma", "gus", null));
  }

  @AfterEach
  void disposeWindows() throws Exception
  {
    // Disposes every window, frames from showInFrame included, so a dialog left open cannot be
    // found by waitWindow in the next test.
    edt(() -> {
      for (Window w : Window.getWindows())
        w.dispose();
      return null;
    });
  }

  @Test
  void connectionPanelListsOneStoreShowsDetailsAndKeepsLastChoice() throws Exception
  {
    // Filled by the listener on the event thread and read after edt returns; invokeAndWait has
    // finished the work by then.
    List<Object> heard = new ArrayList<>();
    ConnectionPanelUI panel = edt(() -> new ConnectionPanelUI(true));
    JComboBox<?> combo = edt(() -> {
      panel.addComboListener(e -> heard.add(e.getItem()));
      // Each panel here gets this call before its combo or connection name is read.
      panel.getDefaultFocusComponent();
      return find(panel, "ConnectionPanelUI.Connection", JComboBox.class);
    });
    // Only the IDE store is listed; Gamma from the project store is not.
    assertEquals(List.of("Alpha", "Beta", "Ora"), items(combo));

    edt(() -> {
      // Alpha is selected first and the list cleared, so heard records only the switch to Beta,
      // which reaches the listener as the single item Beta.
      combo.setSelectedItem("Alpha");
      heard.clear();
      combo.setSelectedItem("Beta");
      return null;
    });
    assertEquals(List.of("Beta"), heard);
    assertEquals(new ConnectionInfo(IDE, "Beta"), panel.getConnectionInfo());
    assertEquals("bob", text(panel, "ConnectionDetails.USER"));
    // The URL shown is the connection's customUrl.
    assertEquals("jdbc:h2:mem:beta", text(panel, "ConnectionDetails.URL"));
    assertTrue(find(panel, "ConnectionPanelUI.Edit", AbstractButton.class).isEnabled());

    edt(() -> {
      // saveSettings writes the chosen name into the IDE preferences, and a new panel then starts
      // on it.
      panel.saveSettings();
      return null;
    });
    assertEquals("Beta", DatabaseIdePreferences.getPreferences().getProperties()
                                               .getString("ConnectionPanelUI.LAST_CONNECTION_KEY"));
    assertEquals("Beta", edt(() -> {
      ConnectionPanelUI next = new ConnectionPanelUI(true);
      next.getDefaultFocusComponent();
      return next.getConnectionName();
    }));

    // The second argument restricts the panel to Oracle connections, leaving only Ora.
    ConnectionPanelUI oracleOnly = edt(() -> new ConnectionPanelUI(true, true));
    assertEquals(List.of("Ora"), edt(() -> {
      oracleOnly.getDefaultFocusComponent();
      return items(find(oracleOnly, "ConnectionPanelUI.Connection", JComboBox.class));
    }));
  }

  @Test
  void connectionPanelNewAndEditButtonsRunTheEditor() throws Exception
  {
    ConnectionPanelUI panel = edt(() -> {
      ConnectionPanelUI p = new ConnectionPanelUI(true);
      // The panel is shown in a frame before its buttons are pressed.
      showInFrame(p);
      return p;
    });
    try
    {
      // New opens a modal dialog; press queues the click with invokeLater, since doing it inside
      // edt would block until the dialog closes.
      press(find(panel, "ConnectionPanelUI.New", AbstractButton.class));
      Window create = waitWindow("CreateDatabaseConnectionDialog");
      edt(() -> {
        find(create, "ConnectionEditorPanel.ConnectionName", JTextComponent.class).setText("Delta");
        JComboBox<?> types = find(create, "ConnectionEditorPanel.ConnectionType", JComboBox.class);
        // Walks every connection type and selects the thirdParty one; with no break, the last
        // match would win.
        for (int i = 0; i < types.getItemCount(); i++)
          if ("thirdParty".equals(((DatabaseConnectionHook.ConnectionType)types.getItemAt(i)).getSubtype()))
            types.setSelectedIndex(i);
        return null;
      });
      // In a second event-thread call, after the type change, the URL field is found by its name
      // suffix and must be showing, so a field of a hidden type panel is not picked.
      edt(() -> {
        findEnding(create, ".URL", JTextComponent.class).setText("jdbc:h2:mem:delta");
        find(create, "ConnectionEditorPanel.Username", JTextComponent.class).setText("dan");
        find(create, "OK", AbstractButton.class).doClick();
        return null;
      });
      // Once the dialog is gone the panel has selected the new connection Delta and shows its
      // user.
      waitGone(create);
      assertEquals("Delta", edt(panel::getConnectionName));
      assertEquals("dan", text(panel, "ConnectionDetails.USER"));

      press(find(panel, "ConnectionPanelUI.Edit", AbstractButton.class));
      Window edit = waitWindow("EditDatabaseConnectionDialog");
      edt(() -> {
        find(edit, "ConnectionEditorPanel.Username", JTextComponent.class).setText("carol");
        find(edit, "OK", AbstractButton.class).doClick();
        return null;
      });
      waitGone(edit);
      assertEquals("Delta", edt(panel::getConnectionName));
      assertEquals("carol", text(panel, "ConnectionDetails.USER"));
    }
    finally
    {
      // Delta is removed even on failure so other tests still see exactly Alpha, Beta and Ora.
      DatabaseConnections.getInstance().removeConnection("Delta");
    }
  }

  @Test
  void connectionPanelDialogReturnsChoiceOrNull() throws Exception
  {
    // getConnection blocks until its dialog closes, so it runs on a pool thread; here Beta is
    // preselected and the list is not limited to Oracle.
    CompletableFuture<String> chosen =
      CompletableFuture.supplyAsync(() -> ConnectionPanelUI.getConnection("Pick", "Choose one", "Beta", false));
    Window dlg = waitWindow("ConnectionPanelUIDialog");
    edt(() -> {
      JComboBox<?> combo = find(dlg, "ConnectionPanelUI.Connection", JComboBox.class);
      assertEquals("Beta", combo.getSelectedItem());
      combo.setSelectedItem("Alpha");
      find(dlg, "OK", AbstractButton.class).doClick();
      return null;
    });
    // Each future is given ten seconds to complete after the dialog closes.
    assertEquals("Alpha", chosen.get(10, TimeUnit.SECONDS));

    // Oracle-only with no preselection; Cancel returns null.
    chosen = CompletableFuture.supplyAsync(() -> ConnectionPanelUI.getConnection("Pick", null, null, true));
    Window oracle = waitWindow("ConnectionPanelUIDialog");
    edt(() -> {
      assertEquals(List.of("Ora"), items(find(oracle, "ConnectionPanelUI.Connection", JComboBox.class)));
      find(oracle, "Cancel", AbstractButton.class).doClick();
      return null;
    });
    assertNull(chosen.get(10, TimeUnit.SECONDS));

    // No connection of the type: OK stays off.
    CompletableFuture<ConnectionInfo> none = CompletableFuture.supplyAsync(() -> AbstractConnectionPanelUI
      .getConnection(new ConnectionPanelUI(new String[] { "ODBCBridge" }, true), "Pick", null));
    Window empty = waitWindow("ConnectionPanelUIDialog");
    assertFalse(edt(() -> find(empty, "OK", AbstractButton.class).isEnabled()));
    edt(() -> {
      find(empty, "Cancel", AbstractButton.class).doClick();
      return null;
    });
    assertNull(none.get(10, TimeUnit.SECONDS));
  }

  @Test
  void globalPanelDialogHonoursPreselectionAndCancel() throws Exception
  {
    // The dialog starts on Gamma in the project store, and the details follow each later
    // selection.
    CompletableFuture<ConnectionInfo> chosen = CompletableFuture.supplyAsync(
      () -> GlobalConnectionPanelUI.getConnection("Pick", "Choose one", new ConnectionInfo(s_project, "Gamma"),
                                                  false, null));
    Window dlg = waitWindow("GlobalConnectionPanelUIDialog");
    edt(() -> {
      GlobalConnectionPicker picker = find(dlg, "GlobalConnectionPanelUI.Connection", GlobalConnectionPicker.class);
      assertEquals(new ConnectionInfo(s_project, "Gamma"), userObject(picker.getSelectedItem()));
      assertEquals("gus", text(dlg, "ConnectionDetails.USER"));
      picker.setSelectedItem(node(picker, IDE, "Beta"));
      assertEquals("bob", text(dlg, "ConnectionDetails.USER"));
      find(dlg, "OK", AbstractButton.class).doClick();
      return null;
    });
    assertEquals(new ConnectionInfo(IDE, "Beta"), chosen.get(10, TimeUnit.SECONDS));

    // The one-argument form opens the same dialog; Cancel gives null.
    chosen = CompletableFuture.supplyAsync(() -> GlobalConnectionPanelUI.getConnection(new ConnectionInfo(IDE, "Ora")));
    Window cancel = waitWindow("GlobalConnectionPanelUIDialog");
    edt(() -> {
      find(cancel, "Cancel", AbstractButton.class).doClick();
      return null;
    });
    assertNull(chosen.get(10, TimeUnit.SECONDS));
  }

  @Test
  void globalPickerShowsStoresAsTreeAndTellsComboListeners() throws Exception
  {
    List<ItemEvent> heard = new ArrayList<>();
    GlobalConnectionPicker picker = edt(() -> {
      GlobalConnectionPicker p = new GlobalConnectionPicker();
      p.addComboListener(heard::add);
      // resetConnections loads the connections of both stores into the picker.
      p.resetConnections();
      return p;
    });
    DefaultMutableTreeNode root = (DefaultMutableTreeNode)picker.getTree().getModel().getRoot();
    // The tree root has one child per store: IDE and Project.
    assertEquals(2, root.getChildCount());
    assertEquals(new ConnectionInfo(IDE, "Alpha"), picker.getConnectionInfo());
    // The count matches the four connections across both stores: Alpha, Beta, Ora and Gamma.
    assertEquals(4, picker.getItemCount());

    edt(() -> {
      // Selecting a store node leaves the connection as it was; heard is cleared after it so only
      // the switch to Gamma is recorded.
      picker.setSelectedItem(root.getChildAt(0)); // a store node is no choice
      heard.clear();
      picker.setSelectedItem(node(picker, s_project, "Gamma"));
      return null;
    });
    assertEquals(new ConnectionInfo(s_project, "Gamma"), picker.getConnectionInfo());
    assertEquals(List.of(ItemEvent.DESELECTED, ItemEvent.SELECTED),
                 heard.stream().map(ItemEvent::getStateChange).toList());
    assertEquals(new ConnectionInfo(s_project, "Gamma"), userObject(heard.get(1).getItem()));
    // The renderer shows the connection name followed by the store's short label, e.g. "Gamma
    // (Project)".
    assertEquals("Gamma (Project)", edt(() -> ((JLabel)picker.getRenderer()
      .getListCellRendererComponent(new JList<>(), picker.getSelectedItem(), 0, false, false)).getText()));

    // The no-connection entry comes first and chooses nothing; Oracle-only lists just Ora.
    edt(() -> {
      // With a no-connection string set, item 0 is that entry, and selecting it leaves a
      // ConnectionInfo that is not valid.
      picker.setNoConnectionString("<none>");
      picker.setSelectedItem(picker.getItemAt(0));
      return null;
    });
    assertFalse(picker.getConnectionInfo().isValid());
    // A picker limited to the oraJDBC subtype holds just Ora.
    GlobalConnectionPicker oracle = edt(() -> new GlobalConnectionPicker("oraJDBC"));
    edt(oracle::resetConnections);
    assertEquals(List.of(new ConnectionInfo(IDE, "Ora")), edt(() -> {
      List<Object> infos = new ArrayList<>();
      for (int i = 0; i < oracle.getItemCount(); i++)
        infos.add(userObject(oracle.getItemAt(i)));
      return infos;
    }));
  }

  @Test
  void connectionListDialogsReturnTheCheckedConnection() throws Exception
  {
    // chooseIdeConnection blocks until its dialog closes, so it runs off the test thread.
    CompletableFuture<String> chosen = CompletableFuture.supplyAsync(ConnectionList::chooseIdeConnection);
    Window dlg = waitWindow("ConnectionListDialog");
    edt(() -> {
      @SuppressWarnings("unchecked")
      JList<Object> list = findType(dlg, JList.class);
      assertEquals(List.of("Alpha", "Beta", "Ora"), items(list));
      // Each row shows the user and URL, e.g. "User: bob ( jdbc:h2:mem:beta )" for Beta.
      Component row = list.getCellRenderer().getListCellRendererComponent(list, "Beta", 1, false, false);
      assertTrue(labels(row).contains("User: bob ( jdbc:h2:mem:beta )"), labels(row).toString());
      list.setSelectedIndex(1);
      find(dlg, "OK", AbstractButton.class).doClick();
      return null;
    });
    assertEquals("Beta", chosen.get(10, TimeUnit.SECONDS));

    // The project store lists only Gamma; Cancel returns null even with a row selected.
    chosen = CompletableFuture.supplyAsync(() -> ConnectionList.chooseConnection(s_project, "Project"));
    Window project = waitWindow("ConnectionListDialog");
    edt(() -> {
      JList<?> list = findType(project, JList.class);
      assertEquals(List.of("Gamma"), items(list));
      list.setSelectedIndex(0);
      find(project, "Cancel", AbstractButton.class).doClick();
      return null;
    });
    assertNull(chosen.get(10, TimeUnit.SECONDS));

    // Checking a row and switching the store tell the action listeners.
    int[] events = new int[1];
    ConnectionList list = edt(() -> {
      // An Oracle-only IDE list holds just Ora, so selecting row 0 chooses it and fires the first
      // action event; switching the store fires the second.
      ConnectionList l = new ConnectionList(IDE, true);
      l.addActionListener(e -> events[0]++);
      ((JList<?>)l.getListComponent()).setSelectedIndex(0);
      return l;
    });
    assertEquals("Ora", list.getConnectionName());
    edt(() -> {
      list.setStoreName(s_project);
      return null;
    });
    assertEquals(2, events[0]);
    // The project store has no Oracle connection, so the filtered list is empty.
    assertEquals(List.of(), items((JList<?>)list.getListComponent())); // still Oracle only
  }

  @Test
  void pickerButtonPopsUpStoresAndReportsSelection() throws Exception
  {
    List<Object> heard = new ArrayList<>();
    ConnectionPickerButton button = edt(() -> {
      // With no ConnectionInfo given, the button starts on the IDE store's first connection,
      // Alpha.
      ConnectionPickerButton b = new ConnectionPickerButton(null);
      b.addConnectionListener(e -> {
        ConnectionInfo info = (ConnectionInfo)e.getItem();
        // Copies the event's ConnectionInfo so the recorded value stays fixed whatever later
        // happens to the event's object.
        heard.add(new ConnectionInfo(info.getStoreName(), info.getConnectionName()));
      });
      showInFrame(b);
      return b;
    });
    assertEquals(new ConnectionInfo(IDE, "Alpha"), button.getConnectionInfo());
    assertEquals("Alpha (IDE Connections)", button.getText());
    // An empty context keeps the default selection.
    edt(() -> { button.setContext(new Context()); return null; }); // the same default selection
    assertEquals("Alpha (IDE Connections)", button.getText());
    ConnectionPickerButton given = edt(() -> new ConnectionPickerButton(new ConnectionInfo(IDE, "Beta")));
    assertEquals(new ConnectionInfo(IDE, "Beta"), given.getConnectionInfo());
    assertEquals("Beta (IDE Connections)", given.getText());

    JPopupMenu popup = edt(() -> {
      // The click shows a popup with one menu per store; the menu titles are compared as a set,
      // since their order is not asserted.
      button.doClick();
      return button.getPopupMenu();
    });
    assertTrue(popup.isVisible());
    List<String> menus = new ArrayList<>();
    JMenuItem gamma = edt(() -> {
      JMenuItem found = null;
      for (Component c : popup.getComponents())
      {
        // Every popup child is cast to JMenu, so each is expected to be a store menu.
        JMenu menu = (JMenu)c;
        menus.add(menu.getText());
        for (Component item : menu.getMenuComponents())
          if ("Gamma".equals(((JMenuItem)item).getText()))
            found = (JMenuItem)item;
      }
      return found;
    });
    assertEquals(Set.of("Project Connections", "IDE Connections"), new HashSet<>(menus));
    edt(() -> {
      gamma.doClick();
      // Choosing the already selected connection fires no second event, so heard holds Gamma once.
      gamma.doClick(); // the same choice again tells nobody
      return null;
    });
    assertEquals(new ConnectionInfo(s_project, "Gamma"), button.getConnectionInfo());
    assertEquals(List.of(new ConnectionInfo(s_project, "Gamma")), heard);
    assertEquals("Gamma (Project)", button.getText());

    edt(() -> {
      // A selection made in code also updates the text and notifies the listener, so heard grows
      // to two.
      button.setConnectionInfo(new ConnectionInfo(IDE, "Beta"));
      return null;
    });
    assertEquals("Beta (IDE Connections)", button.getText());
    assertEquals(2, heard.size());
  }

  @Test
  void storePickerListsTheStoresByLabel() throws Exception
  {
    // The picker lists store names, renders each by its short label, rejects unknown names and
    // refuses addItem.
    StorePicker picker = edt(StorePicker::new);
    assertEquals(Set.of(s_project, IDE), new HashSet<>(items(picker)));
    assertEquals("Project", edt(() -> ((JLabel)picker.getRenderer()
      .getListCellRendererComponent(new JList<>(), s_project, 0, false, false)).getText()));
    assertFalse(picker.setStore("nowhere"));
    assertTrue(picker.setStore(IDE));
    assertEquals(IDE, picker.getStore());
    assertThrows(UnsupportedOperationException.class, () -> picker.addItem("other"));
  }

  @Test
  void connectionDetailsShowUserDriverUrlAndTooltip() throws Exception
  {
    ConnectionDetails details = edt(ConnectionDetails::new);
    edt(() -> {
      details.populateDetails(new ConnectionInfo(IDE, "Ora"));
      return null;
    });
    assertEquals("scott", text(details, "ConnectionDetails.USER"));
    assertEquals("oracle.jdbc.OracleDriver", text(details, "ConnectionDetails.DRIVER"));
    assertEquals("jdbc:oracle:thin:@127.0.0.1:1521:XE", text(details, "ConnectionDetails.URL"));
    assertEquals("jdbc:oracle:thin:@127.0.0.1:1521:XE",
                 find(details, "ConnectionDetails.URL", JLabel.class).getToolTipText());

    edt(() -> {
      // A null connection clears the fields and disables the panel.
      details.populateDetails((ConnectionInfo)null);
      return null;
    });
    assertNull(text(details, "ConnectionDetails.URL"));
    assertFalse(details.isEnabled());

    // Beta names no driver: the one registered for its URL is shown.
    assertEquals("User Name: bob\nDriver: org.h2.Driver\nConnect String: jdbc:h2:mem:beta",
                 ConnectionDetails.getTooltipText(new ConnectionInfo(IDE, "Beta")));
    assertNull(ConnectionDetails.getTooltipText((ConnectionInfo)null));
  }

  // ---- helpers

  private static Properties h2(String db, String user, String driver)
  {
    // A thirdParty H2 connection for the given user; a null driver leaves the driver key out.
    Properties p = props("subtype", "thirdParty", "customUrl", "jdbc:h2:mem:" + db, "user", user);
    if (driver != null)
      p.setProperty("driver", driver);
    return p;
  }

  private static Properties props(String... pairs)
  {
    Properties p = new Properties();
    for (int i = 0; i < pairs.length; i += 2)
      p.setProperty(pairs[i], pairs[i + 1]);
    return p;
  }

  /**
   * Runs work on the event thread and waits for it. A thrown Error, such as a failed assertion, is
   * rethrown unchanged and anything else as an Exception, so failures inside the work fail the
   * test.
   */
  private static <T> T edt(Callable<T> work) throws Exception
  {
    AtomicReference<T> result = new AtomicReference<>();
    AtomicReference<Throwable> error = new AtomicReference<>();
    SwingUtilities.invokeAndWait(() -> {
      try
      {
        result.set(work.call());
      }
      catch (Throwable e)
      {
        error.set(e);
      }
    });
    if (error.get() instanceof Error)
      throw (Error)error.get();
    if (error.get() != null)
      throw (Exception)error.get();
    return result.get();
  }

  /**
   * Called only inside edt here, so the frame is built on the event thread.
   */
  private static void showInFrame(Component c)
  {
    JFrame frame = new JFrame("Pickers");
    frame.add(c);
    frame.pack();
    frame.setVisible(true);
  }

  /** Presses a button that opens a modal dialog, without waiting for the dialog. */
  private static void press(AbstractButton button)
  {
    SwingUtilities.invokeLater(button::doClick);
  }

  private static Window waitWindow(String name) throws Exception
  {
    // Polls every 50 ms for up to ten seconds for a showing window with this component name, then
    // fails.
    long end = System.currentTimeMillis() + 10_000;
    while (System.currentTimeMillis() < end)
    {
      for (Window w : Window.getWindows())
        if (name.equals(w.getName()) && w.isShowing())
          return w;
      Thread.sleep(50);
    }
    throw new AssertionError("No window " + name);
  }

  private static void waitGone(Window w) throws Exception
  {
    long end = System.currentTimeMillis() + 10_000;
    // Waits up to ten seconds for the window to hide, then runs an empty edt call so events
    // already queued by the close are handled before the test checks the panel.
    while (w.isShowing())
    {
      assertTrue(System.currentTimeMillis() < end, w.getName() + " stays open");
      Thread.sleep(50);
    }
    edt(() -> null);
  }

  /**
   * Depth-first search for the first component with this name and type; fails if none is found.
   */
  private static <T> T find(Component c, String name, Class<T> type)
  {
    T found = search(c, x -> name.equals(x.getName()) && type.isInstance(x), type);
    assertNotNull(found, "No component " + name);
    return found;
  }

  private static <T> T findEnding(Component c, String suffix, Class<T> type)
  {
    // Matches by name suffix and only among showing components; unnamed components are skipped.
    T found = search(c, x -> x.getName() != null && x.getName().endsWith(suffix) && x.isShowing()
                             && type.isInstance(x), type);
    assertNotNull(found, "No component *" + suffix);
    return found;
  }

  private static <T> T findType(Component c, Class<T> type)
  {
    // Returns null when nothing matches instead of failing.
    return search(c, type::isInstance, type);
  }

  /**
   * Pre-order walk: the component itself is tested before its children, and the first match is
   * returned.
   */
  private static <T> T search(Component c, java.util.function.Predicate<Component> test, Class<T> type)
  {
    if (test.test(c))
      return type.cast(c);
    if (c instanceof Container)
      for (Component child : ((Container)c).getComponents())
      {
        T found = search(child, test, type);
        if (found != null)
          return found;
      }
    return null;
  }

  private static String text(Component c, String name)
  {
    // Text of the JLabel with this name.
    return find(c, name, JLabel.class).getText();
  }

  private static List<String> labels(Component c)
  {
    List<String> texts = new ArrayList<>();
    // The predicate always returns false, so the walk covers the whole tree and collects every
    // label's text in depth-first order.
    search(c, x -> {
      if (x instanceof JLabel)
        texts.add(((JLabel)x).getText());
      return false;
    }, Component.class);
    return texts;
  }

  private static List<Object> items(JComboBox<?> combo)
  {
    List<Object> items = new ArrayList<>();
    for (int i = 0; i < combo.getItemCount(); i++)
      items.add(combo.getItemAt(i));
    return items;
  }

  private static List<Object> items(JList<?> list)
  {
    List<Object> items = new ArrayList<>();
    for (int i = 0; i < list.getModel().getSize(); i++)
      items.add(list.getModel().getElementAt(i));
    return items;
  }

  private static Object userObject(Object node)
  {
    // The picker's items are DefaultMutableTreeNode objects whose user objects are the
    // ConnectionInfo values.
    return ((DefaultMutableTreeNode)node).getUserObject();
  }

  private static Object node(GlobalConnectionPicker picker, String store, String name)
  {
    // Linear scan for the item whose ConnectionInfo equals store and name; fails if there is none.
    for (int i = 0; i < picker.getItemCount(); i++)
      if (new ConnectionInfo(store, name).equals(userObject(picker.getItemAt(i))))
        return picker.getItemAt(i);
    throw new AssertionError("No node " + name);
  }
}
