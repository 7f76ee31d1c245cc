/*
 * Turns a connection status code and an optional resolution Bundle into a ConnectionResult, which
 * is handed to the subclass's onConnectionResult.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;
import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;

public abstract class ConnectionCallback extends ClientCallback {
    public final GmsServiceClient owner;
    public final int statusCode;
    @Nullable
    public final Bundle resolution;

    @CallbackThread
    public ConnectionCallback(GmsServiceClient owner, int statusCode, Bundle resolution) {
      super(owner, Boolean.TRUE);
      this.owner = owner;
      this.statusCode = statusCode;
      this.resolution = resolution;
    }

    @Override
    public final void deliverCallback(Object object) {
      // Status 0 reports nothing when the subclass has a resolution. Otherwise it moves the owner
      // to state 1 and reports code 8 with no intent.
      if (statusCode == 0) {
        if (!hasResolution()) {
          owner.updateState(1, null);
          onConnectionResult(new ConnectionResult(8, null));
        }
        return;
      }

      owner.updateState(1, null);

      PendingIntent mResolution = null;

      // A non-zero code is reported as-is. The PendingIntent comes from the "pendingIntent" key
      // when a Bundle is present, and is null otherwise.
      if(resolution != null)
          mResolution = resolution.getParcelable("pendingIntent");

      onConnectionResult(new ConnectionResult(statusCode, mResolution));
    }

    public abstract void onConnectionResult(ConnectionResult connectionResult);

    public abstract boolean hasResolution();
}
