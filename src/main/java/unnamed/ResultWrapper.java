/*
 * Neither getter caches a value: get() and the typed getService() both call source.getService() on
 * each invocation, so each sees the source's current value. of() is a plain factory around the
 * constructor.
 */
package unnamed;

import androidx.annotation.Nullable;

/**
 * A {@link Provider2} that returns the value of {@link ServiceModule#getService()}.
 */
public final class ResultWrapper implements Provider2 {
  public final ServiceModule source;

  public ResultWrapper(ServiceModule source) {
    this.source = source;
  }

  public static ResultWrapper of(ServiceModule source) {
    return new ResultWrapper(source);
  }

  @Override
  @Nullable
  public final Object get() {
    return source.getService();
  }

  @Nullable
  public final ProvidedService getService() {
    return source.getService();
  }
}
