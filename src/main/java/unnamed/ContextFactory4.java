/*
 * Provider whose get casts the stored source to ContextHolder2, reads its Context and wraps it in
 * a new ContextComponent on every call; create is a static shortcut for the constructor.
 */
package unnamed;

import android.content.Context;

public final class ContextFactory4 implements Provider2 {
   public final DualTyped contextSource;

   public ContextFactory4(DualTyped contextSource) {
      this.contextSource = contextSource;
   }

   public static ContextFactory4 create(DualTyped contextSource) {
      return new ContextFactory4(contextSource);
   }

   @Override
   public final Object get() {
      Context context = ((ContextHolder2)this.contextSource).getContext();
      return new ContextComponent(context);
   }
}
