/*
 * Reports how long ago an event started, logging the event type and elapsed milliseconds, with
 * optional data, through the reporter's event logger.
 */
package unnamed;

import java.util.Objects;

public final class TimingReporter implements EventCallback {

    public final SignalsCollector2 reporter;

    public TimingReporter(SignalsCollector2 reporter) {
        this.reporter = Objects.requireNonNull(reporter);
    }

    @Override
    public final void onEventData(int type, long startTimeMs, String data) {
        // startTimeMs must be on the System.currentTimeMillis clock: a start of 1000 read at 1250
        // logs 250.
        long timeSpan = System.currentTimeMillis() - startTimeMs;
        reporter.getEventLogger().logEventWithData(type, timeSpan, data);
    }

    @Override
    public final void onEvent(int i, long startTimeMs) {
        long timeSpan = System.currentTimeMillis() - startTimeMs;
        reporter.getEventLogger().logEvent(i, timeSpan);
    }
}
