/*
 * Callback that, when an operation succeeds, records the current time under the key of its
 * SignalMetric in the recorder's store. The success value itself is not used, and failures are
 * ignored.
 */
package unnamed;

import java.util.Objects;

public final class TimestampSuccessCallback implements ResultCallback9 {

    public final TimestampRecorder recorder;
    public final SignalMetric source;

    public TimestampSuccessCallback(TimestampRecorder recorder, SignalMetric source) {
        this.source = source;

        // Construction fails with NullPointerException if recorder is null; source is stored
        // unchecked.
        Objects.requireNonNull(recorder);

        this.recorder = recorder;
    }

    @Override
    public final void onFailure(Throwable throwable) {

    }

    @Override
    public final void onSuccess(Object value) {
        String key = source.getKey();
        // The time comes, in milliseconds, from the ClockSource that ServiceLocator returns.
        ClockSource clock = ServiceLocator.getTimeSource();
        long timestamp = clock.getCurrentTimeMillis();
        Resource2 store = recorder.getStore();

        store.record(key, timestamp);
    }
}
