/*
 * Runnable that delivers one stored event when run. It unpacks the pair as an Integer and a
 * FirstPart key and passes both, with the layout record, to the listener of the forwarder's
 * dispatcher.
 */
package unnamed;

import android.util.Pair;

public final class DeliverPairTask implements Runnable {
    public final MediaSourceEventForwarder forwarder;
    public final Pair eventParameters;
    public final LayoutRecord layoutRecord;

    public DeliverPairTask(MediaSourceEventForwarder mediaSourceEventForwarder, Pair pair, LayoutRecord layoutRecord) {
        this.forwarder = mediaSourceEventForwarder;
        this.eventParameters = pair;
        this.layoutRecord = layoutRecord;
    }

    @Override
    public final void run() {
        Pair pair = this.eventParameters;
        // Unboxing throws NullPointerException when pair.first is null, and a value of another
        // type fails the cast.
        int intValue = (Integer) pair.first;
        FirstPart eventKey = (FirstPart) pair.second;
        this.forwarder.dispatcher.getEventListener().onEvent(intValue, eventKey, this.layoutRecord);
    }
}
