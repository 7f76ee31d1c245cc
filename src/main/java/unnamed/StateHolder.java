/*
 * Creates one Mutex per instance at construction, and its getter returns that same object on every
 * call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class StateHolder {
   @NotNull
   public final Mutex expectedActionOutcome = MutexKt.Mutex$default(false, 1, null);

   @NotNull
   public final Mutex getExpectedActionOutcome() {
      return this.expectedActionOutcome;
   }
}
