/*
 * Builds a new WebViewAdLoader on every get call from ten injected providers. Nine of them are
 * read and one is dropped in the constructor. Most providers are read through get and cast to the
 * type the loader needs. Two are cast to concrete classes and read through provide. The
 * AdLoaderOptions is made fresh on every call, not taken from a provider. A provider that returns,
 * or is, the wrong type fails with a ClassCastException when get runs, not when the factory is
 * built.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import java.util.concurrent.Executor;

public final class DependencyFactory implements Provider2 {
    public final DualTyped sessionProvider;
    public final DualTyped contextProvider;
    public final DualTyped executorProvider;
    public final DualTyped settingsProvider;
    public final DualTyped jobProvider;
    public final DualTyped versionInfoProvider;
    public final DualTyped requestProvider;
    public final DualTyped storageProvider;
    public final DualTyped loggerProvider;

    /**
     * Parameter order must match create and the loader's field use; this order decides which
     * provider feeds which loader argument.
     */
    public DependencyFactory(
            DualTyped dualTyped1,
            DualTyped dualTyped2,
            DualTyped dualTyped3,
            DualTyped dualTyped4,
            DualTyped dualTyped5,
            DualTyped dualTyped6,
            DualTyped dualTyped7,
            DualTyped dualTyped8,
            DualTyped dualTyped9,
            DualTyped dualTyped10) {
        this.sessionProvider = dualTyped1;
        this.contextProvider = dualTyped2;
        this.executorProvider = dualTyped3;
        this.settingsProvider = dualTyped4;
        this.jobProvider = dualTyped5;
        this.versionInfoProvider = dualTyped6;
        // The seventh provider is not used.
        this.requestProvider = dualTyped8;
        this.storageProvider = dualTyped9;
        this.loggerProvider = dualTyped10;
    }

    /**
     * Forwards all ten providers unchanged, including the seventh, which the constructor drops.
     */
    public static DependencyFactory create(
            DualTyped dualTyped1,
            DualTyped dualTyped2,
            DualTyped dualTyped3,
            DualTyped dualTyped4,
            DualTyped dualTyped5,
            DualTyped dualTyped6,
            DualTyped dualTyped7,
            DualTyped dualTyped8,
            DualTyped dualTyped9,
            DualTyped dualTyped10) {
        return new DependencyFactory(
                dualTyped1, dualTyped2, dualTyped3,
                dualTyped4, dualTyped5, dualTyped6,
                dualTyped7, dualTyped8, dualTyped9,
                dualTyped10);
    }

    @Override
    public final Object get() {
        // Despite its field name, this provider must yield an Analytics object.
        Analytics analytics = (Analytics) this.sessionProvider.get();
        Context context = (Context) this.contextProvider.get();
        Executor executor = (Executor) this.executorProvider.get();
        AdLoaderSession2 adLoaderSession2 = (AdLoaderSession2)
                this.settingsProvider.get();
        // This provider is cast to AdRequestConfigFactory and read through provide, so it must be
        // that concrete class, not just any DualTyped.
        AdRequestConfig5 adRequestConfig5 = ((AdRequestConfigFactory) this.jobProvider).provide();
        VersionInfoParcel versionInfoParcel = ((
                VersionInfoHolder) this.versionInfoProvider)
                .provide();
        // A new options object is built on every get call, so no two loaders share one.
        AdLoaderOptions adLoaderOptions = new AdLoaderOptions();
        WidgetModel widgetModel = (WidgetModel) this.requestProvider.get();
        MetricsSink metricsSink = (
                MetricsSink) this.storageProvider
                .get();
        ActionReporter actionReporter = (ActionReporter) this.loggerProvider.get();
        return new
                WebViewAdLoader(analytics, context, executor, adLoaderSession2,
                adRequestConfig5, versionInfoParcel, adLoaderOptions, widgetModel, metricsSink, actionReporter);
    }
}
