/*
 * An exception that holds a connection result which offers a resolution.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.Preconditions;

public final class ResolutionRequiredException extends Exception {
   public final ConnectionResult connectionResult;

   public ResolutionRequiredException(ConnectionResult result) {
      // Construction fails with IllegalArgumentException when the result has no resolution, so
      // every instance carries a resolvable result.
      Preconditions.checkArgument(result.hasResolution(), "ResolvableConnectionException can only be created with a connection result containing a resolution.");
      this.connectionResult = result;
   }
}
