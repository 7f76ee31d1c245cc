/*
 * A BroadcastReceiver that handles every broadcast the same way. It refreshes ReceiverState, then
 * initializes ContextInitializer with the receiving context, and it never reads the intent.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Objects;

public final class NetworkChangeReceiver extends BroadcastReceiver 
{
    public NetworkChangeReceiver(AdUtil adUtil, byte[] data) {
        Objects.requireNonNull(adUtil);
    }

    @Override
    public final void onReceive(Context context, Intent intent) 
    {
        ReceiverState.refresh();
        ContextInitializer.initialize(context);
    }
}
