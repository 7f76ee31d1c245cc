package unnamed;

import java.util.concurrent.Executor;
import androidx.annotation.NonNull;
import androidx.annotation.Keep;
import androidx.annotation.RestrictTo;

/** Controller to override proxy settings. */
@Keep
public abstract class ProxyController {
  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public ProxyController() {
  }

  /**
   * Overrides the proxy used for network requests.
   * @param proxyRule rules to configure the proxy
   * @param executor the executor on which callback will be invoked
   * @param listener the callback to be called on success
   */
  public abstract void executeWithOverride(
      @NonNull ProxyRule proxyRule, @NonNull Executor executor, @NonNull Runnable listener);

  /**
   * @param executor the executor on which callback will be invoked
   * @param listener the callback to be called on success
   */
  public abstract void execute(@NonNull Executor executor, @NonNull Runnable listener);

  /**
   * Gets the proxy controller instance
   * @return The {@link ProxyController} singleton global instance
   */
  public static @NonNull ProxyController getInstance() {
    // Support is checked on every call before Holder is touched, so the instance is never created
    // when the feature is missing.
    if (!FeatureSupport.isSupported("PROXY_OVERRIDE")) {
      throw new UnsupportedOperationException("Proxy override not supported");
    }

    return Holder.INSTANCE;
  }

  /**
   * Holds the singleton instance.
   */
  public static class Holder {
    /**
     * Created on the first access to Holder. Class initialization makes this happen once, even
     * across threads.
     */
    public static final ProxyController INSTANCE = new ProxyControllerImpl();
  }
}
