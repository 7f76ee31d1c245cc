/*
 * Keeps an ordered playlist of TrackGroupHolder entries and rebuilds a ConcatenatedTimeline after
 * each edit. A holder's currentIndex is the running sum of the window counts of the holders before
 * it. Add, remove and move keep those offsets and the uid map in step, then return
 * createTimeline(). After prepare(), each holder has a child-source entry in childSources that
 * stays enabled while it has pending periods and is disabled when idle. The entry is released once
 * the holder is both removed and idle, and reset() releases every entry.
 */
package unnamed;

import android.os.Handler;
import android.util.Pair;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MediaSourceList {
    public final LogSessionHolder2 allocator;
    public final PlaybackAnalyticsCollector analyticsCollector;
    public final PlaybackMeter bandwidthMeter;
    public final HashMap childSources;
    /**
     * Holders whose child source is enabled; maybeReleaseChildren disables and drops those with no
     * pending periods.
     */
    public final Set enabledMediaSourceHolders;
    public final ResultListener7 listener;
    public boolean prepared;
    @Nullable
    public PreloadListener preparedListener;
    public PlaylistShuffleOrder shuffleOrder;
    /**
     * Maps each created period to its holder for releasePeriod; matching is by identity, so only
     * the exact period object is found.
     */
    public final IdentityHashMap mediaSourceByMediaPeriod = new IdentityHashMap();
    /**
     * Keyed by each holder's lock value, which createPeriod reads from the first half of the
     * period id's Pair.
     */
    public final Map mediaSourceByUid = new HashMap();
    public final List mediaSourceHolders = new ArrayList();

    public MediaSourceList(ResultListener7 listener, PlaybackAnalyticsCollector analyticsCollector, PlaybackMeter bandwidthMeter, LogSessionHolder2 analyticsCollectorHandler) {
        this.allocator = analyticsCollectorHandler;
        this.listener = listener;
        PlaylistShuffleOrder shuffleOrder = new PlaylistShuffleOrder(0);
        this.shuffleOrder = shuffleOrder;
        this.analyticsCollector = analyticsCollector;
        this.bandwidthMeter = bandwidthMeter;
        this.childSources = new HashMap();
        this.enabledMediaSourceHolders = new HashSet();
    }

    /**
     * Swaps the descriptor of each holder in [fromIndex, toIndex) in place. For example, fromIndex
     * 2 and toIndex 4 set holders 2 and 3 from list items 0 and 1. No holder or child source is
     * replaced before the timeline is rebuilt.
     */
    public final MediaTimeline replaceMediaSources(int fromIndex, int toIndex, List mediaSources) {
        Checks2.checkArgument(fromIndex >= 0 && fromIndex <= toIndex && toIndex <= getSize());
        // The list must hold exactly one descriptor per replaced slot.
        Checks2.checkArgument(mediaSources.size() == toIndex - fromIndex);
        int index = fromIndex;
        while (true) {
            int end = toIndex;
            if (index < end) {
                TrackGroupHolder holder = (TrackGroupHolder) this.mediaSourceHolders.get(index);
                int offset = index - fromIndex;
                holder.sampleStream.setMediaDescriptor((MediaDescriptor) mediaSources.get(offset));
                index++;
            } else {
                return createTimeline();
            }
        }
    }

    public final boolean isPrepared() {
        return this.prepared;
    }

    public final int getSize() {
        return this.mediaSourceHolders.size();
    }

    /**
     * Runs at most once until reset(). It prepares a child source for every current holder and
     * marks each one enabled; holders added later are prepared inside addMediaSources.
     */
    public final void prepare(@Nullable PreloadListener preloadListener) {
        Checks2.checkState(!this.prepared);
        this.preparedListener = preloadListener;
        for (int i = 0; i < this.mediaSourceHolders.size(); i++) {
            TrackGroupHolder holder = (TrackGroupHolder) this.mediaSourceHolders.get(i);
            prepareChildSource(holder);
            this.enabledMediaSourceHolders.add(holder);
        }
        this.prepared = true;
    }

    /**
     * The period must come from createPeriod and be a ForwardingMediaPeriod; if no holder is
     * mapped, getClass() throws NullPointerException.
     */
    public final void releasePeriod(SourcePeriod mediaPeriod) {
        TrackGroupHolder mediaSourceHolder = (TrackGroupHolder) this.mediaSourceByMediaPeriod.remove(mediaPeriod);
        mediaSourceHolder.getClass();
        mediaSourceHolder.sampleStream.releasePeriod(mediaPeriod);
        mediaSourceHolder.pendingItems.remove(((ForwardingMediaPeriod) mediaPeriod).mediaPeriodId);
        // Idle holders are disabled only while other periods remain. This holder is then released
        // if it was already removed from the playlist.
        if (!this.mediaSourceByMediaPeriod.isEmpty()) {
            maybeReleaseChildren();
        }
        maybeReleaseChildSource(mediaSourceHolder);
    }

    /**
     * The period id's value is a Pair of the holder uid and the child's period uid. The holder is
     * enabled first, and the child period is then created with the inner uid.
     */
    public final SourcePeriod createPeriod(FirstPart mediaPeriodId, BufferPool allocator, long startPositionUs) {
        int holderObject = ConcatenatedTimeline.ZERO_OFFSET;
        Pair pair = (Pair) mediaPeriodId.value;
        Object periodUid = pair.first;
        FirstPart childMediaPeriodId = mediaPeriodId.withPeriodUid(pair.second);
        TrackGroupHolder mediaSourceHolder = (TrackGroupHolder) this.mediaSourceByUid.get(periodUid);
        mediaSourceHolder.getClass();
        this.enabledMediaSourceHolders.add(mediaSourceHolder);
        HugeCallback callback = (HugeCallback) this.childSources.get(mediaSourceHolder);
        if (callback != null) {
            callback.first.enable(callback.second);
        }
        // Recording the id keeps this holder from being disabled by the maybeReleaseChildren call
        // below.
        mediaSourceHolder.pendingItems.add(childMediaPeriodId);
        ForwardingMediaPeriod mediaPeriod = mediaSourceHolder.sampleStream.createPeriod(childMediaPeriodId, allocator, startPositionUs);
        this.mediaSourceByMediaPeriod.put(mediaPeriod, mediaSourceHolder);
        maybeReleaseChildren();
        return mediaPeriod;
    }

    /**
     * A child that throws while releasing is logged and skipped, so the remaining children are
     * still released and their listeners removed.
     */
    public final void reset() {
        for (HugeCallback callback : (Collection<HugeCallback>) this.childSources.values()) {
            try {
                callback.first.releaseSource(callback.second);
            } catch (RuntimeException e) {
                Log2.e("MediaSourceList", "Failed to release child source.", e);
            }
            MediaSourceEventForwarder mediaSourceEventForwarder = callback.third;
            callback.first.removeEventListener(mediaSourceEventForwarder);
            callback.first.removeDrmEventListener(mediaSourceEventForwarder);
        }
        this.childSources.clear();
        this.enabledMediaSourceHolders.clear();
        this.prepared = false;
    }

    /**
     * Recomputes every offset from scratch: holders with 2, 3 and 1 windows get currentIndex 0, 2
     * and 5.
     */
    public final MediaTimeline createTimeline() {
        if (this.mediaSourceHolders.isEmpty()) {
            return MediaTimeline.EMPTY;
        }
        int i = 0;
        for (int index = 0; index < this.mediaSourceHolders.size(); index++) {
            TrackGroupHolder holder = (TrackGroupHolder) this.mediaSourceHolders.get(index);
            holder.currentIndex = i;
            i = holder.sampleStream.getTimeline().getWindowCount() + i;
        }
        return new ConcatenatedTimeline(this.mediaSourceHolders, this.shuffleOrder);
    }

    public final PlaybackAnalyticsCollector getAnalyticsCollector() {
        return this.analyticsCollector;
    }

    public final PlaybackMeter getBandwidthMeter() {
        return this.bandwidthMeter;
    }

    /**
     * Every holder is removed first, so the new list starts at index 0. addMediaSources stores the
     * shuffle order only when the list is non-empty.
     */
    public final MediaTimeline setMediaSources(List mediaSources, PlaylistShuffleOrder shuffleOrder) {
        removeMediaSourceHolders(0, this.mediaSourceHolders.size());
        return addMediaSources(this.mediaSourceHolders.size(), mediaSources, shuffleOrder);
    }

    public final MediaTimeline removeMediaSources(int fromIndex, int toIndex, PlaylistShuffleOrder shuffleOrder) {
        Checks2.checkArgument(fromIndex >= 0 && fromIndex <= toIndex && toIndex <= getSize());
        this.shuffleOrder = shuffleOrder;
        removeMediaSourceHolders(fromIndex, toIndex);
        return createTimeline();
    }

    /**
     * A new holder's starting offset comes from the holder just before its slot: that holder's
     * offset plus its window count, or 0 at the front.
     */
    public final MediaTimeline addMediaSources(int index, List mediaSources, PlaylistShuffleOrder shuffleOrder) {
        if (!mediaSources.isEmpty()) {
            this.shuffleOrder = shuffleOrder;
            for (int i = index; i < mediaSources.size() + index; i++) {
                TrackGroupHolder mediaSourceHolder = (TrackGroupHolder) mediaSources.get(i - index);
                if (i > 0) {
                    TrackGroupHolder previousHolder = (TrackGroupHolder) this.mediaSourceHolders.get(i - 1);
                    MediaTimeline previousTimeline = previousHolder.sampleStream.getTimeline();
                    int previousWindowIndex = previousHolder.currentIndex + previousTimeline.getWindowCount();
                    mediaSourceHolder.reset(previousWindowIndex);
                } else {
                    mediaSourceHolder.reset(0);
                }
                MediaTimeline timeline = mediaSourceHolder.sampleStream.getTimeline();
                // Before the new holder is inserted at slot i, every holder already at or after i
                // is shifted by its window count.
                updateMediaSourceOffsets(i, timeline.getWindowCount());
                this.mediaSourceHolders.add(i, mediaSourceHolder);
                this.mediaSourceByUid.put(mediaSourceHolder.lock, mediaSourceHolder);
                if (this.prepared) {
                    prepareChildSource(mediaSourceHolder);
                    // With no live periods the new child stays enabled; otherwise it is disabled
                    // until a period is created on it.
                    if (this.mediaSourceByMediaPeriod.isEmpty()) {
                        this.enabledMediaSourceHolders.add(mediaSourceHolder);
                    } else {
                        disableChildSource(mediaSourceHolder);
                    }
                }
            }
        }
        return createTimeline();
    }

    /**
     * Cuts the range out and reinserts it at newFromIndex, clamped to the shortened list. With 5
     * holders, moving [0,2) to 4 puts them at index 3, after the other three. Offsets are rebuilt
     * by createTimeline.
     */
    public final MediaTimeline moveMediaSources(int fromIndex, int toIndex, int newFromIndex, PlaylistShuffleOrder shuffleOrder) {
        Checks2.checkArgument(getSize() >= 0);
        this.shuffleOrder = shuffleOrder;
        List moved = new ArrayList(this.mediaSourceHolders.subList(fromIndex, toIndex));
        this.mediaSourceHolders.subList(fromIndex, toIndex).clear();
        this.mediaSourceHolders.addAll(Math.min(newFromIndex, this.mediaSourceHolders.size()), moved);
        return createTimeline();
    }

    public final MediaTimeline setShuffleOrder(PlaylistShuffleOrder shuffleOrder) {
        int size = getSize();
        // An order whose length differs from the playlist size is rebuilt with cloneAndClear and
        // cloneAndInsert(0, size) before it is stored.
        if (shuffleOrder.getLength() != size) {
            shuffleOrder = shuffleOrder.cloneAndClear().cloneAndInsert(0, size);
        }
        this.shuffleOrder = shuffleOrder;
        return createTimeline();
    }

    public final void maybeReleaseChildren() {
        // Removing through the iterator lets idle holders leave the set while it is being walked.
        Iterator iterator = this.enabledMediaSourceHolders.iterator();
        while (iterator.hasNext()) {
            TrackGroupHolder holder = (TrackGroupHolder) iterator.next();
            if (holder.pendingItems.isEmpty()) {
                disableChildSource(holder);
                iterator.remove();
            }
        }
    }

    public final PlaylistShuffleOrder getShuffleOrder() {
        return this.shuffleOrder;
    }

    public final void disableChildSource(TrackGroupHolder mediaSourceHolder) {
        HugeCallback callback = (HugeCallback) this.childSources.get(mediaSourceHolder);
        if (callback != null) {
            callback.first.disable(callback.second);
        }
    }

    /**
     * Adds delta to currentIndex of each holder from startIndex to the end; removals pass a
     * negative delta.
     */
    public final void updateMediaSourceOffsets(int startIndex, int delta) {
        for (int j = startIndex; j < this.mediaSourceHolders.size(); j++) {
            TrackGroupHolder holder2 = (TrackGroupHolder) this.mediaSourceHolders.get(j);
            holder2.currentIndex += delta;
        }
    }

    /**
     * Walks from the end so lower indices stay valid as items go. Each removed holder is marked
     * dirty so that it is released once its last period is gone.
     */
    public final void removeMediaSourceHolders(int fromIndex, int toIndex) {
        for (int i = toIndex - 1; i >= fromIndex; i--) {
            TrackGroupHolder holder = (TrackGroupHolder) this.mediaSourceHolders.remove(i);
            this.mediaSourceByUid.remove(holder.lock);
            updateMediaSourceOffsets(i, -holder.sampleStream.getTimeline().getWindowCount());
            holder.isDirty = true;
            if (this.prepared) {
                maybeReleaseChildSource(holder);
            }
        }
    }

    /**
     * Stores the source, a refresher that calls listener.onComplete() on each timeline update, and
     * an event forwarder in childSources. It then registers the forwarder for media and DRM events
     * on handlers bound to Logging.getCurrentLooper() and prepares the source.
     */
    public final void prepareChildSource(TrackGroupHolder mediaSourceHolder) {
        Session mediaSource = mediaSourceHolder.sampleStream;
        TimelineRefresher caller = (source, timeline) -> this.listener.onComplete();
        MediaSourceEventForwarder mediaSourceCaller = new MediaSourceEventForwarder(this, mediaSourceHolder);
        HugeCallback mediaSourceAndListener = new HugeCallback(mediaSource, caller, mediaSourceCaller);
        this.childSources.put(mediaSourceHolder, mediaSourceAndListener);
        Handler handler = new Handler(Logging.getCurrentLooper(), (Handler.Callback) null);
        mediaSource.addEventListener(handler, mediaSourceCaller);
        Handler drmHandler = new Handler(Logging.getCurrentLooper(), (Handler.Callback) null);
        mediaSource.addDrmEventListener(drmHandler, mediaSourceCaller);
        mediaSource.prepareSource(caller, this.preparedListener, this.allocator);
    }

    public final void maybeReleaseChildSource(TrackGroupHolder mediaSourceHolder) {
        // Only a holder that was removed and has no pending periods is released; its childSources
        // entry must exist, or getClass() throws.
        if (mediaSourceHolder.isDirty && mediaSourceHolder.pendingItems.isEmpty()) {
            HugeCallback hugeCallback = (HugeCallback) this.childSources.remove(mediaSourceHolder);
            hugeCallback.getClass();
            Session mediaSource = hugeCallback.first;
            TimelineRefresher caller = hugeCallback.second;
            mediaSource.releaseSource(caller);
            MediaSourceEventForwarder mediaSourceEventForwarder = hugeCallback.third;
            mediaSource.removeEventListener(mediaSourceEventForwarder);
            mediaSource.removeDrmEventListener(mediaSourceEventForwarder);
            this.enabledMediaSourceHolders.remove(mediaSourceHolder);
        }
    }
}
