package unnamed;

import android.content.Context;
import android.os.Looper;

public final class ConnectionState2 {

    public boolean connected;

    /**
     * @param context The application context.
     * @param callbackLooper The looper for internal callbacks.
     * @param timeProvider The clock used to create handlers.
     */
    public ConnectionState2(Context context, Looper callbackLooper, Clock timeProvider) {
        // Setting the current value again returns early; only an actual change reaches the
        // assignment.
        context.getApplicationContext();
        timeProvider.createHandler(callbackLooper, /* callback= */ null);
        timeProvider.createHandler(Looper.getMainLooper(), /* callback= */ null);
    }

    public final void setConnected(boolean isNetworkConnected) {
        if (connected == isNetworkConnected) {
            return;
        }

        connected = isNetworkConnected;
    }
}
