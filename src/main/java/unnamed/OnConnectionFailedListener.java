package unnamed;

import com.google.android.gms.common.ConnectionResult;

@KeepForSdk
public interface OnConnectionFailedListener {
  @KeepForSdk
  @ApiMarker7
  void onConnectionFailed(@NonNull ConnectionResult result);
}
