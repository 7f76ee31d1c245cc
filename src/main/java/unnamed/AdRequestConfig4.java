/*
 * Holds the settings used to build a player or loader: the constructor fills every field with a
 * default, and callers then change them by writing the public fields. Six provider and mapper
 * fields are wired to small wrappers around the given context or component factory. All the other
 * fields get fixed values. Only context and FLAGS_DEFAULT are final.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Looper;

import java.util.Objects;

public final class AdRequestConfig4 {

    public static final int FLAGS_DEFAULT = 0;
    public PlaybackSpeedController backoffPolicy;
    public boolean cacheEnabled;
    public int cacheMaxBytes;
    public TimeSource mode;
    public boolean autoRetry;
    public SeekMode state;
    public ViewportConfig strategy;
    public int retryCount;
    public long initialDelayMs;
    public long maxDelayMs;
    public int timeoutMs;
    public int backBufferMs;
    public String tag;
    public int offsetMs;
    public int maxCount;
    public final Context context;
    public Provider6 primaryFetcher;
    public Provider6 fetcherFactory;
    public Provider6 secondaryFetcher;
    public boolean ready;
    public Provider6 tertiaryFetcher;
    public Mapper loaderFactory;
    public Provider6 fallbackFetcher;
    public Looper looper;
    public AudioSetup priority;
    public boolean enabled;

    /**
     * The wrapper objects are built before Objects.requireNonNull runs, so a null context reaches
     * their constructors first. The null check still fails before any field of this object is
     * assigned.
     */
    public AdRequestConfig4(Context context, ComponentFactory componentFactory) {
        ValueHolder6 valueHolder6 = new ValueHolder6(componentFactory);
        ContextValueSupplier contextValueSupplier = new ContextValueSupplier(context);
        ModuleDepWrapper123 moduleDepWrapper123 = new ModuleDepWrapper123(context);
        Provider6 provider6 = LoadPolicy::new;
        ContextProvider contextProvider = new ContextProvider(context);
        Mapper collectorFactory = (Mapper<TimeSource, EventCollector>) EventCollector::new;
        Objects.requireNonNull(context);
        this.context = context;
        this.primaryFetcher = valueHolder6;
        this.secondaryFetcher = contextValueSupplier;
        this.tertiaryFetcher = moduleDepWrapper123;
        this.fetcherFactory = provider6;
        this.fallbackFetcher = contextProvider;
        this.loaderFactory = collectorFactory;
        this.looper = Logging.getLooper();
        this.priority = AudioSetup.DEFAULT;
        this.retryCount = 1;
        this.autoRetry = true;
        this.state = SeekMode.DEFAULT;
        this.strategy = ViewportConfig.DEFAULT;
        // Two of the arguments are given in milliseconds and converted with Logging.msToUs before
        // the call. The other numbers and the trailing null are passed as written.
        this.backoffPolicy = new PlaybackSpeedController(0.97f, 1.03f, 1000L, 1.0E-7f, Logging.msToUs(20L), Logging.msToUs(500L), 0.999f, null);
        this.mode = TimeSource.SYSTEM;
        this.initialDelayMs = 500L;
        this.maxDelayMs = 2000L;
        this.timeoutMs = 600000;
        // Integer.MAX_VALUE here and in maxCount puts no practical cap on these values.
        this.cacheMaxBytes = Integer.MAX_VALUE;
        this.maxCount = Integer.MAX_VALUE;
        this.backBufferMs = 600000;
        this.cacheEnabled = true;
        this.tag = "";
        this.offsetMs = -1000;
        if (Build.VERSION.SDK_INT >= 35) {
            int i = PlayerInitializer.VERSION;
        }
        this.enabled = true;
    }

    static {
        String str = Logging.DEVICE_INFO;
        // emulator check on the device name; the result is not used
        String deviceName = DeviceNameFormatter.format(Build.DEVICE);
        if (!deviceName.contains("emulator") && !deviceName.contains("emu64a") && !deviceName.contains("emu64x")) {
            deviceName.contains("generic");
        }
    }
}
