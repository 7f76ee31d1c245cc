/*
 * Builds TimedAdLoader instances through a static factory that passes its five arguments straight
 * to the constructor.
 */
package unnamed;

import android.content.Context;

public final class ServiceProvider3 implements Provider2 {
  @Override
  public final Object get() {
    // throw null raises NullPointerException, so get never returns a value.
    throw null;
  }

  public static TimedAdLoader create(long loadStartTimestampMs, Context context, AdListener3 errorSignal,
                                     AdManagerFactory adManagerFactory, String adUnitId) {
    return new TimedAdLoader(loadStartTimestampMs, context, errorSignal, adManagerFactory, adUnitId);
  }
}
