/*
 * Returns a fresh Android PlaybackMetrics.Builder on each call, so no two callers share builder
 * state.
 */
package unnamed;

import android.media.metrics.PlaybackMetrics;

public final class PlaybackMetricsBuilderFactory {
    public static PlaybackMetrics.Builder createBuilder() {
        return new PlaybackMetrics.Builder();
    }
}
