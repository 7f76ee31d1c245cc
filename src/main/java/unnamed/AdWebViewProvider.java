/*
 * Builds an internal web view for an ad, wires a result future to the view's web client and then
 * starts loading the stored URL. The constructor only keeps its dependencies, and create() does
 * all the work, so each call makes a fresh web view and a fresh future. The listener holding the
 * future is set on the web client before loadUrl runs, so the future is wired before loading
 * begins.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.common.util.concurrent.ListenableFuture;

public final class AdWebViewProvider implements AdWebViewCreator {

    public final Context context;
    public final AdSettings requestConfig;
    public final VersionInfoParcel versionInfo;
    public final AdSlotParams settings;
    public final WidgetModel serviceHolder;
    public final AdTracker adLoader;
    public final ActionReporter appInfo;
    public final String url;


    public AdWebViewProvider(
            Context context,
            AdSettings requestConfig, VersionInfoParcel versionInfo,
            AdSlotParams settings,
            WidgetModel serviceHolder,
            AdTracker adLoader,
            ActionReporter appInfo, String url
    ) {
        this.context = context;
        this.requestConfig = requestConfig;
        this.versionInfo = versionInfo;
        this.settings = settings;
        this.serviceHolder = serviceHolder;
        this.adLoader = adLoader;
        this.appInfo = appInfo;
        this.url = url;
    }

    @Override
    public ListenableFuture create() throws AdLoadException {
        ServiceLocator.ensureInitialized();

        // Most arguments are fixed: an empty request config, an empty string, two false flags, an
        // empty format spec and several nulls. Only the fields stored by the constructor vary
        // between providers.
        final InternalWebView webView = AdLoaderFactory3.create(context,
                AdRequestConfig.empty(),
                "",
                false,
                false,
                requestConfig,
                null,
                versionInfo,
                null,
                null,
                settings,
                AdFormatSpec.of(),
                null,
                null,
                serviceHolder,
                adLoader,
                appInfo
        );
        // The future is built around the web view and handed to ResultListener. The caller gets it
        // back unresolved, right after loading has been started.
        final ResultFuture future = ResultFuture.create(webView);
        webView.getWebViewClient()
                .setListener(new ResultListener(future));
        webView.loadUrl(url);

        return future;
    }
}
