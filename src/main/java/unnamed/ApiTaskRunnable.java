/*
 * A Runnable that holds one connection object and, when run, passes it to the static
 * OooOo0.OooOo0o method. It can therefore be handed to any executor or handler.
 */
package unnamed;

import com.google.android.gms.common.api.internal.OooOo0;

public final class ApiTaskRunnable implements Runnable {
   public final OooOo0 instance;

   public ApiTaskRunnable(OooOo0 connection) {
      this.instance = connection;
   }

   @Override
   public final void run() {
      OooOo0.OooOo0o(this.instance);
   }
}
