/*
 * Collects the advertising id as a signal of type 27: collectSignal runs the lookup on the given
 * executor and wraps the result in an OmidBundleWriter. When the signal flag is off the writer
 * gets null. When caching is on, the fetched id is kept in the static cachedAdId and shared by
 * every instance.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Callable;
import androidx.annotation.Nullable;

/** Provides the advertising id signals. */
public final class AdIdSignalProvider implements InfoProvider {
@Nullable
  public static String cachedAdId;

  public final ListeningExecutorService2 executor;
  public final Context context;

  public AdIdSignalProvider(ListeningExecutorService2 executor, Context context) {
    this.executor = executor;
    this.context = context;
  }

  @Override
  public Future2 collectSignal() {
    Callable<OmidBundleWriter> callable = () -> {
        if ((Boolean) ConfigManager.getStore().getValue(Flags.AD_ID_SIGNAL_ENABLED)) {
          boolean useCache =
              (Boolean) ConfigManager.getStore().getValue(Flags.AD_ID_CACHE_ENABLED);
          if (useCache) {
            // A null id from the client leaves the cache empty, so the next call fetches again.
            if (cachedAdId == null) {
              cachedAdId = ServiceLocator.adIdClient().getAdvertisingId(context);
            }
            return new OmidBundleWriter(cachedAdId);
          } else {
            return new OmidBundleWriter(ServiceLocator.adIdClient().getAdvertisingId(context));
          }
        } else {
          return new OmidBundleWriter(null);
        }
    };
    return executor.submitCallableListenable(callable);
  }

  @Override
  public int getSignalType() {
    return 27;
  }
}
