/*
 * Receives media source load events and forwards each one as a posted task through the object
 * returned by the dispatcher's getBandwidthMeter. Every callback first calls
 * resolveMediaPeriodPair to rewrite the event's period id into the scope of the TrackGroupHolder.
 * When that returns null, the event is dropped. Otherwise a task carrying the resulting pair and
 * the event data is posted, and the callback returns before any listener sees the event.
 */
package unnamed;

import android.util.Pair;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

public final class MediaSourceEventForwarder implements MediaSourceEventListener, Listener5 {
    public final MediaSourceList dispatcher;
    public final TrackGroupHolder windowInfo;

    /**
     * A null dispatcher fails here and not on the first event. The TrackGroupHolder is stored
     * without a check.
     */
    public MediaSourceEventForwarder(MediaSourceList mediaSourceList, TrackGroupHolder trackGroupHolder) {
        Objects.requireNonNull(mediaSourceList);
        this.dispatcher = mediaSourceList;
        this.windowInfo = trackGroupHolder;
    }

    @Override
    public final void onLoadError(int i, @Nullable FirstPart orderChangeImpressionKey, DataSpec3 loadEventInfo,
            LayoutRecord mediaLoadDataRecord, IOException iOException, boolean z) {
        // The incoming int index is not used. Resolution depends only on the period id and on the
        // holder's state at this moment.
        Pair resolveMediaPeriodPair = resolveMediaPeriodPair(0, orderChangeImpressionKey);
        if (resolveMediaPeriodPair != null) {
            MediaSourceList mediaSourceList = this.dispatcher;
            LoadErrorRunnable loadErrorRunnable = new LoadErrorRunnable(this, resolveMediaPeriodPair, loadEventInfo,
                    mediaLoadDataRecord, iOException, z);
            // Only the task is posted here. Listeners are called later, when the posted task runs.
            mediaSourceList.getBandwidthMeter().post(loadErrorRunnable);
        }
    }

    @Override
    public final void onUpstreamDiscarded(int i, @Nullable FirstPart orderChangeImpressionKey,
            LayoutRecord mediaLoadDataRecord) {
        Pair resolveMediaPeriodPair = resolveMediaPeriodPair(0, orderChangeImpressionKey);
        if (resolveMediaPeriodPair != null) {
            MediaSourceList mediaSourceList = this.dispatcher;
            DeliverPairTask deliverPairTask = new DeliverPairTask(this, resolveMediaPeriodPair, mediaLoadDataRecord);
            mediaSourceList.getBandwidthMeter().post(deliverPairTask);
        }
    }

    @Override
    public final void onLoadStarted(int i, @Nullable FirstPart orderChangeImpressionKey, DataSpec3 loadEventInfo,
            LayoutRecord mediaLoadDataRecord) {
        Pair resolveMediaPeriodPair = resolveMediaPeriodPair(0, orderChangeImpressionKey);
        if (resolveMediaPeriodPair != null) {
            MediaSourceList mediaSourceList = this.dispatcher;
            LoadStartedTask loadStartedTask = new LoadStartedTask(this, resolveMediaPeriodPair, loadEventInfo,
                    mediaLoadDataRecord);
            mediaSourceList.getBandwidthMeter().post(loadStartedTask);
        }
    }

    @Override
    public final void onLoadCompleted(int i, @Nullable FirstPart orderChangeImpressionKey, DataSpec3 loadEventInfo,
            LayoutRecord mediaLoadDataRecord) {
        Pair resolveMediaPeriodPair = resolveMediaPeriodPair(0, orderChangeImpressionKey);
        if (resolveMediaPeriodPair != null) {
            MediaSourceList mediaSourceList = this.dispatcher;
            PairDispatchTask pairDispatchTask = new PairDispatchTask(this, resolveMediaPeriodPair, loadEventInfo,
                    mediaLoadDataRecord);
            mediaSourceList.getBandwidthMeter().post(pairDispatchTask);
        }
    }

    @Override
    public final void onLoadCanceled(int i, @Nullable FirstPart orderChangeImpressionKey, DataSpec3 dataSpec3,
            LayoutRecord mediaLoadDataRecord, int i2) {
        // The extra int argument goes into the task unchanged, together with the resolved pair.
        Pair resolveMediaPeriodPair = resolveMediaPeriodPair(0, orderChangeImpressionKey);
        if (resolveMediaPeriodPair != null) {
            MediaSourceList mediaSourceList = this.dispatcher;
            DeliverTask deliverTask = new DeliverTask(this, resolveMediaPeriodPair, dataSpec3, mediaLoadDataRecord,
                    i2);
            mediaSourceList.getBandwidthMeter().post(deliverTask);
        }
    }

    @Nullable
    public final Pair resolveMediaPeriodPair(int i, @Nullable FirstPart orderChangeImpressionKey) {
        FirstPart orderChangeImpressionKey2 = null;
        // A null id skips the search and yields a pair with a null second element, so the event is
        // still forwarded.
        if (orderChangeImpressionKey != null) {
            TrackGroupHolder trackGroupHolder = this.windowInfo;
            for (int i2 = 0; i2 < trackGroupHolder.pendingItems.size(); i2++) {
                // Items are matched only on windowSequenceNumber, and the first match ends the
                // search. For example, pending items with sequence numbers 5 and 7 and an id with
                // 7 give a copy of that id whose uid becomes Pair(lock, oldUid).
                if (((FirstPart) trackGroupHolder.pendingItems.get(i2)).windowSequenceNumber == orderChangeImpressionKey.windowSequenceNumber) {
                    orderChangeImpressionKey2 = orderChangeImpressionKey.withUid(Pair.create(trackGroupHolder.lock,
                            orderChangeImpressionKey.uid));
                    break;
                }
            }
            // With the same list, an id with sequence number 9 matches nothing, so null is
            // returned and the caller drops the event.
            if (orderChangeImpressionKey2 == null) {
                return null;
            }
        }
        // currentIndex is read when the event arrives, not when the posted task runs.
        return Pair.create(this.windowInfo.currentIndex, orderChangeImpressionKey2);
    }
}
