/*
 * Runnable that logs, then sends a RESULT response for the "/result" path to its ResultSink and
 * calls finish on that sink, in that order.
 */
package unnamed;

public final class EngineDestroyer implements Runnable {
    public final ExecutorCallbackAdapter executor;
    public final ResultSink sink;

    public EngineDestroyer(ExecutorCallbackAdapter executor, ResultSink sink) {
        this.executor = executor;
        this.sink = sink;
    }

    @Override
    public final void run() {
        AdsLog.logVerbose("maybeDestroy > Destroying engine.");
        ResultSink result = sink;
        result.sendResponse("/result", ResponseType.RESULT);
        result.finish();
    }
}
