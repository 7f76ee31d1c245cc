package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * {@link ExecutorService} that can also hand out {@link Future2}s via:
 *
 * <ul>
 * <li>{@link #submitRunnable(Runnable)}
 * <li>{@link #submitRunnableWithResult(Runnable, Object)}
 * <li>{@link #submitCallable(Callable)}
 * </ul>
 */
@Caution("Use TestingExecutors.sameThreadScheduledExecutor, or wrap a real Executor from java.util.concurrent.Executors with MoreExecutors.listeningDecorator")
@PlatformOnly
@Stub
public interface ListeningExecutorService extends ExecutorService {
  /**
   * @return a {@code Future2} representing pending completion of the
   * task
   */
  Future2<?> submitRunnable(Runnable task);

  <T> Future2<T> submitRunnableWithResult(Runnable task, @NullnessHint T result);

  <T> Future2<T> submitCallable(Callable<T> task);

  @Override
  Future submit(Callable task);

  @Override
  Future submit(Runnable task);

  @Override
  Future submit(Runnable task, @NullnessHint Object result);

  @Override
  <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks)
          throws InterruptedException;

  @Override
  <T> List<Future<T>> invokeAll(
          Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit)
          throws InterruptedException;
}
