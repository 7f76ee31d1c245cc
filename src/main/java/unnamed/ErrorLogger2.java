/*
 * Unwraps the wrapped Context and reports the error with its resource tag to the
 * AttributionRegistry, using the configured sample rate as a float.
 */
package unnamed;

import android.content.Context;

public final class ErrorLogger2 {

  public static void logError(ObjectWrapper context, Throwable error, String resource) {
    AttributionRegistry.getInstance((Context) ObjectWrapper2.unwrap(context))
        .report(error, resource, ((Double) TestConfig.SAMPLE_RATE.getValue()).floatValue());
  }
}
