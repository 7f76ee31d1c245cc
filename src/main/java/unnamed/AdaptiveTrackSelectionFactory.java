/*
 * Builds AdaptiveSelection instances with fixed tuning values. It passes the group arguments,
 * bandwidth provider and list constants through, and supplies its own system clock.
 */
package unnamed;

/* Factory for {@link AdaptiveSelection}. */
public final class AdaptiveTrackSelectionFactory {
    public final TimeSource clock;

    public AdaptiveTrackSelectionFactory() {
        this.clock = TimeSource.SYSTEM;
    }

    /* The int argument is ignored; 0 is always passed on. */
    public AdaptiveSelection createAdaptiveSelection(Format2 group, int[] group2, int group3, BandwidthProvider bandwidthProvider, ListConstants issue) {
        // Passes 0 in place of the int argument. The remaining literals are fixed for every
        // selection built here.
        return new AdaptiveSelection(
                group,
                group2,
                0,
                bandwidthProvider,
                10000L,
                25000L,
                25000L,
                1279,
                719,
                0.7f,
                0.75f,
                issue,
                clock);
    }
}
