/*
 * A listener interface in which every callback takes a SnapshotKey first, except onEvents, which
 * gets a MediaPlayerApi and an IndexedItemTable instead. onRequestStarted and onRequestFinished
 * share one signature and allow a null ResourceKey.
 */
package unnamed;

import androidx.annotation.Nullable;
import java.io.IOException;

public interface TransferListener 
{

    void onRequestStarted(SnapshotKey snapshotKey, Event4 event, @Nullable ResourceKey dataSpec);

    void onStateChanged(SnapshotKey eventDispatcher, int state);

    void onError(SnapshotKey eventDispatcher, FailureInfo failureInfo);

    /**
     * The IOException and a boolean flag arrive with the load data. The method returns nothing, so
     * a listener can observe the error but cannot change how it is handled.
     */
    void onLoadError(SnapshotKey eventDispatcher, DataSpec3 dataSpec, LayoutRecord mediaSourceEventListener$MediaLoadData, IOException iOException, boolean z);

    void onEvents(MediaPlayerApi controlDispatcher, IndexedItemTable timeline);

    void onRecordAvailable(SnapshotKey eventDispatcher, LayoutRecord mediaSourceEventListener$MediaLoadData);

    void onDecodeStats(SnapshotKey eventDispatcher, DecodeStats decoderCounters);

    void onOutputReady(SnapshotKey eventDispatcher, Object obj, long j);

    void onBandwidthSample(SnapshotKey eventDispatcher, int i, long j, long j2);

    /**
     * The listener receives two PlaybackPosition values and an int, and is told nothing else about
     * the jump.
     */
    void onPositionDiscontinuity(SnapshotKey eventDispatcher, PlaybackPosition player$PositionInfo, PlaybackPosition player$PositionInfo2, int i);

    void onFramesDropped(SnapshotKey eventDispatcher, int i, long j);

    void onDetailsChanged(SnapshotKey eventDispatcher, EventDetails details);

    void onRequestFinished(SnapshotKey eventDispatcher, Event4 event, @Nullable ResourceKey dataSpec);
}
