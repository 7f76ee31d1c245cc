/*
 * Declares createIntrinsic for Kotlin 1.6 and later. Any call that reaches this Java body throws
 * UnsupportedOperationException and returns nothing.
 */
package unnamed;

import kotlin.SinceKotlin;

public final class UnsupportedIntrinsicKt {
   @OptInMarker(markerClass = ExperimentalApiMarker.class)
   @SinceKotlin(version = "1.6")
   public static final <T> ItemCollection createIntrinsic() {
      throw new UnsupportedOperationException("This function is implemented as an intrinsic on all supported platforms.");
   }
}
