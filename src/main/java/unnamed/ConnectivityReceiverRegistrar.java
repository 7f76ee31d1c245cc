/*
 * When run, registers with the stored Context an ActionReceiver built around the stored
 * NetworkMonitor, listening for the connectivity-change broadcast action. Each run creates and
 * registers a new receiver, so running it twice registers two.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;

public final class ConnectivityReceiverRegistrar implements Runnable {

    public final NetworkMonitor listener;
    public final Context context;

    public ConnectivityReceiverRegistrar(NetworkMonitor networkMonitor, Context context) {
        this.listener = networkMonitor;
        this.context = context;
    }

    @Override
    public final void run() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");

        ActionReceiver actionReceiver = new ActionReceiver(this.listener, null);

        this.context.registerReceiver(actionReceiver, filter);
    }
}
