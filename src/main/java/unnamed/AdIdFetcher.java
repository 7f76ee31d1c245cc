/*
 * Runnable that looks up advertising id info for the stored Context and completes the
 * SafeSettableFuture with it, or, when the lookup fails, completes it with the exception and logs
 * a warning.
 */
package unnamed;

import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import android.content.Context;

import java.io.IOException;
import java.util.Objects;

public final class AdIdFetcher implements Runnable {
  public final Context context;

  public final SafeSettableFuture callback;

  public AdIdFetcher(AdIdProvider adIdProvider, Context context, SafeSettableFuture callback) {
    this.context = context;
    this.callback = callback;
    // Rejects a null provider with a NullPointerException, but the provider is not stored.
    Objects.requireNonNull(adIdProvider);
  }

  @Override
  public final void run() {
    SafeSettableFuture targetCallback = this.callback;
    Context targetContext = this.context;
    try {
      AdIdClient.AdIdInfo info = AdIdClient.getAdIdInfo(targetContext);

      targetCallback.set(info);
    } catch (IOException
        | IllegalStateException
        | GooglePlayServicesNotAvailableException
        | GooglePlayServicesRepairableException e) {
      Exception e2 = e;
      // Only the four listed exception types complete the future this way; any other runtime
      // exception escapes run, and this code then leaves the future unset.
      targetCallback.setException(e2);

      AdLog.warn("Exception while getting advertising Id info", e2);
    }
  }
}
