/*
 * Connection callbacks that keep AdCacheManager's cache service in step with the service
 * connection. Both callbacks work under the manager's lock and end with notifyAll, so threads
 * waiting on that lock wake and re-check the service.
 */
package unnamed;

import android.os.Bundle;
import android.os.DeadObjectException;
import androidx.annotation.Nullable;

import java.util.Objects;

public final class ServiceBindCallback implements GmsServiceClient.ConnectionCallbacks {
    public final AdCacheManager connection;

    public ServiceBindCallback(AdCacheManager adCacheManager) {
        Objects.requireNonNull(adCacheManager);
        this.connection = adCacheManager;
    }

    @Override // unnamed.GmsServiceClient.ConnectionCallbacks
    public final void onConnectionSuspended(int i) {
        AdCacheManager adCacheManager = this.connection;
        synchronized (adCacheManager.getLock()) {
            // A suspended connection drops the service reference, so waiters see that no service
            // is available.
            adCacheManager.setCacheService(null);
            adCacheManager.getLock().notifyAll();
        }
    }

    @Override // unnamed.GmsServiceClient.ConnectionCallbacks
    public final void onConnected(@Nullable Bundle bundle) {
        AdCacheManager adCacheManager = this.connection;
        synchronized (adCacheManager.getLock()) {
            try {
                // With no session, the service is left unchanged, but waiters are still woken
                // below.
                if (adCacheManager.getSession() != null) {
                    adCacheManager.setCacheService(adCacheManager.getSession().getCacheService());
                }
            } catch (DeadObjectException e) {
                int i = AdsLog.NONE;
                Logger2.logException("Unable to obtain a cache service instance.", e);
                this.connection.release();
            }
            // Runs on success, on no session and after a DeadObjectException, so a waiting thread
            // is woken in each case.
            this.connection.getLock().notifyAll();
        }
    }
}
