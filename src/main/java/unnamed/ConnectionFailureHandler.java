/*
 * On a failed Play services connection, detaches the cache manager's service and any current
 * session while holding the manager's lock, then wakes all threads waiting on that lock.
 */
package unnamed;

import androidx.annotation.NonNull;
import com.google.android.gms.common.ConnectionResult;

import java.util.Objects;

public final class ConnectionFailureHandler implements GmsServiceClient.FailureListener {

        public ConnectionFailureHandler(AdCacheManager cacheManager) {
            Objects.requireNonNull(cacheManager);
            adCacheManager = cacheManager;
        }

        @Override
        public final void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
            AdCacheManager manager = adCacheManager;
            synchronized (manager.getLock()) {
                manager.setCacheService(null);
                if (manager.getSession() != null) {
                    manager.clearSession(null);
                }
                // notifyAll lets threads blocked in wait on this lock check again and see the null
                // service instead of waiting on.
                manager.getLock().notifyAll();
            }
        }

        public final AdCacheManager adCacheManager;
    }
