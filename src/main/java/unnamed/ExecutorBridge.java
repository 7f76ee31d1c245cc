package unnamed;

import com.google.common.base.Preconditions;
import java.util.concurrent.Executor;

@Experimental3
@UtilityMarker
public final class ExecutorBridge {

  /**
   * Returns a runner that hands each call of the given runner to the executor.
   */
  public static <K, V> TaskRunner<K, V> wrapWithExecutor(final TaskRunner<K, V> callback, final Executor exec) {
    Preconditions.checkNotNull(callback);
    Preconditions.checkNotNull(exec);
    return k -> exec.execute(() -> callback.handle(k));
  }
}
