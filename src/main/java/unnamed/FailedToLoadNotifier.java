/*
 * Runnable that reports an ad load failure with code 1 to the listener of the wrapped error's
 * loader, does nothing when no listener is set, and logs a RemoteException instead of rethrowing
 * it.
 */
package unnamed;

import android.os.RemoteException;

import java.util.Objects;

public final class FailedToLoadNotifier implements
        Runnable {

    public final LightweightAdsError adapter;

    public FailedToLoadNotifier(LightweightAdsError lightweightAdsError) {
        this.adapter = lightweightAdsError;
        Objects.requireNonNull(lightweightAdsError);
    }

    @Override
    public final void run() {
        AdManagerCreator advertisementoptions = this.adapter.loader;

        if (advertisementoptions.getListener() == null) {
            return;
        }

        try {

            advertisementoptions.getListener().onAdFailedToLoad(1);

        } catch (RemoteException remoteException) {

            Logger2.warn("Could not notify onAdFailedToLoad event.", remoteException);
        }
    }
}
