/*
 * Provider that creates a VersionInfoSupplier2 on each get call, from the held version-info parcel
 * provider and an executor supplied by DispatcherProvider.
 */
package unnamed;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

public final class VersionInfoSupplier implements Provider2 {
    public final DualTyped parcelProvider;

    public VersionInfoSupplier(DualTyped parcel, DualTyped context) {
        this.parcelProvider = parcel;
    }

    public static VersionInfoSupplier create(DualTyped parcel, DualTyped context) {
        return new VersionInfoSupplier(parcel, context);
    }

    @Override
    public final VersionInfoSupplier2 get() {
        VersionInfoParcel param = ((VersionInfoHolder) this.parcelProvider).getVersionInfo();
        // The executor comes from a static lookup, not from an injected provider.
        ListeningExecutorService2 ctx = DispatcherProvider.getExecutor();
        return new VersionInfoSupplier2(param, ctx);
    }
}
