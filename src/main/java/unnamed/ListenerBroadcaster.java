/*
 * Fans out ad start, stop and payload events through the inherited dispatch to the listener set
 * given at construction.
 */
package unnamed;

import androidx.annotation.Nullable;
import com.google.android.gms.internal.ads.zzcbg;

import java.util.Set;

public final class ListenerBroadcaster extends ListenerRegistry4 implements AdEventListener {

    public ListenerBroadcaster(Set set) {
        super(set);
    }

    @Override
    public final synchronized void onStart() {
        dispatch(listener -> ((AdEventListener) listener).onStart());
    }

    @Override
    public final void onStop() {
        dispatch(listener -> ((AdEventListener) listener).onStop());
    }

    @Override
    public final void onPayload(@Nullable zzcbg payload) {
        dispatch(new PayloadNotifier(payload));
    }
}
