/*
 * run queues an onStop call for every ProgressListener in the set with the value -1, then flushes
 * the set's events.
 */
package unnamed;

import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

public final class ListenerNotifier implements Runnable {
   public final ListenerSet listeners;

   public ListenerNotifier(ListenerSet listeners) {
      this.listeners = listeners;
   }

   @Override
   public final void run() {
      ErrorCallback3 event = new ErrorCallback3() {
         @Override
         public final void invoke(Object listener) {
             ((ProgressListener)listener).onStop();
         }
      };
      ListenerSet listenerSet = this.listeners;
      listenerSet.queueEvent(-1, event);
      listenerSet.flushEvents();
   }

    /**
     * Does nothing when the reference is empty. A RemoteException or NullPointerException from the
     * invoker is logged and not rethrown, so the caller continues either way.
     */
    public static void notifyListener(AtomicReference target, ListenerInvoker notifier) {

        Object reference =  target.get();
        if (reference == null) {
            return;
        }

        try {
            notifier.invoke(reference);
        } catch (RemoteException e) {
            final int i = AdsLog.NONE;
            Logger2.error("#007 Could not call remote method.", e);

        } catch (NullPointerException e) {
            int i = AdsLog.NONE;
            Logger2.warn("NullPointerException occurs when invoking a method from a delegating listener.", e);
        }
    }
}
