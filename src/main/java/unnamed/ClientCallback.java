/*
 * When run, it posts a ConnectionChangedRunnable that wraps this callback through whatever OooOOoo
 * returns for the stored client's o00Oo0 field.
 */
package unnamed;

import com.google.android.gms.common.api.internal.OooOo0;

public final class ClientCallback implements ClientBase.ReleaseCallback {
   public final OooOo0 client;

   public ClientCallback(OooOo0 manager) {
      this.client = manager;
   }

   @Override
   public final void run() {
      com.google.android.gms.common.api.internal.OooO0Oo.OooOOoo(this.client.o00Oo0).post(new ConnectionChangedRunnable(this));
   }
}
