/*
 * Carries the collaborators an engine needs and, when called, produces an initialized
 * NativeJsEngine. The constructor stores the context, executor, settings, version info, slot
 * parameters and the reporter, callback, storage and tracker objects in final fields. call() then
 * passes this whole object to the NativeJsEngine constructor, runs initialize() and returns the
 * engine, so the engine gets its dependencies through this object's fields or getters. Each call()
 * builds a separate engine.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * 初始化任务
 */
public final class InitTaskCallable implements Callable {
    public final WidgetModel storage;
    public final AdSlotParams config;
    public final Context context;
    public final ActionReporter timer;
    public final Settings4 loggerHolder;
    public final AdSettings settings;
    public final Executor executor;
    public final VersionInfoParcel versionInfo;
    public final ResultCallback7 clock;
    public final AdTracker network;

    public InitTaskCallable(
            Context context, Executor executor, AdSettings sdkSettings, VersionInfoParcel versionInfoParcel,
            AdSlotParams rawAd, AdLoaderFactory3 adBundleFactory,
            Settings4 logCatReader, ResultCallback7 timeSource,
            ActionReporter reporter,
            WidgetModel storage,
            AdTracker network) {
        this.context = context;
        this.executor = executor;
        this.settings = sdkSettings;
        this.versionInfo = versionInfoParcel;
        this.config = rawAd;
        this.loggerHolder = logCatReader;
        this.clock = timeSource;
        this.timer = reporter;
        this.storage = storage;
        this.network = network;
    }

    public final WidgetModel getStorage() {
        return storage;
    }

    public final AdSlotParams getConfig() {
        return config;
    }

    public final Context getContext() {
        return context;
    }

    public final ActionReporter getTimer() {
        return timer;
    }

    public final Settings4 getLogger() {
        return loggerHolder;
    }

    public final AdSettings getSettings() {
        return settings;
    }

    public final Executor getExecutor() {
        return executor;
    }

    public final VersionInfoParcel getVersionInfo() {
        return versionInfo;
    }

    public final ResultCallback7 getClock() {
        return clock;
    }

    public final AdTracker getNetwork() {
        return network;
    }

    @Override
    public final Object call() throws Exception {
        // 创造逻辑实例 初始化
        NativeJsEngine instance = new NativeJsEngine(this);
        // initialize() runs before the engine is returned, so a caller of call() only receives an
        // engine whose initialize() finished without throwing; an exception from it propagates out
        // of call().
        instance.initialize();
        return instance;
    }
}
