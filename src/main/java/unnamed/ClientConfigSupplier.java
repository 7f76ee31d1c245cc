/*
 * Builds a fresh AdFormatSpec on each get call from five injected providers: a context, a package
 * name, a VersionInfoParcel, a ConfigHolder and a string. The context seeds the spec's
 * AsyncInitializer. The version info becomes a BinaryMessage, which is bundled with the other
 * three values into a StyleApplier and set as the spec. Three providers are cast to narrower
 * holder interfaces, so each must really implement that interface or get fails with a
 * ClassCastException.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

/**
 * Builds an {@link AdFormatSpec} from the provided context, package name, version info, config
 * and string.
 */
public final class ClientConfigSupplier implements Provider2 {
  public final DualTyped contextProvider;
  public final DualTyped packageNameProvider;
  public final DualTyped parcelProvider;
  public final DualTyped signalProvider;
  public final DualTyped urlProvider;

  public ClientConfigSupplier(
      DualTyped contextProvider,
      DualTyped packageNameProvider,
      DualTyped parcelProvider,
      DualTyped signalProvider,
      DualTyped urlProvider) {
    this.contextProvider = contextProvider;
    this.packageNameProvider = packageNameProvider;
    this.parcelProvider = parcelProvider;
    this.signalProvider = signalProvider;
    this.urlProvider = urlProvider;
  }

  @Override
  public final Object get() {
    // The first three values come from typed getters after casts; the last two come from the
    // generic get, with the result cast.
    Context originalContext = ((ContextHolder2) contextProvider).getContext();
    String packageName = ((PackageNameProvider) packageNameProvider).getPackageName2();
    VersionInfoParcel versionInfoParcel =
        ((VersionInfoHolder) parcelProvider).getVersionInfo();
    ConfigHolder signalColletionMode = (ConfigHolder) signalProvider.get();
    String ura = (String) urlProvider.get();

    // A new initializer, spec and message are created on every call, and nothing is cached between
    // calls.
    AdFormatSpec overlayBuilder = new AdFormatSpec(new AsyncInitializer(originalContext));
    ConfigBuilder7 adShield2ConfigBuilder = BinaryMessage.newBuilder();
    adShield2ConfigBuilder.setCount(versionInfoParcel.Ooooo0o);
    adShield2ConfigBuilder.setLimit(versionInfoParcel.OooooO0);
    // Offset is 2 when OooooOO is false and 0 when it is true.
    adShield2ConfigBuilder.setOffset(!versionInfoParcel.OooooOO ? 2 : 0);
    BinaryMessage adShield2Config = (BinaryMessage) adShield2ConfigBuilder.build();
    overlayBuilder.setSpec(
        new StyleApplier(signalColletionMode, packageName, adShield2Config, ura));
    return overlayBuilder;
  }

  public static ClientConfigSupplier of(
      DualTyped contextProvider,
      DualTyped packageNameProvider,
      DualTyped parcelProvider,
      DualTyped signalProvider,
      DualTyped urlProvider) {
    return new ClientConfigSupplier(
        contextProvider, packageNameProvider, parcelProvider, signalProvider, urlProvider);
  }
}
