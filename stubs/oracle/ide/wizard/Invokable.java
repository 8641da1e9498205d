/* Stand-in for the host's wizard framework: a gallery item the host runs with the current context. */
package oracle.ide.wizard;

import oracle.ide.Context;

public interface Invokable
{
  /** Returns true when the task ran. */
  boolean invoke(Context context);
}
