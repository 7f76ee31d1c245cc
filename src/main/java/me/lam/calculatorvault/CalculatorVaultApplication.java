/*
 * Application subclass that exposes itself as a static singleton, chooses the vault's storage root
 * and tracks whether a listening activity is in the foreground. On creation it records the
 * instance and switches filesDirectory to the legacy path once the persisted migration failure
 * count passes the threshold. It then installs a Picasso singleton with thumbnail and video-frame
 * request handlers, initializes MobileAds and builds a MigrationTask. Activities report resume and
 * pause through activityResumed and activityPaused, which set foregroundActive and notify the
 * single registered AppStateListener. The migration error count lives in default SharedPreferences
 * and is read, incremented and cleared by the helper methods.
 */
package me.lam.calculatorvault;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.util.Log;

import com.google.android.gms.ads.MobileAds;

import java.io.File;

import me.lam.calculatorvault.activity.BaseActivity;

import com.squareup.picasso.Picasso;
import unnamed.ImageThumbFetcher;
import unnamed.VideoFrameFetcher;
import androidx.multidex.MultiDex;
import unnamed.MigrationTask;

public final class CalculatorVaultApplication extends Application {

    public final static String logTag = "CVApplication";
    /**
     * The failure count must exceed this value, not equal it: after four recorded failures the
     * count is 4 > 3 and the legacy directory is used, while three failures keep the newer
     * location.
     */
    public final static int migrationErrorThreshold = 3;
    public final static String migratingFilesErrorCountKey = "key_migrating_files_error_count";

    /**
     * Assigned in onCreate, so getInstance returns null before the application object has been
     * created.
     */
    public static CalculatorVaultApplication instance = null;

    public static CalculatorVaultApplication getInstance() {
        return instance;
    }

    public final void log(final String message) {
        // Debug logging is disabled.
    }

    /**
     * Kept mutable so onCreate can redirect it; any class that copies it in a static initializer,
     * such as StoragePaths.rootDirectory, sees the redirected value only if that class loads after
     * onCreate has run.
     */
    public static String filesDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)
            .getPath() + File.separator + ".me.lam.calculatorvault" + File.separator;

    /**
     * Old storage location, used when migrating files failed too often.
     */
    @Deprecated
    public static String legacyFilesDirectory = Environment.getExternalStorageDirectory().getPath() + File.separator
            + ".me.lam.calculatorvault" + File.separator;

    public boolean foregroundActive = false;
    public MigrationTask migrationTask;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        if (getMigrationErrorCount() > migrationErrorThreshold) {
            CalculatorVaultApplication.filesDirectory = CalculatorVaultApplication.legacyFilesDirectory;
        }

        Picasso.setSingletonInstance(
                new Picasso.Builder(getApplicationContext())
                        .addRequestHandler(new ImageThumbFetcher())
                        .addRequestHandler(new VideoFrameFetcher())
                        .build());
        // Any failure from the ad SDK is caught and printed, so an ad initialization problem does
        // not stop application startup.
        try {
            MobileAds.initialize(this, initializationStatus -> {
            });
        } catch (Throwable error) {
            error.printStackTrace();
        }
        initMigrationTask();

        log(":onCreate");
    }

    @Override
    public final void onLowMemory() {
        super.onLowMemory();
        Log.w(logTag, this + ":onLowMemory");
        System.gc();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        Log.w(logTag, this + ":onTerminate");
    }

    @Override
    public final void onTrimMemory(int level) {
        super.onTrimMemory(level);
        Log.w(logTag, this + ":onTrimMemory, level=" + level);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        log(":onConfigurationChanged, newConfig:" + newConfig);
    }

    public final void initMigrationTask() {
        try {
            migrationTask = new MigrationTask(this);
        } catch (Throwable error) {
            error.printStackTrace();
        }
    }

    public final boolean isInForeground() {
        return foregroundActive;
    }

    public final void activityResumed(BaseActivity activity) {
        // Activities that report being launched internally do not change the state, and a resume
        // only counts when a listener is registered.
        if (!activity.isLaunchedInternally() && stateListener != null) {
            foregroundActive = true;
            stateListener.onForeground();
        }
    }

    public final void activityPaused(BaseActivity activity) {
        // Unlike a resume, a pause only reports background when the paused activity is itself the
        // registered listener, so pausing any other activity leaves foregroundActive true.
        if (!activity.isLaunchedInternally() && stateListener != null && activity == stateListener) {
            foregroundActive = false;
            stateListener.onBackground();
        }
    }

    public AppStateListener stateListener;

    public final void setStateListener(AppStateListener listener) {
        this.stateListener = listener;
    }

    public int getMigrationErrorCount() {
        return PreferenceManager.getDefaultSharedPreferences(this).getInt(migratingFilesErrorCountKey, 0);
    }

    public void incrementMigrationErrors() {
        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        final int count = preferences.getInt(migratingFilesErrorCountKey, 0);
        // This is a read-modify-write on the stored count; apply writes to disk asynchronously,
        // but the in-memory preferences already hold the new value for the next
        // getMigrationErrorCount call.
        preferences.edit().putInt(migratingFilesErrorCountKey, count + 1).apply();
    }

    public void clearMigrationErrors() {
        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Removing the key makes getMigrationErrorCount fall back to its default of 0.
        preferences.edit().remove(migratingFilesErrorCountKey).apply();
    }

    public interface AppStateListener {
        void onForeground();

        void onBackground();
    }
}
