/*
 * Mutable holder of an optional RequestTracker whose getOrCreate returns the held tracker, or a
 * new one built from its arguments when none is set.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class FactoryHolder {
  @Nullable
  public RequestTracker value;

  public FactoryHolder() {
  }

  public FactoryHolder(RequestTracker handler) {
    this.value = handler;
  }

  public static FactoryHolder of(RequestTracker value) {
    return new FactoryHolder(value);
  }

  public final RequestTracker getOrCreate(
      Clock2 timeSource,
      InputData tag,
      HandlerProvider handlerFactory,
      ResultCallback7 callback) {
    RequestTracker result = value;
    // A newly built tracker is not stored in value, so each call made while value is null builds
    // another one.
    return result != null ? result : new RequestTracker(timeSource, tag, handlerFactory, callback);
  }
}
