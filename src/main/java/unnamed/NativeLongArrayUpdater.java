/*
 * Task that reflectively calls a static method with the four values from its KeyAttributes and
 * stores the first two longs of the returned array in the shared Recorder. The base class receives
 * the config, two fixed strings, the recorder, the id and the number 85. enableKey, keyFunc and
 * extra are not passed on.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class NativeLongArrayUpdater extends BaseTask {
    public final KeyAttributes parameters;

    public NativeLongArrayUpdater(
            Config config,
            String enableKey,
            String keyFunc,
            Recorder recorder,
            int id,
            int extra,
            KeyAttributes parameters) {
        super(config, "4UiqdD16WGcqj9vsERkA6tbA4c/2yE/sXnYMi3TR5nPXoyMXncc0iB8g5zhndeqU", "5yR6P4d4j2VnbvLNLQtiv9yBd7AWiKZJ6Mp0Kq9QPto=", recorder, id, 85);
        this.parameters = parameters;
    }

    @Override public final void update() throws IllegalAccessException,
            InvocationTargetException {
        long[] data = (long[]) method.invoke(null, parameters.getFirstValue(), parameters.getSecondValue(), parameters.getThirdValue(), parameters.getFourthValue());
        // Both results are written while holding the recorder's monitor, so readers that lock on
        // it see them as a pair. An array with fewer than two elements throws
        // ArrayIndexOutOfBoundsException.
        synchronized (recorder) {
            recorder.setFirstResult(data[0]);
            recorder.setSecondResult(data[1]);
        }
    }
}
