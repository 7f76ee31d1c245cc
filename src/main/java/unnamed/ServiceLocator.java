/*
 * Holds one instance of each shared component in a single static INSTANCE, created when the class
 * is first loaded. Most components are built by field initializers, which run in declaration order
 * before the constructor body. The constructor then picks platform hooks by the running Android
 * SDK level and builds the activity tracker. The static getters only read fields of INSTANCE, so
 * an instance made through the public constructor is never returned by them.
 */
package unnamed;

import android.os.Build;

/**
 * Manual service locator wiring core components.
 */
public final class ServiceLocator {

    /**
     * Creating INSTANCE during class initialization builds every component at once, the first time
     * any static getter is called.
     */
    public static final ServiceLocator INSTANCE = new ServiceLocator();

    public final Environment environment = new Environment();
    public final OverlayLauncher overlayLauncher = new OverlayLauncher();
    public final AdUtil adUtil = new AdUtil();
    public final AdLoaderFactory3 adLoaderFactory = new AdLoaderFactory3();
    public final AnrWatchdog anrWatchdog = new AnrWatchdog();
    /**
     * Set only in the constructor, after every initialized field above and below has already been
     * built.
     */
    public final PlatformHooks platformHooks;
    public final ActivityTracker activityTracker;
    public final AppState appState = new AppState();
    public final VolumeController volumeController = new VolumeController();
    public final AdCacheManager adCacheManager = new AdCacheManager();
    /**
     * Taken from ClockFactory, not built with new like most other components.
     */
    public final Clock2 clock = ClockFactory.create();
    public final ViewLifecycleHost viewLifecycleHost = new ViewLifecycleHost();
    public final Telemetry telemetry = new Telemetry();
    public final AdIdConnection adIdConnection = new AdIdConnection();
    public final Reporter reporter = new Reporter();
    public final ContextRegistry contextRegistry = new ContextRegistry();
    public final FileCache fileCache = new FileCache();
    public final NetworkMonitor networkMonitor = new NetworkMonitor();
    public final PreferencesStore preferencesStore = new PreferencesStore();
    public final ClickTracker clickTracker = new ClickTracker();
    public final CrashHandler crashHandler = new CrashHandler();
    public final Throttler throttler = new Throttler();
    public final SessionStore sessionStore = new SessionStore();
    public final BitmapCache bitmapCache = new BitmapCache();
    /**
     * Declared by its interface type but built as the QueueManagerImpl implementation.
     */
    public final QueueManager queueManager = new QueueManagerImpl();
    public final EventQueue eventQueue = new EventQueue();
    public final SourceHolder sourceHolder = new SourceHolder();
    public final ConfigStore configStore = new ConfigStore();
    public final ListenerRegistry listenerRegistry = new ListenerRegistry();
    public final ViewListeners viewListeners = new ViewListeners();

    public ServiceLocator() {
        int sdk = Build.VERSION.SDK_INT;
        PlatformHooksBase hooks;
        // The checks run from the highest SDK level down, so the first match wins: SDK 29 fails
        // the 30 check and gets DisplayCutoutHelper, while SDK 23 matches none and gets the base
        // hooks.
        if (sdk >= 30) hooks = new TargetedAvailabilityChecker();
        else if (sdk >= 28) hooks = new DisplayCutoutHelper();
        else if (sdk >= 26) hooks = new OfflineNotificationHelper();
        else if (sdk >= 24) hooks = new NougatHooks();
        else hooks = new PlatformHooksBase();
        this.platformHooks = hooks;

        // Assigned after the hooks are chosen; no field initializer depends on it.
        this.activityTracker = new ActivityTracker();
    }

    public static AnrWatchdog getAnrWatchdog() { return INSTANCE.anrWatchdog; }

    public static ConfigStore getConfigStore() { return INSTANCE.configStore; }

    public static ListenerRegistry getListenerRegistry() {
        return INSTANCE.listenerRegistry;
    }

    public static ViewListeners getViewListeners() {
        return INSTANCE.viewListeners;
    }

    public static SourceHolder getSourceHolder() {
        return INSTANCE.sourceHolder;
    }

    public static OverlayLauncher getOverlayLauncher() { return INSTANCE.overlayLauncher; }

    public static Environment getEnvironment() { return INSTANCE.environment; }

    public static AdUtil getAdUtil() { return INSTANCE.adUtil; }

    public static AdLoaderFactory3 getAdLoaderFactory() { return INSTANCE.adLoaderFactory; }

    public static PlatformHooks getPlatformHooks() { return INSTANCE.platformHooks; }

    public static ActivityTracker getActivityTracker() { return INSTANCE.activityTracker; }

    public static AppState getAppState() { return INSTANCE.appState; }

    public static AdCacheManager getAdCacheManager() { return INSTANCE.adCacheManager; }

    public static VolumeController getVolumeController() { return INSTANCE.volumeController; }

    public static Clock2 getClock() { return INSTANCE.clock; }

    public static ViewLifecycleHost getViewLifecycleHost() {
        return INSTANCE.viewLifecycleHost;
    }

    public static AdIdConnection getAdIdConnection() { return INSTANCE.adIdConnection; }

    public static Telemetry getTelemetry() { return INSTANCE.telemetry; }

    public static Reporter getReporter() { return INSTANCE.reporter; }

    public static ClickTracker getClickTracker() { return INSTANCE.clickTracker; }

    public static FileCache getFileCache() { return INSTANCE.fileCache; }

    public static ContextRegistry getContextRegistry() { return INSTANCE.contextRegistry; }

    public static NetworkMonitor getNetworkMonitor() { return INSTANCE.networkMonitor; }

    public static PreferencesStore getPreferencesStore() { return INSTANCE.preferencesStore; }

    public static CrashHandler getCrashHandler() { return INSTANCE.crashHandler; }

    public static QueueManager getQueueManager() { return INSTANCE.queueManager; }

    public static Throttler getThrottler() { return INSTANCE.throttler; }

    public static BitmapCache getBitmapCache() { return INSTANCE.bitmapCache; }

    public static SessionStore getSessionStore() { return INSTANCE.sessionStore; }

    public static EventQueue getEventQueue() { return INSTANCE.eventQueue; }
}
