/*
 * An InfoProvider with priority 9. Its get submits a task to the executor and returns that task's
 * ListenableFuture. The task builds a BundleWriter from the config's ad sizes and the session's
 * isEnabled result. The session is therefore read when the task runs, not when get is called.
 */
package unnamed;

import java.util.concurrent.Callable;
import com.google.common.util.concurrent.ListenableFuture;

public final class SessionCallableProvider implements InfoProvider {
    public final ListeningExecutorService2 executor;
    public final AdRequestConfig5 config;
    public final SessionState session;

    public SessionCallableProvider(ListeningExecutorService2 listeningExecutorService2, AdRequestConfig5 config, SessionState session) {
        this.executor = listeningExecutorService2;
        this.config = config;
        this.session = session;
    }

    @Override
    public final int getPriority() {
        return 9;
    }

    @Override
    public final ListenableFuture get() {
        Callable callManager = () -> {
            SessionState state = this.session;
            return new BundleWriter(this.config.adSizes, state.isEnabled());
        };
        return this.executor.submitCallableListenable(callManager);
    }
}
