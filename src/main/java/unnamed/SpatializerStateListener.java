/*
 * Forwards both spatializer availability changes and enabled changes to the same
 * onSpatializerStateChanged callback, dropping the spatializer and the new flag.
 */
package unnamed;

import android.media.Spatializer;

import java.util.Objects;

public final class SpatializerStateListener implements Spatializer.OnSpatializerStateChangedListener {
    public final ChunkConstants callback;

    public SpatializerStateListener(SpatializerHost host, ChunkConstants chunkConstants) {
        this.callback = chunkConstants;
        // host is only checked for null and never stored.
        Objects.requireNonNull(host);
    }

    public final void onSpatializerAvailableChanged(
            Spatializer spatializer, boolean available) {
        this.callback.onSpatializerStateChanged();
    }

    public final void onSpatializerEnabledChanged(Spatializer spatializer, boolean enabled) {
        this.callback.onSpatializerStateChanged();
    }
}
