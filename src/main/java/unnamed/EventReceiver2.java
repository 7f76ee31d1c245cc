/*
 * Forwards every received broadcast to its handler as the fixed event code 3, ignoring the context
 * and intent.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Objects;

public final class EventReceiver2 extends BroadcastReceiver {
    public final BroadcastEventHandler listener;

    public EventReceiver2(BroadcastEventHandler listener) {
        super();
        // A null handler is rejected here, so onReceive never needs to check it.
        Objects.requireNonNull(listener);
        this.listener = listener;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        this.listener.handleEvent(3);
    }
}
