/*
 * Supplies a new ViewInfo on each get() call, built from a Context, a VersionInfoParcel and the
 * executor returned by DispatcherProvider.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

public final class ContextParcelFactory implements Provider2 {
    public final DualTyped contextProvider;
    public final DualTyped parcelProvider;

    /**
     * The first provider must be a ContextHolder2 and the second a VersionInfoHolder, or get()
     * fails on its casts.
     */
    public ContextParcelFactory(DualTyped dualtyped, DualTyped dualtyped1, DualTyped dualtyped2) {
        contextProvider = dualtyped;
        parcelProvider = dualtyped1;
    }

    public static ContextParcelFactory create(DualTyped dualtyped, DualTyped dualtyped1, DualTyped dualtyped2) {
        return new ContextParcelFactory(dualtyped, dualtyped1, dualtyped2);
    }

    @Override
    public final Object get() {
        Context context = ((ContextHolder2) contextProvider).getContext();
        VersionInfoParcel versionparcel = ((VersionInfoHolder) parcelProvider).getVersionInfo();
        ListeningExecutorService2 listeningexecutorservice = DispatcherProvider.getExecutor();

        return new ViewInfo(context, versionparcel, listeningexecutorservice);
    }
}
