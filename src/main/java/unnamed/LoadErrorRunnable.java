/*
 * Carries one load-error report and, when run, delivers it to the listener behind the host's
 * dispatcher. It unpacks the window index and period id from the pair and passes them on with the
 * other captured values unchanged.
 */
package unnamed;

import android.util.Pair;

import java.io.IOException;

public final class LoadErrorRunnable implements Runnable {
    public final MediaSourceEventForwarder host;
    public final Pair loadInfoPair;
    public final DataSpec3 dataSpec;
    public final LayoutRecord response;
    public final IOException error;
    public final boolean cancelled;

    public LoadErrorRunnable(MediaSourceEventForwarder host, Pair loadInfoPair, DataSpec3 dataSpec,
                            LayoutRecord response, IOException error, boolean cancelled) {
        this.host = host;
        this.loadInfoPair = loadInfoPair;
        this.dataSpec = dataSpec;
        this.response = response;
        this.error = error;
        this.cancelled = cancelled;
    }

    @Override
    public final void run() {
        // The pair must hold an Integer first and a FirstPart second; a null first fails on
        // unboxing.
        int windowIndex = (Integer) loadInfoPair.first;
        FirstPart mediaPeriodId = (FirstPart) loadInfoPair.second;
        host.dispatcher.getListener().onLoadError(windowIndex, mediaPeriodId, dataSpec, response, error, cancelled);
    }
}
