/*
 * AttributionSource2 that discards every reported error, with or without a sampling percentage.
 */
package unnamed;

public final class NoOpErrorReporter implements AttributionSource2 {

  @Override
  public final void report(Throwable ex, String tag) {
    // Do nothing
  }

  @Override
  public final void reportWithRate(Throwable ex, String tag, float percentage) {
    // Do nothing
  }

}
