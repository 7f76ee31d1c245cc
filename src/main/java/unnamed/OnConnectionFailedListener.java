/*
 * Callback that receives a ConnectionResult describing why a connection attempt failed.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;
import androidx.annotation.NonNull;
import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public interface OnConnectionFailedListener {
  @KeepForSdk
  @ApiMarker7
  void onConnectionFailed(@NonNull ConnectionResult result);
}
