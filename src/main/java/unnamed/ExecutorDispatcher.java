/*
 * Listener that hands failed tasks to an executor: onFailure wraps the Task6 together with this
 * dispatcher in a DispatchTask and submits it, while onComplete always throws
 * UnsupportedOperationException. The static getters expose the request factory and response
 * handler to code that holds the dispatcher.
 */
package unnamed;

import java.util.concurrent.Executor;
import androidx.annotation.NonNull;

public final class ExecutorDispatcher implements ResultListener6 {
  public final Executor executor;
  public final Transformer2 requestFactory;
  public final CompletableTask responseHandler;

  public ExecutorDispatcher(@NonNull Executor executor, @NonNull Transformer2 requestFactory, @NonNull CompletableTask responseHandler) {
    this.executor = executor;
    this.requestFactory = requestFactory;
    this.responseHandler = responseHandler;
  }

  public static Transformer2 getRequestFactory(ExecutorDispatcher dispatcher) {
    return dispatcher.requestFactory;
  }

  public static CompletableTask getResponseHandler(ExecutorDispatcher dispatcher) {
    return dispatcher.responseHandler;
  }

  @Override
  public void onComplete() {
    // A completion callback is an error for this listener; only onFailure does any work.
    throw new UnsupportedOperationException();
  }

  @Override
  public void onFailure(@NonNull final Task6 mJob) {
    // Hands the job to the executor.
    DispatchTask task = new DispatchTask(this, mJob);
    executor.execute(task);
  }

}
