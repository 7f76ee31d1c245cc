/*
 * Holds a single Listener5 reference in a final field.
 */
package unnamed;

import android.os.Handler;

public final class ListenerHolder {
    public final Listener5 listener;

    public ListenerHolder(Handler handler, Listener5 adsListener) {
        this.listener = adsListener;
    }
}
