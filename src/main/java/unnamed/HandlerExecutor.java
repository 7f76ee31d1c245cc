package unnamed;

import android.os.Handler;

import java.util.Objects;
import java.util.concurrent.Executor;

/** Executor that posts every task to a {@link Handler}. */
public final class HandlerExecutor implements Executor {
  public final Handler handler;

  public HandlerExecutor(ExecutorHost host, Handler handler) {
    this.handler = handler;
    Objects.requireNonNull(host);
  }

  @Override
  public void execute(Runnable command) {
    // Tasks are queued to the handler's Looper and never run inline on the caller.
    handler.post(command);
  }
}
