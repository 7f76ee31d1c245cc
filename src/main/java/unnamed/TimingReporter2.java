/*
 * Turns callback start times into elapsed milliseconds and forwards them to an EventLogger2.
 */
package unnamed;

/**
 * A Decorator class to handle event timings.
 */
public final class TimingReporter2 implements EventCallback {
    public final EventLogger2 delegate;

    public TimingReporter2(EventLogger2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onEventData(int rval, long startTimeMillis, String data) {
        // Elapsed is now minus start; a start of 1000 read at 1250 gives 250.
        long eventTimeMillis = System.currentTimeMillis() - startTimeMillis;
        delegate.reportInfo(rval, eventTimeMillis, data);
    }

    @Override
    public final void onEvent(int rval, long startTimeMillis) {
        long eventTimeMillis = System.currentTimeMillis() - startTimeMillis;
        delegate.reportEvent(rval, eventTimeMillis);
    }
}
