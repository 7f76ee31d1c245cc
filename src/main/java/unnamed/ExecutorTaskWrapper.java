package unnamed;

import com.google.android.gms.internal.ads.zzcai;

import java.util.concurrent.Executor;
import com.google.common.util.concurrent.ListenableFuture;

/** Fetches signals for a request and chains a follow-up step on the given executor. */
public final class ExecutorTaskWrapper implements DataSource {
  public final Executor executor;
  public final AdSignalService delegate;

  public ExecutorTaskWrapper(Executor executor, AdSignalService delegate) {
    this.executor = executor;
    this.delegate = delegate;
  }

  @Override
  public final ListenableFuture apply(Object input)
      throws Exception {
    return FutureUtils.transform(
        delegate.fetchSignals((zzcai) input),
        new SignalResultHandler((zzcai) input),
        executor);
  }
}
