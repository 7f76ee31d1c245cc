/*
 * Holds process-wide ad state: application context, version info, settings, signal collector,
 * optional CSI and action reporters, request counters, a cached permissions lookup and a
 * network-availability flag. initialize must run before any method that reads context or
 * versionInfo without a null check, such as getResources and the report methods. Its setup block
 * runs once under lock, while the signals-service step after it runs on every call. The counters
 * and network flag are atomics that need no lock, and the permissions future is created under
 * sessionLock.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;
import com.google.common.util.concurrent.ListenableFuture;

@ParameterAnnotation
public final class AppState {
   /**
    * Guards the one-time setup in initialize and the synchronized reads of csiReporter, override
    * and adSettings.
    */
   public final Object lock = new Object();
   public final AdSettingsImpl adSettings = new AdSettingsImpl();
   public final SignalCollector signalCollector;
   public VersionInfoParcel versionInfo;
   public String name;
   public Context context;
   /**
    * Set only at the end of the locked setup in initialize; once it is true, later initialize
    * calls skip straight to the signals-service step.
    */
   public boolean initialized = false;
   @Nullable
   public CsiReporter csiReporter = null;
   @Nullable
   public ActionReporter actionReporter = null;
   /**
    * A null value means nothing has been set; getOverride and setOverride access it under lock.
    */
   @Nullable
   public Boolean override = null;
   public final AtomicInteger activeRequests = new AtomicInteger(0);
   public final AtomicInteger pendingCount = new AtomicInteger(0);
   public final ThrottleState throttleState;
   public final Object sessionLock;
   /**
    * getRequestedPermissions creates this future once while holding sessionLock, so concurrent
    * callers share one lookup task.
    */
   @GuardedBy("grantedPermissionLock")
   public ListenableFuture permissionsFuture;
   /**
    * Starts false. isNetworkConnected reads it when the callback path is active, and initialize
    * forces it to true if registering the callback throws.
    */
   public final AtomicBoolean networkAvailable = new AtomicBoolean();

   public AppState() {
      SignalCollector collector = new SignalCollector(TokenSource.create(), this.adSettings);
      this.signalCollector = collector;
      ThrottleState throttle = new ThrottleState(null);
      this.throttleState = throttle;
      Object permissionLock = new Object();
      this.sessionLock = permissionLock;
   }

   /**
    * When versionInfo.OooooOO is true, returns the app context's resources. Otherwise it loads a
    * context through DynamiteLoader and returns that context's resources only when
    * DYNAMITE_RESOURCES is on. A WrappedException is logged and yields null, so callers must
    * handle null.
    */
   @Nullable
   public final Resources getResources() {
      if (this.versionInfo.OooooOO) {
         return this.context.getResources();
      } else {
         try {
            FlagValue flag = AdFlags.DYNAMITE_RESOURCES;
            if (((Boolean)ConfigManager.getInstance().getValue(flag)).booleanValue()) {
               Context remoteContext = DynamiteLoader.load(this.context);
               return remoteContext.getResources();
            } else {
               Context remoteContext = DynamiteLoader.load(this.context);
               remoteContext.getResources();
               return null;
            }
         } catch (WrappedException e) {
            int logLevel = AdsLog.NONE;
            Logger2.logError("Cannot load resource from dynamite apk or local jar", e);
            return null;
         }
      }
   }

   public final VersionInfoParcel getVersionInfo() {
      return this.versionInfo;
   }

   public final CsiReporter getCsiReporter() {
      return this.csiReporter;
   }

   public final AtomicBoolean getNetworkAvailableFlag() {
      return this.networkAvailable;
   }

   /**
    * Unlike getCsiReporter, reads under lock, so it sees the value initialize wrote on another
    * thread.
    */
   @Nullable
   public final CsiReporter getCsiReporterSynchronized() {
      Object monitor = this.lock;
      synchronized(monitor) {
         return this.csiReporter;
      }
   }

   public final Boolean getOverride() {
      Object monitor = this.lock;
      synchronized(monitor) {
         return this.override;
      }
   }

   public final void setOverride(Boolean value) {
      Object monitor = this.lock;
      synchronized(monitor) {
         this.override = value;
      }
   }

   public final void updateThrottleState() {
      this.throttleState.updateState();
   }

   /**
    * Every step before initialized is set runs inside lock, so two concurrent first calls cannot
    * both run setup. The order matters because settings.init and the registry lookup read the
    * context and versionInfo assigned just before them.
    */
   public final void initialize(Context context, VersionInfoParcel info, @Nullable ActionReporter reporter) {
      Object monitor = this.lock;
      synchronized(monitor) {
         if (!this.initialized) {
            // Stores the application context, not the passed one; all later methods use this
            // stored value.
            Context appContext = context.getApplicationContext();
            this.context = appContext;
            this.versionInfo = info;
            ServiceLocator.getRegistry().register(this.signalCollector);
            AdSettingsImpl settings = this.adSettings;
            Context settingsContext = this.context;
            settings.init(settingsContext);
            Context registryContext = this.context;
            VersionInfoParcel registryInfo = this.versionInfo;
            AttributionRegistry.getRegistry(registryContext, registryInfo);
            this.actionReporter = reporter;
            ServiceLocator.init();
            // A CSI reporter exists only when CSI_ENABLED is true; otherwise csiReporter stays
            // null and no registration task is scheduled.
            FlagValue csiFlag = AdFlags.CSI_ENABLED;
            CsiReporter csi;
            if (!((Boolean)ConfigManager.getInstance().getValue(csiFlag))) {
               AdsLog.logVerbose("CsiReporterFactory: CSI is not enabled. No CSI reporter created.");
               csi = null;
            } else {
               csi = new CsiReporter();
            }

            this.csiReporter = csi;
            if (csi != null) {
               FutureHandler.register(new CsiReporterInitializer(this).getTask(), "AppState.registerCsiReporter", Scopes.csiExecutor);
            }

            Context callbackContext = this.context;
            // The callback path needs API 26 and the NETWORK_CALLBACK flag, the same two
            // conditions isNetworkConnected checks before trusting networkAvailable.
            if (ApiLevels.isAtLeastApi26()) {
               FlagValue callbackFlag = AdFlags.NETWORK_CALLBACK;
               if (((Boolean)ConfigManager.getInstance().getValue(callbackFlag))) {
                  Object service = callbackContext.getSystemService("connectivity");
                  ConnectivityManager connectivityManager = (ConnectivityManager)service;

                  try {
                     NetworkStateCallback callback = new NetworkStateCallback(this);
                     connectivityManager.registerDefaultNetworkCallback(callback);
                  } catch (RuntimeException e) {
                     int logLevel = AdsLog.NONE;
                     Logger2.logError("Failed to register network callback", e);
                     AtomicBoolean available = this.networkAvailable;
                     available.set(true);
                  }
               }
            }

            // initialized is set before the permissions lookup starts, because that lookup needs a
            // non-null context. The returned future is discarded. sessionLock is taken while lock
            // is held, so the lock order here is lock, then sessionLock.
            this.initialized = true;
            this.getRequestedPermissions();
         }
      }

      // Runs on every call, outside lock, with the passed context and info rather than the stored
      // ones.
      FlagValue legacyFlag = AdFlags.LEGACY_INIT;
      if (!((Boolean)ConfigManager.getInstance().getValue(legacyFlag))) {
         ServiceLocator.getSignalsService().initialize(context, info.Ooooo00);
      }

   }

   public final void reportError(Throwable error, String message) {
      Context current = this.context;
      VersionInfoParcel info = this.versionInfo;
      AttributionRegistry.getRegistry(current, info).reportError(error, message);
   }

   /**
    * Like reportError, but also passes the ERROR_SAMPLING_RATE test value, converted from Double
    * to float, as the sampling argument.
    */
   public final void reportSampledError(Throwable error, String message) {
      Context current = this.context;
      VersionInfoParcel info = this.versionInfo;
      AttributionRegistry.getRegistry(current, info).reportSampled(error, message, ((Double)TestConfig.ERROR_SAMPLING_RATE.get()).floatValue());
   }

   /**
    * Uses the registry's tracker rather than the registry; it still needs context and versionInfo
    * from initialize.
    */
   public final void reportErrorWithTracker(Throwable error, String message) {
      Context current = this.context;
      VersionInfoParcel info = this.versionInfo;
      AttributionRegistry.getTracker(current, info).reportError(error, message);
   }

   public final void decrementActiveRequests() {
      this.activeRequests.decrementAndGet();
   }

   public final void incrementActiveRequests() {
      this.activeRequests.incrementAndGet();
   }

   public final int getActiveRequests() {
      return this.activeRequests.get();
   }

   public final void incrementPendingRequests() {
      this.pendingCount.incrementAndGet();
   }

   public final AdSettings getAdSettings() {
      Object monitor = this.lock;
      synchronized(monitor) {
         return this.adSettings;
      }
   }

   public final int getPendingRequests() {
      return this.pendingCount.get();
   }

   @Nullable
   public final Context getContext() {
      return this.context;
   }

   public final String getName() {
      return this.name;
   }

   public final SignalCollector getSignalCollector() {
      return this.signalCollector;
   }

   /**
    * Returns an already completed empty list when context is null or PERMISSIONS_LOOKUP is true.
    * Otherwise the first caller submits a lookup to Scopes.dispatcher and caches the future; later
    * callers get that same future, even after it has completed.
    */
   public final ListenableFuture getRequestedPermissions() {
      Context current = this.context;
      if (current != null) {
         FlagValue flag = AdFlags.PERMISSIONS_LOOKUP;
         if (!((Boolean)ConfigManager.getInstance().getValue(flag))) {
            ListenableFuture future;
            synchronized(this.sessionLock) {
               future = this.permissionsFuture;
               if (future == null) {
                  return this.permissionsFuture = Scopes.dispatcher.submit(() -> {
                     Context appContext = AppContextWrapper.unwrapContext(this.context);
                     ArrayList<String> permissions = new ArrayList<>();
                     PackageInfo info;
                     try {
                        // A missing package yields an empty list instead of a failed future.
                        info = PackageInfoProvider.from(appContext).getPackageInfo(appContext.getApplicationInfo().packageName, 4096);
                     } catch (PackageManager.NameNotFoundException e) {
                        return permissions;
                     }

                     // Both arrays must be present. The loop walks requestedPermissions and reads
                     // the flags at the same index; for example, permissions [A, B, C] with flags
                     // [2, 0, 3] produce [A, C].
                     if (info.requestedPermissions != null && info.requestedPermissionsFlags != null) {
                        int index = 0;

                        while(true) {
                           String[] requested = info.requestedPermissions;
                           if (index >= requested.length) {
                              return permissions;
                           }

                           // flag 2 marks a requested permission that has been granted
                           if ((info.requestedPermissionsFlags[index] & 2) != 0) {
                              permissions.add(requested[index]);
                           }

                           ++index;
                        }
                     }

                     return permissions;
                  });
               }
            }

            return future;
         }
      }

      List empty = new ArrayList();
      return Futures.completed(empty);
   }

   /**
    * On the callback path, returns the cached flag without a system call. Otherwise it queries
    * ConnectivityManager for the active network, and no active network counts as disconnected.
    */
   public final boolean isNetworkConnected(Context context) {
      if (ApiLevels.isAtLeastApi26()) {
         FlagValue flag = AdFlags.NETWORK_CALLBACK;
         if (((Boolean)ConfigManager.getInstance().getValue(flag))) {
            AtomicBoolean available = this.networkAvailable;
            return available.get();
         }
      }

      Object service = context.getSystemService("connectivity");
      NetworkInfo activeNetwork = ((ConnectivityManager)service).getActiveNetworkInfo();
      return activeNetwork != null && activeNetwork.isConnected();
   }

   public final void setName(String name) {
      this.name = name;
   }

   @Nullable
   public final ActivityManager.MemoryInfo getMemoryInfo() {
      Context current = this.context;
      return AdUtils.getMemoryInfo(current);
   }

   public final ActionReporter getActionReporter() {
      return this.actionReporter;
   }

   public final Context getAppContext() {
      return this.context;
   }

   public final Object getSessionLock() {
      return this.lock;
   }
}
