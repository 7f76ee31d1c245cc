/*
 * Holds crash reporter settings: a display mode, five on/off flags, a timeout, an icon resource,
 * two activity classes and optional data collector and event listener objects, all in one
 * Serializable object. Defaults come from the field initializers and constructor. The static read
 * and write pairs copy single fields, and Builder drives them: createFromDefaults copies every
 * field from CrashReporter.getConfig() into a fresh instance, the fluent setters change that
 * instance, and install hands it to CrashReporter. The Builder constructor leaves config null, so
 * setters only work after createFromDefaults has filled it.
 */
package unnamed;

import android.app.Activity;

import java.io.Serializable;
import java.lang.reflect.Modifier;

import unnamed.CrashReporter.DataCollector;
import unnamed.CrashReporter.EventListener;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.DrawableRes;

public class CrashConfig implements Serializable {
    // Possible values of the mode setting.
    public static final int MODE_SILENT = 0;

    public static final int MODE_TOAST = 1;

    public static final int MODE_DIALOG = 2;

    /**
     * The constructor doesn't touch mode, so a new config starts in MODE_TOAST; nothing restricts
     * it to the three named values.
     */
    public int mode = MODE_TOAST;
    /**
     * The constructor sets all of these to true except silent, which starts false.
     */
    public boolean enabled, showDialog, showToast, restartApp, silent;

    /**
     * Defaults to 3000 ms in the constructor; no setter or writer checks the value, so zero or
     * negative numbers are stored as given.
     */
    public int timeoutMillis;

    public Integer iconResId = null;

    /**
     * Both activity classes start null; the static writers take a raw Class, so the Activity bound
     * is only enforced by the typed setters.
     */
    public Class<? extends Activity> activityClass = null;
    public Class<? extends Activity> errorActivityClass = null;
    /**
     * These objects are serialized along with the config, which is why Builder rejects non-static
     * inner classes for them.
     */
    public DataCollector dataCollector = null;
    public EventListener eventListener = null;

    public CrashConfig() {
        enabled = true;
        showDialog = true;
        showToast = true;
        restartApp = true;
        silent = false;
        timeoutMillis = 3000;
    }

    // Static accessors used to copy values from one config into another.
    public static boolean readShowDialog(CrashConfig config) {
        return config.showDialog;
    }

    public static int readMode(CrashConfig config) {
        return config.mode;
    }

    /**
     * Each write method returns the value it stored, so a copy can be written as one expression of
     * a read nested in a write.
     */
    public static int writeMode(CrashConfig config, int mode) {
        config.mode = mode;
        return mode;
    }

    public static boolean readEnabled(CrashConfig config) {
        return config.enabled;
    }

    public static Class readErrorActivityClass(CrashConfig config) {
        return config.errorActivityClass;
    }

    public static boolean writeEnabled(CrashConfig config, boolean enabled) {
        config.enabled = enabled;
        return enabled;
    }

    public static Class writeErrorActivityClass(CrashConfig config, Class errorActivityClass) {
        config.errorActivityClass = errorActivityClass;
        return errorActivityClass;
    }

    public static EventListener readEventListener(CrashConfig config) {
        return config.eventListener;
    }

    public static EventListener writeEventListener(CrashConfig config, EventListener eventListener) {
        config.eventListener = eventListener;
        return eventListener;
    }

    public static boolean writeShowDialog(CrashConfig config, boolean showDialog) {
        config.showDialog = showDialog;
        return showDialog;
    }

    public static boolean readShowToast(CrashConfig config) {
        return config.showToast;
    }

    public static boolean writeShowToast(CrashConfig config, boolean showToast) {
        config.showToast = showToast;
        return showToast;
    }

    public static boolean writeRestartApp(CrashConfig config, boolean restartApp) {
        config.restartApp = restartApp;
        return restartApp;
    }

    public static boolean readRestartApp(CrashConfig config) {
        return config.restartApp;
    }

    public static boolean readSilent(CrashConfig config) {
        return config.silent;
    }

    public static boolean writeSilent(CrashConfig config, boolean silent) {
        config.silent = silent;
        return silent;
    }

    public static int writeTimeoutMillis(CrashConfig config, int timeoutMillis) {
        config.timeoutMillis = timeoutMillis;
        return timeoutMillis;
    }

    public static int readTimeoutMillis(CrashConfig config) {
        return config.timeoutMillis;
    }

    public static Integer readIconResId(CrashConfig config) {
        return config.iconResId;
    }

    public static DataCollector writeDataCollector(CrashConfig config, DataCollector dataCollector) {
        config.dataCollector = dataCollector;
        return dataCollector;
    }

    public static Class readActivityClass(CrashConfig config) {
        return config.activityClass;
    }

    public static Integer writeIconResId(CrashConfig config, Integer iconResId) {
        config.iconResId = iconResId;
        return iconResId;
    }

    public static Class writeActivityClass(CrashConfig config, Class activityClass) {
        config.activityClass = activityClass;
        return activityClass;
    }

    public static DataCollector readDataCollector(CrashConfig config) {
        return config.dataCollector;
    }

    /**
     * The instance getters and setters reach the same fields as the static helpers; neither route
     * validates anything.
     */
    public int getMode() {
        return mode;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isShowDialog() {
        return showDialog;
    }

    public boolean isShowToast() {
        return showToast;
    }

    public boolean isSilent() {
        return silent;
    }

    public boolean isRestartApp() {
        return restartApp;
    }

    @Nullable
    public Class<? extends Activity> getActivityClass() {
        return activityClass;
    }

    @Nullable
    public Class<? extends Activity> getErrorActivityClass() {
        return errorActivityClass;
    }

    @Nullable
    @DrawableRes
    public Integer getIconResId() {
        return iconResId;
    }

    public int getTimeoutMillis() {
        return timeoutMillis;
    }

    @Nullable
    public EventListener getEventListener() {
        return eventListener;
    }

    @Nullable
    public DataCollector getDataCollector() {
        return dataCollector;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setShowDialog(boolean showDialog) {
        this.showDialog = showDialog;
    }

    public void setShowToast(boolean showToast) {
        this.showToast = showToast;
    }

    public void setSilent(boolean silent) {
        this.silent = silent;
    }

    public void setRestartApp(boolean restartApp) {
        this.restartApp = restartApp;
    }

    public void setActivityClass(@Nullable Class<? extends Activity> activityClass) {
        this.activityClass = activityClass;
    }

    public void setErrorActivityClass(@Nullable Class<? extends Activity> errorActivityClass) {
        this.errorActivityClass = errorActivityClass;
    }

    public void setIconResId(@Nullable @DrawableRes Integer iconResId) {
        this.iconResId = iconResId;
    }

    public void setTimeoutMillis(int timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    public void setEventListener(@Nullable EventListener eventListener) {
        this.eventListener = eventListener;
    }

    public void setDataCollector(@Nullable DataCollector dataCollector) {
        this.dataCollector = dataCollector;
    }

    /**
     * Mutates a single CrashConfig in place and returns itself from every setter so calls can be
     * chained.
     */
    public static class Builder {
        public CrashConfig config;

        /**
         * Leaves config null; createFromDefaults is what supplies an instance.
         */
        public Builder() {

        }

        /**
         * Returns a builder holding a copy of {@link CrashReporter#getConfig()}.
         */
        @NonNull
        public static Builder createFromDefaults() {
            Builder builder = new Builder();
            CrashConfig defaultConfig = CrashReporter.getConfig();
            // The constructor defaults of this instance are all overwritten by the twelve copies
            // below, one per field.
            CrashConfig config = new CrashConfig();
            // Copying field by field means builder changes don't touch CrashReporter's current
            // config, e.g. setTimeoutMillis(5000) leaves its 3000 in place until install; the
            // class, collector and listener references themselves are shared, not copied.
            CrashConfig.writeMode(config, CrashConfig.readMode(defaultConfig));
            CrashConfig.writeEnabled(config, CrashConfig.readEnabled(defaultConfig));
            CrashConfig.writeShowDialog(config, CrashConfig.readShowDialog(defaultConfig));
            CrashConfig.writeShowToast(config, CrashConfig.readShowToast(defaultConfig));
            CrashConfig.writeRestartApp(config, CrashConfig.readRestartApp(defaultConfig));
            CrashConfig.writeSilent(config, CrashConfig.readSilent(defaultConfig));
            CrashConfig.writeTimeoutMillis(config, CrashConfig.readTimeoutMillis(defaultConfig));
            CrashConfig.writeIconResId(config, CrashConfig.readIconResId(defaultConfig));
            CrashConfig.writeActivityClass(config, CrashConfig.readActivityClass(defaultConfig));
            CrashConfig.writeDataCollector(config, CrashConfig.readDataCollector(defaultConfig));
            CrashConfig.writeErrorActivityClass(config, CrashConfig.readErrorActivityClass(defaultConfig));
            CrashConfig.writeEventListener(config, CrashConfig.readEventListener(defaultConfig));
            builder.config = config;
            return builder;
        }

        /**
         * Returns the built config.
         */
        @NonNull
        public CrashConfig getConfig() {
            // Returns the builder's own instance, so later setter calls still change the object
            // the caller holds.
            return config;
        }

        /**
         * Hands the current configuration to CrashReporter. This is simply a shortcut for
         * {@code CrashReporter.setConfig(builder.getConfig())}.
         */
        public void install() {
            // Passes the builder's own instance rather than a copy.
            CrashReporter.setConfig(config);
        }

        @NonNull
        public Builder setMode(int mode) {
            // Every setter below forwards to the matching static writer and returns this.
            CrashConfig.writeMode(config, mode);
            return this;
        }

        /**
         * Sets the collector for further crash data.
         *
         * @throws IllegalArgumentException If the custom data collector is an inner or anonymous class.
         */
        @NonNull
        public Builder setDataCollector(@Nullable DataCollector dataCollector) {
            // If the contracts are an inner/anonymous class, they'll need access to
            // the outer instance which will not be serialized, so they won't function properly.
            if (dataCollector != null && dataCollector.getClass().getEnclosingClass() != null && !Modifier.isStatic(dataCollector.getClass().getModifiers())) {
                // A non-null enclosing class without the static modifier means an inner, local or
                // anonymous class, e.g. an anonymous collector inside an Activity; top-level and
                // static nested classes pass.
                throw new IllegalArgumentException("The custom data collector cannot be an inner or anonymous class, because it will need to be serialized. Change it to a class of its own, or make it a static inner class.");
            }
            // Null passes the check and is stored, clearing any earlier collector.
            writeDataCollector(config, dataCollector);
            return this;
        }

        @NonNull
        public Builder setActivityClass(@Nullable Class<? extends Activity> activityClass) {
            CrashConfig.writeActivityClass(config, activityClass);
            return this;
        }

        @NonNull
        public Builder setEnabled(boolean enabled) {
            CrashConfig.writeEnabled(config, enabled);
            return this;
        }

        @NonNull
        public Builder setIconResId(@Nullable @DrawableRes Integer iconResId) {
            CrashConfig.writeIconResId(config, iconResId);
            return this;
        }

        /**
         * Sets the listener for CrashReporter events.
         *
         * @throws IllegalArgumentException If the event listener is an inner or anonymous class.
         */
        @NonNull
        public Builder setEventListener(@Nullable EventListener eventListener) {
            // If the contracts are an inner/anonymous class, they'll need access to
            // the outer instance which will not be serialized, so they won't function properly.
            if (eventListener != null && eventListener.getClass().getEnclosingClass() != null && !Modifier.isStatic(eventListener.getClass().getModifiers())) {
                // Same test as for the data collector: inner, local and anonymous classes are
                // refused, null is allowed.
                throw new IllegalArgumentException("The event listener cannot be an inner or anonymous class, because it will need to be serialized. Change it to a class of its own, or make it a static inner class.");
            }
            CrashConfig.writeEventListener(config, eventListener);
            return this;
        }

        @NonNull
        public Builder setRestartApp(boolean restart) {
            CrashConfig.writeRestartApp(config, restart);
            return this;
        }

        @NonNull
        public Builder setTimeoutMillis(int timeoutMillis) {
            // Stored without a range check; the unit is milliseconds, matching the 3000 default.
            CrashConfig.writeTimeoutMillis(config, timeoutMillis);
            return this;
        }

        @NonNull
        public Builder setErrorActivityClass(@Nullable Class<? extends Activity> errorActivityClass) {
            CrashConfig.writeErrorActivityClass(config, errorActivityClass);
            return this;
        }

        @NonNull
        public Builder setShowToast(boolean showToast) {
            CrashConfig.writeShowToast(config, showToast);
            return this;
        }

        @NonNull
        public Builder setShowDialog(boolean showDialog) {
            CrashConfig.writeShowDialog(config, showDialog);
            return this;
        }

        @NonNull
        public Builder setSilent(boolean silent) {
            CrashConfig.writeSilent(config, silent);
            return this;
        }
    }
}
