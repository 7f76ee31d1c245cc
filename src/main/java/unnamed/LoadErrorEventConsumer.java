/*
 * Captures the arguments of one load-error event. Each accept call replays them to the given
 * TransferListener's onLoadError, so the same event can be handed to several listeners.
 */
package unnamed;

import java.io.IOException;

public final class LoadErrorEventConsumer implements ErrorCallback3 {
    public final SnapshotKey mediaLoadData;
    public final DataSpec3 loadEventInfo;
    public final LayoutRecord mediaLoadDataRecord;
    public final IOException exception;
    public final boolean wasCanceled;

    public LoadErrorEventConsumer(SnapshotKey snapshotKey, DataSpec3 loadEventInfo,
            LayoutRecord mediaLoadDataRecord, IOException iOException, boolean z) {
        this.mediaLoadData = snapshotKey;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadDataRecord = mediaLoadDataRecord;
        this.exception = iOException;
        this.wasCanceled = z;
    }

    /**
     * The argument must be a TransferListener, or the cast throws. The captured values are passed
     * in the order the constructor received them.
     */
    @Override
    public final void accept(Object obj) {
        ((TransferListener) obj).onLoadError(this.mediaLoadData, this.loadEventInfo, this.mediaLoadDataRecord, this.exception, this.wasCanceled);
    }
}
