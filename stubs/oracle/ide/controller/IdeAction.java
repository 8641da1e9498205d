/* Stand-in for the IDE host: a registered command (id, label, controller) that is also a Swing Action. */
package oracle.ide.controller;

import java.awt.event.ActionEvent;
import java.util.HashMap;
import java.util.Map;

import javax.swing.AbstractAction;

import oracle.ide.Context;

public class IdeAction extends AbstractAction {
    private static final Map<String, IdeAction> s_actions = new HashMap<String, IdeAction>();
    private static int s_lastCommandId;

    private final int m_commandId;
    private final Controller m_controller;

    private IdeAction(int commandId, String label, Controller controller) {
        super(label);
        m_commandId = commandId;
        m_controller = controller;
    }

    /**
     * Creates the action for a command id and registers it, replacing an earlier one with that id.
     * Each action gets its own command number.
     */
    public static synchronized IdeAction register(String id, String label, Controller controller) {
        IdeAction action = new IdeAction(++s_lastCommandId, label, controller);
        s_actions.put(id, action);
        return action;
    }

    /**
     * @return the action registered for the id, or null
     */
    public static synchronized IdeAction find(String id) {
        return s_actions.get(id);
    }

    public int getCommandId() {
        return m_commandId;
    }

    /**
     * Runs the command: its controller handles it in the current IDE context.
     */
    public void performAction() {
        if (m_controller != null)
            m_controller.handleEvent(this, Context.newIdeContext());
    }

    /**
     * Lets the controller set the enabled state for the current IDE context.
     */
    public void updateAction() {
        if (m_controller != null)
            m_controller.update(this, Context.newIdeContext());
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        performAction();
    }
}
