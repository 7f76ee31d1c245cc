/*
 * Builds a new RtbAdRequester on every get() call from three injected providers, which supply a
 * Context, an AdRequestConfig and a VersionInfoParcel. Nothing is cached, so each call yields a
 * separate requester.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

public final class AdInitFactory
    implements Provider2 {
  public final DualTyped contextProvider;

  public final DualTyped gyProvider;

  public final DualTyped parcelProvider;

  public AdInitFactory(DualTyped contextProvider,
      DualTyped gyProvider, DualTyped parcelProvider) {
    this.contextProvider = contextProvider;
    this.gyProvider = gyProvider;
    this.parcelProvider = parcelProvider;
  }

  public static AdInitFactory create(
      DualTyped contextProvider, DualTyped gyProvider,
      DualTyped parcelProvider) {
    return new AdInitFactory(contextProvider, gyProvider, parcelProvider);
  }

  @Override
  public Object get() {
    Context bghHandlerProvider = (Context) contextProvider.get();
    AdRequestConfig iQueryHandlerProvider = (AdRequestConfig) gyProvider.get();
    // The third provider's get() is not called. The provider object is cast to VersionInfoHolder
    // and asked for its parcel directly, so it must implement that type or a ClassCastException
    // follows.
    VersionInfoParcel gcmServiceProvider = ((VersionInfoHolder) parcelProvider).getVersionInfo();
    return new RtbAdRequester(bghHandlerProvider, iQueryHandlerProvider, gcmServiceProvider);
  }
}
