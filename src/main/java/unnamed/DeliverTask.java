/*
 * A Runnable that delivers one queued event through the owner's dispatcher when it runs. The
 * pair's first element carries an integer and its second a FirstPart.
 */
package unnamed;

import android.util.Pair;

public final class DeliverTask implements Runnable {
    public final DataSpec3 listener;
    public final int mode;
    public final MediaSourceEventForwarder owner;
    public final Pair entry;
    public final LayoutRecord sink;

    public DeliverTask(MediaSourceEventForwarder mediaSourceEventForwarder, Pair pair, DataSpec3 dataSpec3, LayoutRecord layoutRecord, int i) {
        this.owner = mediaSourceEventForwarder;
        this.entry = pair;
        this.listener = dataSpec3;
        this.sink = layoutRecord;
        this.mode = i;
    }

    @Override
    public final void run() {
        Pair pair = this.entry;
        // The forwarder is looked up at run time, not at construction. A null first element fails
        // on unboxing, and a second element of the wrong type fails on the cast.
        owner.dispatcher.getForwarder().dispatch(((Integer) pair.first).intValue(), (FirstPart) pair.second, this.listener, this.sink, this.mode);
    }
}
