/*
 * Receives an event, casts it to ResultSink, and runs an EngineDestroyer built from this adapter
 * and that result on Scopes.executor rather than on the calling thread.
 */
package unnamed;

import java.util.Objects;

public final class ExecutorCallbackAdapter implements Listener6 {
    public final ResultListener2 listener;

    public ExecutorCallbackAdapter(ResultListener2 listener) {
        Objects.requireNonNull(listener);
        this.listener = listener;
    }

    @Override
    public final void onEvent(Object event) {
        ResultSink result = (ResultSink)event;
        Scopes.executor.execute(new EngineDestroyer(this, result));
    }
}
