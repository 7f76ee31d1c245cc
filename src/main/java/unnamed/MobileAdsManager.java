/*
 * Implements the mobile ads setting-manager surface on top of injected collaborators and the
 * AdServices singletons. initialize() does real work only on its first call per instance, guarded
 * by the object lock. It sets up flags, SDK state and device info, then starts optional flag-gated
 * tasks on background executors. Volume and mute calls go to shared audio settings, while app
 * settings fetches, adapter status, callbacks and request configuration are forwarded to the
 * injected helpers. initializeRewardedAdapters groups rewarded adapter slots by configuration and
 * initializes each adapter not yet initialized. Flag reads go through ConfigManager and cast the
 * value to Boolean.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.ads.internal.client.zzfr;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import androidx.annotation.VisibleForTesting;

public final class MobileAdsManager extends MobileAdsSettingManagerBase {

    /**
     * Stores each collaborator in a field whose name differs from its parameter name. startTime
     * records the clock at construction and is later passed to the app settings fetch in
     * initializeAppSettings.
     */
    @VisibleForTesting
    public MobileAdsManager(Context context, VersionInfoParcel versionInfoParcel, CombinedResult androidInitializer, ResponseParser adapterManager, ContentSettingsManager configurationManager, TaskRunner3 testsManager, SourceHolder configurationManagerAlternative, AppSettingsManager shortcutManager, AdRequestOptions buildManager, SessionTracker chimeraToolbox, Executor2 linkFetcher, LiteSdkInfoManager postInflationErrorDialog, FlagPersister growthKitInitializer, ActionReporter logging, InstallReferrerInitializer afsConfigValidator) {
        this.versionInfo = versionInfoParcel;
        this.rewardedSettings = androidInitializer;
        this.adapterLoader = adapterManager;
        this.contentSettings = configurationManager;
        this.eventLogger = testsManager;
        this.adRequestHandler = configurationManagerAlternative;
        this.appSettingsManager = shortcutManager;
        this.adRequestOptions = buildManager;
        this.sessionTracker = chimeraToolbox;
        this.signalProvider = linkFetcher;
        this.contentLoader = postInflationErrorDialog;
        this.startupTask = growthKitInitializer;
        this.debugSettings = logging;
        this.viewabilityChecker = afsConfigValidator;
        this.initialized = false;
        this.startTime = AdServices.getClock().currentTimeMillis();
        this.context = context;
    }

    /**
     * Audio state lives in the shared AdServices settings, not in this instance; synchronized here
     * locks this manager only.
     */
    @Override
    public final synchronized boolean getAppMuted() {
        return AdServices.getAudioSettings().isMuted();
    }

    // Drops the stored app id when it no longer validates.
    @VisibleForTesting
    public final void clearInvalidAppId() {
        if (AdServices.getSdkState().getSettings().hasAppId()) {
            String appId = AdServices.getSdkState().getSettings().getAppId();
            Context context = this.context;
            VersionInfoParcel version = this.versionInfo;
            // Validation uses the context, the stored id and the SDK version string; on failure
            // both the has-app-id marker and the stored id are reset.
            if (!AdServices.getAppIdValidator().isValid(context, appId, version.afmaVersion)) {
                AdServices.getSdkState().getSettings().setHasAppId(false);
                AdServices.getSdkState().getSettings().setAppId("");
            }
        }
    }

    @Override
    public final synchronized void initialize() {

        // A repeat call logs and returns, so the flag-gated tasks below are scheduled at most
        // once; synchronized stops two concurrent callers from both passing this check.
        if (this.initialized) {
            int level = AdsLog.NONE;
            Logger2.info("Mobile ads is initialized already.");
            return;
        }
        FlagValue rewardedAdapterInitializationFlag = AdFlags.TOKEN_SOURCE_ENABLED;
        if (((Boolean) ConfigManager.getInstance().getValue(rewardedAdapterInitializationFlag))) {
            // TokenSource is started before AdFlags.initialize; shutdown stops it under the same
            // flag, but only when refresh settings are enabled.
            TokenSource.start();
        }
        Context context = this.context;
        AdFlags.initialize(context);
        VersionInfoParcel version = this.versionInfo;
        AdServices.getSdkState().initialize(context, version, this.debugSettings);
        this.startupTask.persist();
        AdServices.getDeviceInfo().initialize(context);
        // The flag is set only after SDK state, the flag persister and device info finish without
        // throwing, so if one of them fails, a later call starts again from the top.
        this.initialized = true;
        this.eventLogger.startInitialization();
        this.contentSettings.initialize();
        FlagValue loadShortcutsFlag = AdFlags.APP_SETTINGS_MANAGER_ENABLED;
        if (((Boolean) ConfigManager.getInstance().getValue(loadShortcutsFlag))) {
            this.appSettingsManager.initialize();
        }
        this.adRequestOptions.initialize();
        FlagValue removeInvalidAppIdFlag = AdFlags.REMOVE_INVALID_APP_ID;
        if (((Boolean) ConfigManager.getInstance().getValue(removeInvalidAppIdFlag))) {
            // clearInvalidAppId runs on a background executor, so it may finish after initialize
            // returns.
            Scopes.BACKGROUND_EXECUTOR.execute(new Runnable() {
                public final void run() {
                    MobileAdsManager.this.clearInvalidAppId();
                }
            });
        }
        FlagValue warnOnInit = AdFlags.SESSION_TRACKING_ENABLED;
        if (((Boolean) ConfigManager.getInstance().getValue(warnOnInit))) {
            Scopes.BACKGROUND_EXECUTOR.execute(new Runnable() {
                public final void run() {

                    FlagsInitWarning event = new FlagsInitWarning();
                    MobileAdsManager.this.sessionTracker.track(event);
                }

            });
        }
        FlagValue appSettingsFlag = AdFlags.BACKGROUND_INIT_ENABLED;
        if (((Boolean) ConfigManager.getInstance().getValue(appSettingsFlag))) {
            // The context is copied into a final local so the anonymous Runnable can capture it.
            final Context contextRef = this.context;
            Scopes.BACKGROUND_EXECUTOR.execute(new Runnable() {
                public final void run() {

                    BackgroundInitializer.initialize(contextRef, true);
                }
            });
        }
        FlagValue debugLoggingEnabled = AdFlags.DEBUG_LOGGING_ENABLED;
        // Debug signals start only when both DEBUG_LOGGING_ENABLED and FULL_DEBUG_ENABLED are
        // true.
        if (((Boolean) ConfigManager.getInstance().getValue(debugLoggingEnabled))) {
            FlagValue fullDebugEnabled = AdFlags.FULL_DEBUG_ENABLED;
            if (((Boolean) ConfigManager.getInstance().getValue(fullDebugEnabled))) {
                final Context contextRef = this.context;
                Scopes.BACKGROUND_EXECUTOR.execute(new Runnable() {
                    public final void run() {
                        AdServices.getDebugSignals().initialize(contextRef, debugSettings);
                    }
                });
            }
        }
        FlagValue afsValidationEnabled = AdFlags.AFS_VALIDATION_ENABLED;
        if (((Boolean) ConfigManager.getInstance().getValue(afsValidationEnabled))) {

            final InstallReferrerInitializer finalValidator = this.viewabilityChecker;
            // This task is sent to LIGHT_EXECUTOR, unlike the other initialize tasks, which go to
            // BACKGROUND_EXECUTOR.
            Scopes.LIGHT_EXECUTOR.execute(new Runnable() {
                public final void run() {

                    finalValidator.initialize();
                }

            });
        }
    }

    @Override
    public final synchronized float getAppVolume() {
        return AdServices.getAudioSettings().getVolume();
    }

    @Override
    public final List getAdapterStatus() throws RemoteException {
        final TaskRunner3 eventLogger = this.eventLogger;
        List adapterStatuses = eventLogger.getAdapterStatuses();
        return adapterStatuses;
    }

    @Override
    public final String getVersionString() {
        return versionInfo.afmaVersion;
    }

    @Override
    public final void disableMediationAdapterInitialization() {
        this.eventLogger.disableAdapterInitialization();
    }

    @Override
    public final synchronized void shutdown() {
        // With REFRESH_SETTINGS_ENABLED false the method does nothing; otherwise the refresh
        // scheduler stops, and TokenSource also stops if its own flag is on.
        FlagValue enableRefreshSettingsFlag = AdFlags.REFRESH_SETTINGS_ENABLED;
        if (((Boolean) ConfigManager.getInstance().getValue(enableRefreshSettingsFlag))) {
            AdServices.getRefreshScheduler().stop();
            FlagValue rewardedAdapterInitializationFlag = AdFlags.TOKEN_SOURCE_ENABLED;
            if (((Boolean) ConfigManager.getInstance().getValue(rewardedAdapterInitializationFlag))) {
                TokenSource.stop();
            }
        }
    }

    @Override
    public final synchronized void setAppVolume(float volume) {
        AdServices.getAudioSettings().setVolume(volume);
    }

    @Override
    public final void registerAdapterListener(AdEventListener4 listener) throws RemoteException {
        // Listeners registered through this method are always tagged with InvocationSource.API.
        InvocationSource source = InvocationSource.API;
        this.adRequestOptions.addListener(listener, source);
    }

    @Override
    public final void setAdapterCreator(AdSizeParcel eventListener) throws RemoteException {
        this.contentLoader.setAdapterCreator(eventListener);
    }

    @Override
    public final void setAttributionId(String attributionId) {
        this.contentSettings.setAttributionId(attributionId);
    }

    @Override
    public final synchronized void setAppMuted(boolean muted) {
        AdServices.getAudioSettings().setMuted(muted);
    }

    @Override
    public final synchronized void fetchAppSettings(String adContent) {
        FlagValue signalsFlag;
        final Context context = this.context;
        AdFlags.initialize(context);
        // A null or empty adContent, or SIGNALS_ENABLED false, leaves only the flag initialization
        // done.
        if (!TextUtils.isEmpty(adContent)) {
            signalsFlag = AdFlags.SIGNALS_ENABLED;
            if ((Boolean) ConfigManager.getInstance().getValue(signalsFlag)) {
                final VersionInfoParcel parcel = this.versionInfo;
                final Executor2 executor2 = this.signalProvider;
                final AdRequestOptions options = this.adRequestOptions;
                // Unlike initializeAppSettings, this fetch passes no initialization task, no
                // reporter and no start time.
                AdServices.getAppSettingsFetcher().fetch(context, parcel, adContent, (AdapterInitializationTask) null, executor2, (ActionReporter) null, (Long) null, options.getRequestSignals());
                return;
            }
        }
    }

    @Override
    public final void initializeAppSettings(@NullnessKind String initializationConfiguration, IObjectWrapper callback) {

        final AdapterInitializationTask mediationConfigSource;
        boolean shouldInitialize = true;

        Context context = this.context;
        AdFlags.initialize(context);

        FlagValue flag = AdFlags.READ_APP_ID_ENABLED;
        String appId = "";
        // With READ_APP_ID_ENABLED on, the app id is read from the context; a runtime or remote
        // failure is reported and appId stays empty.
        if (((Boolean) ConfigManager.getInstance().getValue(flag))) {
            try {
                AdServices.getUtil();
                appId = AdUtil.getApplicationIdFromContext(context);
            } catch (RuntimeException e) {
                AdServices.getSdkState().reportException(e, "NonagonMobileAdsSettingManager_AppId");
            } catch (RemoteException e) {
                AdServices.getSdkState().reportException(e, "NonagonMobileAdsSettingManager_AppId");
            }
        }

        // Falls back to the caller's configuration string when the context gave no id, for example
        // because the flag was off or the read failed.
        if (true == TextUtils.isEmpty(appId)) {
            appId = initializationConfiguration;
        }

        // With no id from either source, nothing is fetched. Otherwise the fetch runs when
        // SIGNALS_ENABLED or MEDIATION_INIT_ENABLED is true. Example: signals true and mediation
        // false gives a fetch with a null task, and both false gives no fetch.
        if (TextUtils.isEmpty(appId)) {
            shouldInitialize = false;
            mediationConfigSource = null;
        } else {
            FlagValue flag1 = AdFlags.SIGNALS_ENABLED;
            shouldInitialize = (Boolean) ConfigManager.getInstance().getValue(flag1);
            FlagValue mediationFlag = AdFlags.MEDIATION_INIT_ENABLED;
            // The non-short-circuit | combines the two Boolean flag values; the mediation flag is
            // read again just below to decide on the task.
            shouldInitialize = shouldInitialize | (Boolean) ConfigManager.getInstance().getValue(mediationFlag);
            if ((Boolean) ConfigManager.getInstance().getValue(mediationFlag)) {
                // The callback must unwrap to a Runnable, or the cast throws ClassCastException;
                // the task pairs it with this manager.
                Runnable action = (Runnable) ObjectWrapper
                        .unwrap(callback);
                mediationConfigSource = new AdapterInitializationTask(this, action);
                shouldInitialize = true;
            } else {
                mediationConfigSource = null;
            }
        }

        if (shouldInitialize) {
            // This fetch passes debugSettings and the construction-time startTime, which
            // fetchAppSettings passes as null.
            AdServices.getAppSettingsFetcher().fetch(context, this.versionInfo, appId,
                    mediationConfigSource, this.signalProvider, this.debugSettings, this.startTime,
                    this.adRequestOptions.getRequestSignals());
        }
    }

    @Override
    public final void addInitializationCallback(InitializationCallback listener) throws RemoteException {
        final TaskRunner3 eventLogger = this.eventLogger;
        eventLogger.addInitializationCallback(listener);
    }

    @Override
    public final void setRequestConfiguration(zzfr requestConfig) throws RemoteException {
        this.adRequestHandler.setRequestConfiguration(this.context, requestConfig);
    }

    @Override
    public final void enableSameAppKey(boolean safeCSI) throws RemoteException {
        try {
            SignalFlags.getInstance(this.context).setEnabled(safeCSI);
        } catch (IOException e) {
            // The IOException is turned into the RemoteException declared by the interface,
            // keeping only its message, not the cause.
            throw new RemoteException(e.getMessage());
        }
    }

    public final void initializeRewardedAdapters(Runnable after) {
        // The main-thread check runs before any settings are read.
        Preconditions2.checkMainThread("Adapters must be initialized on the main thread.");
        Map rewardedAdapters = AdServices.getSdkState().getSettings().getAppSettings().getRewardedAdapters();
        // An empty rewarded adapter map skips everything, including the after callback.
        if (!rewardedAdapters.isEmpty()) {
            // after runs before any adapter work; if it throws, the failure is logged and no
            // adapter is initialized.
            if (after != null) {
                try {
                    after.run();
                } catch (Throwable t) {
                    int loggingLevel = AdsLog.NONE;
                    Logger2.warn("Could not initialize rewarded ads.", t);
                    return;
                }
            }
            // If rewardedSettings declines, the method ends here, after after has already run.
            if (this.rewardedSettings.shouldInitializeAdapters()) {
                // Maps each configuration name to the ad type names of the slots listing it.
                // Example: slot A with type "rewarded" lists x and y, and slot B with a null type
                // lists x, which gives x→["rewarded"] and y→["rewarded"]. A null type still
                // creates the key, so that configuration is still looked up, and duplicate type
                // names are kept.
                HashMap<String, ArrayList<String>> groupedSlots = new HashMap<String, ArrayList<String>>();
                Iterator loadedAdapters = rewardedAdapters.values().iterator();
                while (loadedAdapters.hasNext()) {
                    AdapterSlotGroup loadedAdapter = (AdapterSlotGroup) loadedAdapters.next();
                    for (AdapterSlot slot : (List<AdapterSlot>) loadedAdapter.slots) {
                        List<String> configurations = (List<String>) slot.configurations;
                        String adTypeName = slot.adTypeName;
                        for (String configuration : configurations) {
                            if (!groupedSlots.containsKey(configuration)) {
                                groupedSlots.put(configuration, new ArrayList<String>());
                            }
                            if (adTypeName != null) {
                                groupedSlots.get(configuration).add(adTypeName);
                            }
                        }
                    }
                }
                // The same empty JSONObject is passed to every adapter lookup.
                JSONObject emptyJson = new JSONObject();
                Iterator entries = groupedSlots.entrySet().iterator();
                while (entries.hasNext()) {
                    Map.Entry entry = (Map.Entry) entries.next();
                    String str = (String) entry.getKey();
                    try {
                        AdLoadParams adLoadParams = this.adapterLoader.getAdapter(str, emptyJson);
                        // A null lookup result is skipped. An adapter is initialized only if it
                        // reports that it is not initialized yet and can initialize, and it gets
                        // its configuration's list of type names.
                        if (adLoadParams != null) {
                            MediationAdapter mediationAdapter = (MediationAdapter) adLoadParams.payload;
                            if (!mediationAdapter.isInitialized() && mediationAdapter.canInitialize()) {
                                ListenerHolder2 mediationAdapterCallback = (ListenerHolder2) adLoadParams.listener;
                                List rewardedTypesList = (List) entry.getValue();
                                mediationAdapter.initialize(this.context, mediationAdapterCallback, rewardedTypesList);
                                // The capacity is the name length plus the 45-character prefix.
                                // String.valueOf turns a null name into "null", so the length call
                                // cannot fail.
                                int str2 = String.valueOf(str).length() + 45;
                                int loggingLevel = AdsLog.NONE;
                                StringBuilder stringBuilder = new StringBuilder(str2);
                                stringBuilder.append("Initialized rewarded video mediation adapter ");
                                stringBuilder.append(str);
                                Logger2.debug(stringBuilder.toString());
                            }
                        }
                    } catch (AdException e1) {
                        // The 56 covers the 55-character prefix plus the closing quote. A failure
                        // for one configuration is logged and the loop moves on to the next.
                        int str4 = String.valueOf(str).length() + 56;
                        int loggingLevel = AdsLog.NONE;
                        StringBuilder stringBuilder = new StringBuilder(str4);
                        stringBuilder.append("Failed to initialize rewarded video mediation adapter \"");
                        stringBuilder.append(str);
                        stringBuilder.append("\"");
                        Logger2.warn(stringBuilder.toString(), e1);
                    }
                }
            }
        }
    }

    @Override
    public final void openDebugMenu(IObjectWrapper callback, String uri) {
        // Two separate guards, one for a null wrapper and one for a wrapper that unwraps to null;
        // each logs and returns without opening anything.
        if (callback == null) {
            int loggingLevel = AdsLog.NONE;
            Logger2.error("Wrapped context is null. Failed to open debug menu.");
            return;
        }
        Context context = (Context) ObjectWrapper.unwrap(callback);
        if (context == null) {
            int loggingLevel = AdsLog.NONE;
            Logger2.error("Context is null. Failed to open debug menu.");
            return;
        }
        // The menu gets the caller's context, the uri and the SDK version string before show().
        DebugMenu devMenu = new DebugMenu(context);
        devMenu.setUri(uri);
        devMenu.setVersion(this.versionInfo.afmaVersion);
        devMenu.show();
    }

    @Override
    public final void setPlugin(String debugInfo) {
        FlagValue debugLoggingEnabled = AdFlags.PLUGIN_ENABLED;
        // Plugin info is stored only when PLUGIN_ENABLED is true; otherwise the call is ignored.
        if (((Boolean) ConfigManager.getInstance().getValue(debugLoggingEnabled))) {
            AdServices.getSdkState().setPlugin(debugInfo);
        }
    }

    public final SourceHolder adRequestHandler;
    public final ResponseParser adapterLoader;
    public final AdRequestOptions adRequestOptions;
    public final AppSettingsManager appSettingsManager;
    public final ContentSettingsManager contentSettings;
    public final LiteSdkInfoManager contentLoader;
    public final Context context;
    public final TaskRunner3 eventLogger;
    /**
     * Set to true by initialize under the object lock and never cleared in this code.
     */
    public boolean initialized;
    public final InstallReferrerInitializer viewabilityChecker;
    public final ActionReporter debugSettings;
    public final SessionTracker sessionTracker;
    public final Executor2 signalProvider;
    public final CombinedResult rewardedSettings;
    public final FlagPersister startupTask;
    /**
     * Boxed clock reading taken in the constructor, used as the start time for the app settings
     * fetch.
     */
    public final Long startTime;
    /**
     * Its afmaVersion is the version string that is returned, validated against and shown in the
     * debug menu.
     */
    public final VersionInfoParcel versionInfo;
}
