/*
 * Handler that never produces a value: handle rethrows the exception it receives and does not
 * touch the continuation.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ThrowingHandler<T> implements Handler<T> {
  @Override
  @Nullable
  public Object handle(@NotNull HandlerException exception, @NotNull Continuation2<? super T> continuation) throws HandlerException {
    throw exception;
  }
}
