/*
 * A Runnable that forwards its stored event to the loader fetched from the listener's loaderSource
 * when run is called, not when the task is built.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zze;

public final class ClientEventTask implements Runnable {
   public final InterstitialLoadListener listener;
   public final zze event;

   public ClientEventTask(InterstitialLoadListener listener, zze event) {
      this.listener = listener;
      this.event = event;
   }

   @Override
   public final void run() {
      this.listener.loaderSource.getLoader().handleEvent(this.event);
   }
}
