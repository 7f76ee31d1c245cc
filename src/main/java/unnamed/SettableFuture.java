/*
 * Future that is completed by hand: it makes AbstractFuture's protected set, setException and
 * setFuture public, and each returns true only if that call was accepted while the future was
 * still unset.
 */
package unnamed;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.errorprone.annotations.Immutable;

@Immutable
@ElementTypesAreNonnullByDefault
public final class SettableFuture<V> extends AbstractFuture<V> {
  public static <V> SettableFuture<V> create() {
    return new SettableFuture<>();
  }

  @ClassRetainedMarker
  @Override
  public boolean setException(Throwable throwable) {
    return super.setException(throwable);
  }

  @ClassRetainedMarker
  @Override
  public boolean set(@NullnessHint V v) {
    return super.set(v);
  }

  @ClassRetainedMarker
  @Override
  public boolean setFuture(ListenableFuture<? extends V> future) {
    return super.setFuture(future);
  }
}
