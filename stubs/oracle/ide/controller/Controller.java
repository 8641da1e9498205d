/* Stand-in for the IDE host: handles an IdeAction and decides whether it is enabled. */
package oracle.ide.controller;

import oracle.ide.Context;

public interface Controller {
    boolean handleEvent(IdeAction action, Context context);

    boolean update(IdeAction action, Context context);
}
