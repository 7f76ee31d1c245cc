package unnamed;

import java.util.Objects;

/* Releases the engine reference held by an {@link EngineTracker} when an event arrives. */
public final class EngineReleaser implements Listener6 {
    /* The tracker to release the engine on. */
    public final EngineTracker implXtoX;
    public EngineReleaser(EngineTracker tracker) {
        this.implXtoX = Objects.requireNonNull(tracker);
    }
    // Override implementation of method in Listener6
    @Override
    public void onEvent(Object event) {
        AdEngine engine = (AdEngine) event;
        AdsLog.logVerbose("Releasing engine reference.");
        implXtoX.getEngine().release();
    }
}
