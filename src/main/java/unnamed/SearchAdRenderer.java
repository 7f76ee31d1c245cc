/*
 * Shows a search ad in a WebView and implements the ad-manager interface mostly as stubs: many
 * methods throw IllegalStateException, some do nothing, and status queries return false, null or
 * zero. The constructor creates the WebView at height 0 with JavaScript on. loadAd fills the
 * AdRequestBuilder from the request and starts a FetchTask. The helpers at the end build the
 * request URL from that builder, read a height from a URL, resize the view and open links. destroy
 * cancels the task and clears the WebView, after which loadAd fails its null check and
 * setLayoutHeight does nothing.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.android.gms.ads.internal.client.zzee;
import com.google.android.gms.ads.internal.client.zzfw;
import com.google.android.gms.ads.internal.client.zzm;
import com.google.android.gms.ads.internal.client.zzr;
import com.google.android.gms.ads.internal.client.zzx;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import java.util.Map;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

/*
 * Search ad rendered in a WebView. loadAd() builds the request URL from the ad request
 * and starts a FetchTask for it.
 */
@ParameterAnnotation
public final class SearchAdRenderer extends BaseAdRenderer {

    /**
     * Used to create the WebView, to convert dp to pixels in parseHeight, and to start activities
     * in openUrl.
     */
    public final Context context;
    public final VersionInfoParcel versionInfo;
    public final zzr adSize;
    /**
     * Filled by each loadAd call; buildUrl and getBaseUrl read the host, query, pubId, version and
     * extras from it, so they reflect the latest request.
     */
    public final AdRequestBuilder requestBuilder;

    /**
     * Set to null by destroy, which turns later loadAd calls into errors and setLayoutHeight calls
     * into no-ops.
     */
    @Nullable
    public WebView webView;

    /**
     * Set only through setAdListener and returned by getAdListener, while getAdEventListener
     * throws instead.
     */
    @Nullable
    public AdEventListener5 adListener;

    /**
     * Holds only the task started by the most recent loadAd, which is the one destroy cancels.
     */
    public AsyncTask task;

    /**
     * Creates the WebView with a layout height of 0, disables its vertical scroll bar, enables
     * JavaScript and installs the WebView client and touch listener.
     *
     * @param context application context
     * @param adSize ad size
     * @param adUnitId ad unit id
     * @param versionInfo SDK version info
     */
    public SearchAdRenderer(Context context, zzr adSize, String adUnitId, VersionInfoParcel versionInfo) {
        this.context = context;
        this.versionInfo = versionInfo;
        this.adSize = adSize;
        // The WebView must exist before setLayoutHeight below, which returns early when it is
        // null.
        this.webView = new WebView(context);

        requestBuilder = new AdRequestBuilder(context, adUnitId);

        // Height 0 keeps the view collapsed at full width until a later call applies a real
        // height.
        setLayoutHeight(0);

        webView.setVerticalScrollBarEnabled(false);
        webView.getSettings().setJavaScriptEnabled(true);

        // Set callbacks.
        webView.setWebViewClient(new SearchWebViewClient(this));
        webView.setOnTouchListener(new NoOpTouchListener(this));
    }

    public final WebView getWebView() {
        return webView;
    }

    public final AdEventListener5 getAdListener() {
        return adListener;
    }

    @Override
    public final void initialize() throws RemoteException {
        throw new IllegalStateException("Unused method");
    }

    @Override
    public final ObjectWrapper getAdFrame() throws RemoteException {
        // The frame handed to the caller is the WebView itself, wrapped by ViewWrapper.
        Preconditions2.checkMainThread("getAdFrame must be called on the main UI thread.");
        return ViewWrapper.wrap(webView);
    }

    @Override
    public final void pause() throws RemoteException {
        // pause and resume only assert the thread; the WebView is neither paused nor resumed.
        Preconditions2.checkMainThread("pause must be called on the main UI thread.");
    }

    @Override
    public final void resume() throws RemoteException {
        Preconditions2.checkMainThread("resume must be called on the main UI thread.");
    }

    @Override
    public final void destroy() throws RemoteException {
        Preconditions2.checkMainThread("destroy must be called on the main UI thread.");
        // The pending fetch is cancelled with interruption allowed before the WebView is
        // destroyed.
        if (task != null) {
            task.cancel(true);
        }
        webView.destroy();
        // A null WebView marks the renderer as torn down for loadAd and setLayoutHeight.
        webView = null;
    }

    @Override
    public final void setEventCallback(EventCallbackService g) {
        throw new IllegalStateException("Unused method");
    }

    @Override
    public final void setRequestOptions(AdRequestOptions z, String s) throws RemoteException {
        throw new IllegalStateException("Unused method");
    }

    @Override
    public final void setManualImpressionsEnabled(boolean z) {
        throw new IllegalStateException("Unused method");
    }

    @Override
    public final boolean loadAd(zzm adRequest) throws RemoteException {
        // After destroy this throws with the given message instead of starting a fetch.
        Preconditions2.checkNotNull(webView, "This Search Ad has already been torn down");
        requestBuilder.populate(adRequest, versionInfo);
        // AsyncTask.execute returns the task itself, which is kept so destroy can cancel it; true
        // is returned before the fetch has finished.
        task = new FetchTask(this, null).execute();
        return true;
    }

    @Override
    public final void setCooldown(long j) {
    }

    @Override
    public final void setVideoOptions(zzx zzx) {
        throw new IllegalStateException("Unused method");
    }

    @Override
    public final void setContentAdOptions(ContentAdOptions ak) throws RemoteException {
        throw new IllegalStateException("Unused method");
    }

    @Override
    public final void setNativeOptions(NativeOptions nb) throws RemoteException {
        throw new IllegalStateException("Unused method");
    }

    @Override
    public final zzr getAdSize() throws RemoteException {
        return adSize;
    }

    @Override
    public final void setAdSize(zzr adSize) throws RemoteException {
        // The ad size is fixed by the constructor, so any later change is rejected.
        throw new IllegalStateException("AdSize must be set before initialization");
    }

    @Override
    public final void setAdSettings(zzee zzee) {
        throw new IllegalStateException("Unused method");
    }

    @Override
    public final String getAdUnitId() {
        throw new IllegalStateException("getAdUnitId not implemented");
    }

    @Override
    public final void setAdUnitId(String s) {
        throw new IllegalStateException("Unused method");
    }

    @Override
    public final AdEventListener5 getAdEventListener() {
        throw new IllegalStateException("getIAdListener not implemented");
    }

    @Override
    public final void setListener(AdCallbackOptions adapterCreator) throws RemoteException {
        throw new IllegalStateException("Unused method");
    }

    @Override
    public final void setAdInfo(AdInfo a) {
    }

    @Override
    public final void setLoadCallback(AdLoadCallback4 adLoadCallback) throws RemoteException {
        throw new IllegalStateException("Unused method");
    }

    @Override
    public final AdResponse2 getAppEventListener() {
        throw new IllegalStateException("getIAppEventListener not implemented");
    }

    @Override
    public final void setAppEventListener(AdResponse2 gh) throws RemoteException {
        throw new IllegalStateException("Unused method");
    }

    @Override
    public final boolean isReady() throws RemoteException {
        // Reports not ready even after a successful load, and isLoading reports false while a
        // FetchTask runs.
        return false;
    }

    @Override
    public final boolean isLoading() throws RemoteException {
        return false;
    }

    @Override
    @Nullable
    public final IVideoController2 getVideoController() {
        return null;
    }

    @Override
    public final void setAdEventListener(AdEventListener cv) throws RemoteException {
      throw new IllegalStateException("Unused method");
    }

    @Override
    public final void setAdListener(AdEventListener5 x) throws RemoteException {
        adListener = x;
    }

    @Override
    public final void setAdVerification(zzfw zzfw) {
        throw new IllegalStateException("Unused method");
    }

    @Override
    public final void setClientContext(ObjectWrapper foreground) { }

    @Override
    public final void setImpressionListener(ImpressionListener listener) { }

    @Override
    public final void setImmersive(boolean immersive) throws RemoteException { }

    @Override
    public final void setMetadata(Metadata3 h) throws RemoteException {
        throw new IllegalStateException("Unused method");
    }

    @Override
    public final void setUserId(String userId) throws RemoteException {
        throw new IllegalStateException("Unused method");
    }

    @Override
    public final void recordImpression() throws RemoteException {
        throw new IllegalStateException("Unused method");
    }

    /**
     * Loading with a signal does nothing; only loadAd starts a fetch.
     */
    @Override
    public final void loadAdWithSignal(zzm adRequest, AdSignal signal) {
    }

    @Override
    public final boolean hasVideo() throws RemoteException {
        return false;
    }

    @Override
    public final long getTimeoutMillis() {
        return 0L;
    }

    @Override
    @Nullable
    public final AdResponse5 getResponseInfo() {
        return null;
    }

    @Override
    @Nullable
    public final String getMediationAdapterClassName() throws RemoteException {
        return null;
    }

    @Override
    @Nullable
    public final String getMediationAdapterVersion() throws RemoteException {
        return null;
    }

    @Override
    public final Bundle getAdMetadata() {
        throw new IllegalStateException("Unused method");
    }

    @VisibleForTesting
    public final void setLayoutHeight(int height) {
        // After destroy the call is ignored instead of touching a destroyed view.
        if (webView == null) {
            return;
        }
        // The width -1 is MATCH_PARENT; the height is in pixels, as returned by parseHeight.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(-1, height);
        webView.setLayoutParams(params);
    }

    /**
     * Reads the "height" query parameter of a URL and converts it from dp to pixels. Returns 0
     * if the parameter is empty or not a number.
     *
     * @param url a URL that should contain height as a query parameter.
     * @return the height in pixels, or 0 if the height is empty or invalid.
     */
    @VisibleForTesting
    public final int parseHeight(String url) {
        // For a URL ending in "?height=50" this returns dpToPx(context, 50); a missing or empty
        // parameter returns 0 before parsing, and "?height=abc" returns 0 through the catch.
        Uri formattedUrl = Uri.parse(url);
        String heightString = formattedUrl.getQueryParameter("height");

        if (TextUtils.isEmpty(heightString)) {
            return 0;
        }

        try {
            SignalParser.init();
            return AdUtils.dpToPx(context, Integer.parseInt(heightString));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Builds the ad request URL: the base URL, a '#' and the encoded query parameters taken from
     * the request builder.
     * @return the ad request URL
     */
    @VisibleForTesting
    public final String buildUrl() {
        // The builder serves only to encode the parameters; its scheme and path never reach the
        // returned string.
        Uri.Builder uriBuilder = new Uri.Builder();

        uriBuilder.scheme("https://")
                .appendEncodedPath((String) AdConstants.PATH_HOLDER.getValue());

        // query is optional, while pubId and mappver are always added, followed by the extras in
        // the map's iteration order.
        if (requestBuilder.getQuery() != null) {
            uriBuilder.appendQueryParameter("query", requestBuilder.getQuery());
        }

        uriBuilder.appendQueryParameter("pubId", requestBuilder.getPubId())
                .appendQueryParameter("mappver", requestBuilder.getVersion());

        Map<String, String> paramMap = requestBuilder.getExtras();
        for (String key : paramMap.keySet()) {
            uriBuilder.appendQueryParameter(key, paramMap.get(key));
        }

        // Example: query "shoes", pubId "p", version "v" and no extras give the base URL followed
        // by "#query=shoes&pubId=p&mappver=v".
        Uri fullUri = uriBuilder.build();

        // Only the encoded query of the built URI is used; it goes after '#' on the base URL.
        String baseUrl = getBaseUrl();
        String queryString = fullUri.getEncodedQuery();

        // The buffer capacity is the base length, one for '#', and the query length.
        return new StringBuilder(String.valueOf(baseUrl).length() + 1 + String.valueOf(queryString).length()).append(baseUrl).append(
                "#").append(queryString).toString();
    }

    /**
     * Starts an {@link Intent} to take the user to an outside Activity with a URL.
     */
    public final void openUrl(String url) {
        // ACTION_VIEW with the parsed URL lets the system choose the activity that handles it.
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse(url));
        context.startActivity(intent);
    }

    /**
     * Base URL of the ad server, without the query parameters.
     */
    @VisibleForTesting
    public final String getBaseUrl() {
        String host = requestBuilder.getHost();
        if (true == TextUtils.isEmpty(host)) {
            host = "www.google.com";
        }
        String path = (String) AdConstants.PATH_HOLDER.getValue();

        return new StringBuilder(String.valueOf(host).length() + 8 + String.valueOf(path).length()).append("https://").append(
                host).append(path).toString();
    }
}
