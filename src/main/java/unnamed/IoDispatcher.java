/*
 * Sends coroutine work to the shared DefaultScheduler with the second flag true on both paths;
 * only dispatchYield sets the third flag. limitedParallelism validates the count first. At
 * MAX_IO_PARALLELISM or more it returns a LimitedDispatchers view of this dispatcher, and below
 * that it defers to the base dispatcher.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.CoroutineContext;

public final class IoDispatcher extends Dispatcher {
  @NotNull
  public static final IoDispatcher INSTANCE = new IoDispatcher();

  @Override
  public void dispatch(@NotNull CoroutineContext context, @NotNull Runnable runnable) {
    DefaultScheduler.INSTANCE.dispatchTask(runnable, true, false);
  }

  @Override
  @ContinuationAnnotation
  public void dispatchYield(@NotNull CoroutineContext context, @NotNull Runnable runnable) {
    DefaultScheduler.INSTANCE.dispatchTask(runnable, true, true);
  }

  @Override
  @NotNull
  public Dispatcher limitedParallelism(int parallelism, @Nullable String name) {
    LimitedDispatchers.checkParallelism(parallelism);
    return parallelism >= Parallelism.MAX_IO_PARALLELISM
        ? LimitedDispatchers.create(this, name)
        : super.limitedParallelism(parallelism, name);
  }

  @Override
  @NotNull
  public String toString() {
    return "Dispatchers.IO";
  }
}
