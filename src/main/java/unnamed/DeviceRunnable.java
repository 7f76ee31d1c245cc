/*
 * Runnable that, when run, reads the current result from a ResultSource and passes it straight to
 * a StateCombiner's onCombined.
 */
package unnamed;

public final class DeviceRunnable implements Runnable {
    public final ResultCallback3.StateCombiner callback;
    public final ResultSource source;

    public DeviceRunnable(ResultCallback3.StateCombiner stateCombiner, ResultSource resultSource) {
        this.callback = stateCombiner;
        this.source = resultSource;
    }

    @Override
    public final void run() {
        this.callback.onCombined(this.source.getResult());
    }
}
