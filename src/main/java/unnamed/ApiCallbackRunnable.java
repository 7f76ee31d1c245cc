/*
 * Runnable that, when run, looks up the held GoogleApiClientConnecting's availability object and
 * passes that same client's context to its onResult.
 */
package unnamed;

import com.google.android.gms.common.api.internal.GoogleApiClientConnecting;

public final class ApiCallbackRunnable implements Runnable {
    public final GoogleApiClientConnecting client;

    public ApiCallbackRunnable(GoogleApiClientConnecting googleApiManager) {
        this.client = googleApiManager;
    }

    @Override
    public final void run() {
        GoogleApiClientConnecting googleApiManager = this.client;
        GoogleApiClientConnecting.getAvailability(googleApiManager).onResult(GoogleApiClientConnecting.getContext(googleApiManager));
    }
}
