/*
 * Collects per-app signal tokens on the given executor and returns a future of SignalResult. The
 * result of fallbackSignals.matchesPattern picks which ConfigManager flags gate each step: an
 * optional SignalStore token, a SignalHelper prefetch or token, and the SignalFlags state.
 * Comparing versionInfo.OooooO0 with the fallbackMinVersion flag decides between prefetching and
 * fetching the helper token. An IOException from any step is logged, and the result is then built
 * from the pattern match alone.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import java.io.IOException;
import com.google.common.util.concurrent.ListenableFuture;

public final class SignalCollector implements InfoProvider {
    public final Context context;
    public final AdRequestConfig5 fallbackSignals;
    public final ListeningExecutorService2 executor;
    public final VersionInfoParcel versionInfo;

    public SignalCollector(Context context, ListeningExecutorService2 listeningExecutorService2, AdRequestConfig5 adRequestConfig5, VersionInfoParcel versionInfoParcel) {
        this.context = context;
        this.executor = listeningExecutorService2;
        this.fallbackSignals = adRequestConfig5;
        this.versionInfo = versionInfoParcel;
    }

    @Override
    public final ListenableFuture collectSignals() {
        // All the work, including the token fetches, runs inside the callable on executor rather
        // than on the caller's thread.
        return executor.submitCallableListenable(() -> {
            try {
                Context context = this.context;
                boolean isGaid = this.fallbackSignals.matchesPattern();
                // Both tokens start as new SessionTokens and stay that way when their branch is
                // skipped; signalEnabled likewise starts as true.
                SessionToken storeToken = new SessionToken();
                SessionToken helperToken = new SessionToken();
                boolean signalEnabled = true;
                // With a pattern match and skipSignalsWhenLimited off, the method returns
                // SignalResult(true) and skips every fetch.
                if (isGaid) {
                    if (!(Boolean) ConfigManager.getInstance().getValue(AdFlags.skipSignalsWhenLimited)) {
                        return new SignalResult(true);
                    }
                }
                if ((!isGaid && (Boolean) ConfigManager.getInstance().getValue(AdFlags.signalStoreEnabled))
                        || (isGaid && (Boolean) ConfigManager.getInstance().getValue(AdFlags.signalStoreEnabledWhenLimited))) {
                    SignalStore signalStore = SignalStore.getInstance(context);
                    storeToken = signalStore.fetchToken((Long) ConfigManager.getInstance().getValue(AdFlags.signalStoreTtl),
                            ServiceLocator.getInstance().getConfig().getTimeout());
                }
                if ((Boolean) ConfigManager.getInstance().getValue(AdFlags.fallbackSignalsEnabled)) {
                    // The prefetch runs only below the minimum version; at or above it, the helper
                    // branch fetches a token instead.
                    if (this.versionInfo.OooooO0 < ((Integer) ConfigManager.getInstance().getValue(AdFlags.fallbackMinVersion)).intValue()) {
                        SignalHelper.getInstance(context).prefetch();
                    }
                }
                boolean fallbackEnabled;
                if ((!isGaid && (Boolean) ConfigManager.getInstance().getValue(AdFlags.helperEnabled))
                        || (isGaid && (Boolean) ConfigManager.getInstance().getValue(AdFlags.helperEnabledWhenLimited))) {
                    SignalHelper signalHelper = SignalHelper.getInstance(context);
                    SignalFlags signalFlags = SignalFlags.getInstance(context);
                    // Below the minimum version, the helper token stays new and signalEnabled
                    // stays true, but fallbackEnabled is still read from SignalFlags.
                    if (this.versionInfo.OooooO0 >= ((Integer) ConfigManager.getInstance().getValue(AdFlags.fallbackMinVersion)).intValue()) {
                        helperToken = signalHelper.fetchToken((Long) ConfigManager.getInstance().getValue(AdFlags.helperTtl),
                                ServiceLocator.getInstance().getConfig().getTimeout());
                        signalEnabled = signalFlags.isSignalEnabled();
                    }
                    fallbackEnabled = signalFlags.isFallbackEnabled();
                } else {
                    // With the helper branch off, both booleans report true.
                    signalEnabled = true;
                    fallbackEnabled = true;
                }
                return new SignalResult(storeToken, helperToken, signalEnabled, fallbackEnabled, isGaid);
            } catch (IOException e) {
                // matchesPattern is called again because isGaid from the try block is out of scope
                // in this handler.
                ServiceLocator serviceLocator = ServiceLocator.getInstance();
                serviceLocator.logError(e, "PerAppIdSignal");
                AdRequestConfig5 adRequest = this.fallbackSignals;
                boolean isGaid = adRequest.matchesPattern();
                return new SignalResult(isGaid);
            }
        });
    }

    @Override
    public final int getTaskId() {
        return 53;
    }
}
