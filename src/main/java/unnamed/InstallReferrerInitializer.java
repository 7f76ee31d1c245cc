/*
 * Starts the install referrer request: unless the settings say to skip it, it connects the client
 * and sends a request whose callback is given this instance. Any exception from these steps is
 * caught and reported, never rethrown. A config flag decides whether the unsampled or the sampled
 * reporter receives the exception. Each reporter is created from the context and cached in its own
 * field. The getters expose the constructor arguments.
 */
package unnamed;

import android.content.Context;
import androidx.annotation.VisibleForTesting;

public final class InstallReferrerInitializer {

    public final AdServiceHelper installReferrerClient;
    public final ActionReporter listener;
    public final Context context;
    public final AdSettings featureFlags;
    @VisibleForTesting public AttributionSource2 errorReporter;
    @VisibleForTesting public AttributionSource2 unsampledErrorReporter;

    public InstallReferrerInitializer(AdServiceHelper installReferrerClient, ActionReporter listener,
                                      Context context, AdSettings featureFlags) {
        this.installReferrerClient = installReferrerClient;
        this.listener = listener;
        this.context = context;
        this.featureFlags = featureFlags;
    }

    public final void initializeAndReport() {
        try {
            // When skipping, neither connect nor sendRequest runs and nothing is reported.
            if (featureFlags.shouldSkipInstallReferrer()) {
                return;
            }
            // connect runs before sendRequest.
            installReferrerClient.connect();
            installReferrerClient.sendRequest(new InstallReferrerCallback(this));
        } catch (Exception e) {
            // The value is cast to Boolean, so the config entry must hold a Boolean; it selects
            // both the reporter and the label sent with the exception.
            Object obj = ConfigManager.getInstance().getValue(AdFlags.UNSAMPLED_INSTALL_REFERRER_REPORTING);
            if (((Boolean) obj).booleanValue()) {
                // Each reporter is created on its first failure and reused for later ones.
                if (unsampledErrorReporter == null) {
                    unsampledErrorReporter = AttributionRegistry.getUnsampledReporter(context);
                }
                unsampledErrorReporter.report(e, "InstallReferrerUnsampled.initializeAndReport");
            } else {
                if (errorReporter == null) {
                    errorReporter = AttributionRegistry.getReporter(context);
                }
                errorReporter.report(e, "InstallReferrer.initializeAndReport");
            }
        }
    }

    public final Context getContext() {
        return context;
    }

    public final AdServiceHelper getInstallReferrerClient() {
        return installReferrerClient;
    }

    public final ActionReporter getListener() {
        return listener;
    }

    public final AdSettings getFeatureFlags() {
        return featureFlags;
    }
}
