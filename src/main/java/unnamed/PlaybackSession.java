/*
 * Groups the collaborators of one playback session, each fetched once from a Dependencies object
 * and kept in a final field, and exposes some of them through getters. startPlayback starts
 * loadControl and then attaches the session to playerSink. stopTracks clears the track selector's
 * delegate, and release resets liveState. notifyTrackFormats copies qualifying storage triggers
 * from mediaPeriodInfo into drmSessionManager when a config flag allows it.
 */
package unnamed;

import androidx.annotation.Nullable;
import java.util.Iterator;
import java.util.List;

public class PlaybackSession implements Releasable4 {

    public final ServicePair timeline;
    public final AdResponse3 mediaPeriodInfo;
    public final TrackSelector trackSelector;
    public final LoadControl loadControl;
    @Nullable
    public final Listener7 videoSurface;
    public final ScoredAdResponse analyticsCollector;
    public final ForwardingAdListener bandwidthProvider;
    public final PlayerSink playerSink;
    public final LiveState liveState;
    public final Observer rendererCapabilities;
    public final BoundedRecordCache drmSessionManager;

    /**
     * Field and getter names do not match: timeline comes from getAnalytics and drmSessionManager
     * from getConfig. videoSurface may be null.
     */
    public PlaybackSession(Dependencies controller) {
        this.timeline = controller.getAnalytics();
        this.mediaPeriodInfo = controller.getNetwork();
        this.trackSelector = controller.getStorage();
        this.loadControl = controller.getScheduler();
        this.videoSurface = controller.getLogger();
        this.analyticsCollector = controller.getCache();
        this.bandwidthProvider = controller.getExecutor();
        this.playerSink = controller.getEventBus();
        this.liveState = controller.getTimer();
        this.rendererCapabilities = controller.getMetrics();
        this.drmSessionManager = controller.getConfig();
    }

    public final boolean isLive() {
        return this.mediaPeriodInfo.isCollapsible;
    }

    public void stopTracks() {
        this.trackSelector.setDelegate(null);
    }

    /**
     * Order: loadControl is started before this session is handed to playerSink.attach.
     */
    public void startPlayback() {
        this.loadControl.start();
        this.playerSink.attach(this);
    }

    public final TrackSelector getTrackSelector() {
        return this.trackSelector;
    }

    public final ScoredAdResponse getAnalyticsCollector() {
        return this.analyticsCollector;
    }

    @Nullable
    public final Listener7 getVideoSurface() {
        return this.videoSurface;
    }

    public final Observer getRendererCapabilities() {
        return this.rendererCapabilities;
    }

    /**
     * Returns the dispatcher taken from bandwidthProvider, not the field itself.
     */
    public final EventDispatcher3 getBandwidthProvider() {
        return this.bandwidthProvider.getDispatcher();
    }

    public final ServicePair getTimeline() {
        return this.timeline;
    }

    public final void notifyTrackFormats() {
        List<Trigger> list;
        BoundedRecordCache boundedRecordCache;
        list = this.mediaPeriodInfo.onDeviceStorageConfigs;
        // Does nothing when the list is null or empty, when drmSessionManager is null, or when the
        // ON_DEVICE_STORAGE_ENABLED flag reads false.
        if (list != null && !list.isEmpty() && (boundedRecordCache = this.drmSessionManager) != null) {
            FlagValue bool = AdFlags.ON_DEVICE_STORAGE_ENABLED;
            if (((Boolean) ConfigManager.getInstance().get(bool)).booleanValue() && !list.isEmpty()) {
                // The list must be a ListConstants, or this cast throws ClassCastException.
                Iterator<Trigger> it = ((ListConstants) list).listIterator(0);
                while (it.hasNext()) {
                    Trigger value = it.next();
                    int[] eventTypes = value.eventTypes;
                    boolean hasLocalPlayback = false;
                    // only triggers carrying event type 1 are recorded
                    for (int type : eventTypes) {
                        if (type == 1) {
                            hasLocalPlayback = true;
                            break;
                        }
                    }
                    if (hasLocalPlayback) {
                        // Each qualifying trigger adds one record under its id, with value 1 and
                        // the current time from ServiceLocator's clock. With eventTypes {2, 1} and
                        // {3}, only the first trigger is recorded, and it is recorded once even if
                        // 1 repeats.
                        boundedRecordCache.addRecord(value.id, 1, ServiceLocator.getClock().currentTimeMillis());
                    }
                }
            }
        }
    }

    @Override
    public final void release() {
        // Only liveState is reset; the other collaborators are left as they are.
        liveState.reset();
    }
}
