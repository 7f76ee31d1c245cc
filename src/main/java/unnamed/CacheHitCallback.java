/*
 * Writes one verbose log line for each outcome of a cache-hit notification. Neither path looks at
 * the throwable or at the result.
 */
package unnamed;

import java.util.Objects;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

/** Logs successes and failures for cache-hits. */
public final class CacheHitCallback implements ResultCallback9 {
  /**
   * A null runner throws NullPointerException here. The runner is not kept.
   */
  public CacheHitCallback(AsyncRequestRunner runner) {
    Objects.requireNonNull(runner);
  }

  @Override
  public final void onFailure(Throwable t) {
    AdsLog.logVerbose("Notification of cache hit failed.");
  }

  @Override
  public final void onSuccess(@NullableDecl Object ignored) {
    Void unused = (Void) ignored;
    AdsLog.logVerbose("Notification of cache hit successful.");
  }
}
