/*
 * A provider that, on each get call, reads a Context from the held source and wraps it in a new
 * AdServiceHelper.
 */
package unnamed;

import android.content.Context;

public final class ContextBasedProvider implements Provider2 {
   public final DualTyped contextSource;

   public ContextBasedProvider(DualTyped contextSource) {
      super();
      this.contextSource = contextSource;
   }

   @Override
   public final Object get() {
      // The source must also be a ContextHolder2; otherwise this cast throws ClassCastException.
      Context context = ((ContextHolder2) this.contextSource).getContext();
      return new AdServiceHelper(context);
   }

   public static ContextBasedProvider of(DualTyped contextSource) {
      return new ContextBasedProvider(contextSource);
   }
}
