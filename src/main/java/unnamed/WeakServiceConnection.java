/*
 * Service connection that refers to its owner only weakly. Connect and disconnect callbacks reach
 * the owner while it is still reachable and are dropped once it has been collected.
 */
package unnamed;

import android.content.ComponentName;

import java.lang.ref.WeakReference;

public final class WeakServiceConnection extends ServiceConnectionBase {
   /**
    * A weak reference, so the connection does not keep the owner from being garbage collected.
    */
   public final WeakReference ownerRef;

   public WeakServiceConnection(ConnectionHolder owner) {
      this.ownerRef = new WeakReference(owner);
   }

   /**
    * Passes the binder to the owner's onConnected; does nothing if the owner is gone.
    */
   @Override
   public final void onServiceConnected(ComponentName name, ServiceBinder binder) {
      ConnectionHolder owner = (ConnectionHolder)this.ownerRef.get();
      if (owner != null) {
         owner.onConnected(binder);
      }

   }

   /**
    * Resets the owner when the service disconnects; does nothing if the owner is gone.
    */
   @Override
   public final void onServiceDisconnected(ComponentName name) {
      ConnectionHolder owner = (ConnectionHolder)this.ownerRef.get();
      if (owner != null) {
         owner.reset();
      }

   }
}
