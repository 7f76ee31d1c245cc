/*
 * Builds an SDK-constants provider once, then hands its result to a future handler on each event,
 * optionally persisting flags. The ad-loaded, error and result callbacks all call initializeFlags,
 * while onServicePair does nothing. The first call, guarded by initStarted, chooses a client
 * loader, a service loader or none from configuration flags and the app settings JSON. When a
 * loader is chosen, its getSdkConstants request is wrapped in a SdkConstantsLoader. Every later
 * call takes the provider's secondary future, schedules DeviceUtil initialization while
 * flagsPersisted is false and persistFlags is on, and passes the future to FutureHandler.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.internal.ads.zzcai;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;
import androidx.annotation.Nullable;

public final class FlagPersister implements AdLoadListener2, ResultCallback6 {

    /**
     * Assigned only inside the initStarted-guarded block, so at most once, and only when a loader
     * mode is chosen; otherwise it stays null.
     */
    public ProviderPair2 sdkConstantsProvider;
    public boolean initialized = false;
    /**
     * Set by the scheduled task after DeviceUtil.initialize returns; once true, initializeFlags
     * schedules no further task.
     */
    public boolean flagsPersisted = false;

    public final Context context;
    /**
     * getAndSet lets only the first caller run loader selection, even if callbacks arrive on
     * different threads at once.
     */
    public final AtomicBoolean initStarted;
    public final Executor2 loader;
    public final VersionInfoParcel versionInfo;
    public final Executor executor;

    public FlagPersister(
            Context context,
            Executor2 loader,
            VersionInfoParcel versionInfo,
            Executor executor) {
        this.initStarted = new AtomicBoolean();
        this.context = context;
        this.loader = loader;
        this.versionInfo = versionInfo;
        this.executor = executor;
    }

    /**
     * Ad-loaded, error and result events all lead to initializeFlags, so whichever arrives first
     * triggers setup.
     */
    @Override
    public final void onAdLoaded(zzcai appEventExecutor) {
        initializeFlags();
    }

    @Override
    public final void handleError(@Nullable String str) {
        initializeFlags();
    }

    @Override
    public final void handleResult(@Nullable SignalBundleParser signalBundleParser) {
        initializeFlags();
    }

    @Override
    public final void onServicePair(ServicePair servicePair) {
        // nothing
    }

    public final void initializeFlags() {
        if (!this.initStarted.getAndSet(true)) {
            int i;
            // Precedence: clientOnly gives i = 2, then serviceOnly keeps i = 3, then
            // local_flag_write from the app settings JSON decides when readLocalFlag is on; with
            // readLocalFlag off, i = 1.
            boolean booleanValue = (Boolean) FlagSettings.clientOnly.getValue();
            if (!booleanValue) {
                boolean booleanValue2 = (Boolean) FlagSettings.serviceOnly.getValue();
                i = 3;
                if (!booleanValue2) {
                    if ((Boolean) FlagSettings.readLocalFlag.getValue()) {
                        String l =
                                ServiceLocator
                                        .getAppState()
                                        .getSettingsHolder()
                                        .getAppSettings()
                                        .getJson();
                        try {
                            // For example, {"local_flag_write":"service"} keeps i = 3 and
                            // {"local_flag_write":"client"} gives i = 2; a missing key or any
                            // other value gives i = 1.
                            String l2 = new JSONObject(l).optString("local_flag_write");
                            if (TextUtils.equals(l2, "client")) {
                                i = 2;
                            } else if (!TextUtils.equals(l2, "service")) {
                                i = 1;
                            }
                        } catch (JSONException unused) {
                            i = 1;
                        }
                    } else {
                        i = 1;
                    }
                }
            } else {
                i = 2;
            }
            // 2 selects the client loader, 3 the service loader, 1 neither
            int i2 = i - 1;
            if (i2 == 1 || i2 == 2) {
                AdRequestBuilder3 adRequestBuilder;
                if (i2 == 1) {
                    Context context = this.context;
                    Executor2 executor2 = this.loader;
                    adRequestBuilder = ServiceLocator.getLoaderFactory().createClientLoader(context, VersionInfoParcel.OooOO0O(), executor2);
                } else {
                    Context context2 = this.context;
                    Executor2 executor22 = this.loader;
                    adRequestBuilder = ServiceLocator.getLoaderFactory().createServiceLoader(context2, VersionInfoParcel.OooOO0O(), executor22);
                }
                // Both modes request the same method name with identity converters, so they differ
                // only in which factory method built adRequestBuilder.
                ResultConverter newAdLoader =
                        adRequestBuilder
                                .newAdLoader("google.afma.sdkConstants.getSdkConstants", JsonConverters.identity, JsonConverters.identity);
                Context context3 = this.context;
                VersionInfoParcel versionInfoParcel = this.versionInfo;
                Executor executor = this.executor;
                this.sdkConstantsProvider = new SdkConstantsLoader(context3, newAdLoader, versionInfoParcel, executor);
                this.initialized = true;
            }
        }
        // Runs on every call, not just the first, so each event hands the provider's secondary
        // future to FutureHandler again.
        if (this.initialized) {
            ProviderPair2 provider = this.sdkConstantsProvider;
            if (provider != null) {
                ListenableFuture future = provider.getSecondary();
                // The persist task is passed only while flagsPersisted is false and the
                // persistFlags flag is on.
                if (!this.flagsPersisted
                        && ((Boolean)
                        Flags.persistFlags.getValue())
                        .booleanValue()) {
                    future.OooooO0(
                            () -> {
                                DeviceUtil.initialize(this.context);
                                this.flagsPersisted = true;
                            },
                            this.executor);
                }
                // Called whether or not the persist task was passed, and with the label
                // persistFlagsClient in both the client and service modes.
                FutureHandler.handle(future, "persistFlagsClient", Ud1.OooO0oo);
            }
        }
    }
}
