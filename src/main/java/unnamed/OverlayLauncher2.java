/*
 * Launches an ad overlay from the AdOverlayInfoParcel held in a future, using the context from
 * ContextProvider, and exposes the AdConfiguration it was built with.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import java.util.Objects;
import androidx.annotation.Nullable;

public final class OverlayLauncher2 implements ViewLoader {
  public final ContextProvider contextProvider;
  public final AdConfiguration adEvents;
  public final SafeSettableFuture overlayInfoHolder;

  public OverlayLauncher2(final ContextProvider contextProvider, final SafeSettableFuture overlayInfoHolder, final AdConfiguration adEvents) {
    this.overlayInfoHolder = overlayInfoHolder;
    this.adEvents = adEvents;
    Objects.requireNonNull(contextProvider);
    this.contextProvider = contextProvider;
  }

  @Override
  public final void install(final boolean b, final Context context, final @Nullable OverlayCallback callback) {
    try {
      // Any exception from initialization, the future's get, the cast or the launch is caught and
      // dropped, so install reports nothing when it fails.
      AdServices.initialize();
      OverlayLauncher.launch(context, (AdOverlayInfoParcel)this.overlayInfoHolder.get(), true, this.contextProvider.getContext());
    } catch (final Exception ignored) {
    }
  }

  @Override
  public final @Nullable AdConfiguration getConfig() {
    return this.adEvents;
  }
}
