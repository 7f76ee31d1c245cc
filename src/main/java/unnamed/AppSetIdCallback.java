/*
 * Receives an app set ID result and forwards the status and an AppSetIdInfo to the stored
 * TaskSource through ResultDispatcher.
 */
package unnamed;

import com.google.android.gms.appset.zzc;
import com.google.android.gms.common.api.Status;

public final class AppSetIdCallback extends AppSetIdCallbackStub2 {
    public final TaskSource callback;

    public AppSetIdCallback(AppSetIdClient appSetIdClient, TaskSource callback) {
        this.callback = callback;
    }

    @Override
    public final void onAppSetIdResult(Status status, zzc infoParcelable) {
        // A null parcel yields a null info rather than an exception; otherwise the info is built
        // from the parcel's two getters.
        ResultDispatcher.dispatch(status, infoParcelable != null ? new AppSetIdInfo(infoParcelable.OooOO0o(), infoParcelable.OooOO0O()) : null, callback);
    }
}
