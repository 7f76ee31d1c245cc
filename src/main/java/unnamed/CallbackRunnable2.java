/*
 * Runnable that, when run, passes a null result and the stored ResultListener2 to
 * JsEngineLoader.deliverResult, on whatever thread executes it.
 */
package unnamed;

public final class CallbackRunnable2 implements Runnable {
    public final JsEngineLoader loader;
    public final ResultListener2 listener;

    /**
     * The AdSettings argument is not stored.
     */
    public CallbackRunnable2(JsEngineLoader jsEngineLoader, AdSettings adSettings, ResultListener2 resultListener) {
        this.loader = jsEngineLoader;
        this.listener = resultListener;
    }

    @Override
    public final void run() {
        ResultListener2 resultListener = this.listener;
        this.loader.deliverResult(null, resultListener);
    }
}
