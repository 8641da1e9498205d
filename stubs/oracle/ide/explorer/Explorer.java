/* Stand-in for the IDE host: a view showing details of the context's element. */
package oracle.ide.explorer;

import java.awt.Component;

import oracle.ide.Context;

public abstract class Explorer {
    private Context m_context;

    /**
     * Shows the given context; subclasses call super first.
     */
    public void setContext(Context context) {
        m_context = context;
    }

    public Context getContext() {
        return m_context;
    }

    public abstract Component getGUI();

    /**
     * Called by the host: 0 when the explorer is shown, any other value when it is hidden (before it
     * is given another context, or when the window closes).
     */
    public void stateChanged(int state) {
    }
}
