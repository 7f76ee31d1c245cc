/*
 * ApiException carrying a Status whose resolution can be fetched as a PendingIntent or launched
 * from an Activity. resolve passes n as the request code, so the result arrives in that Activity's
 * onActivityResult with the same code.
 */
package unnamed;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import androidx.annotation.NonNull;

public class StatusResolutionException
extends ApiException {
    public StatusResolutionException(@NonNull Status status) {
        super(status);
    }

    @NonNull
    public PendingIntent getResolution() {
        return this.getStatus().getResolution();
    }

    public void resolve(@NonNull Activity activity, int n) throws IntentSender.SendIntentException {
        this.getStatus().startResolutionForResult(activity, n);
    }
}
