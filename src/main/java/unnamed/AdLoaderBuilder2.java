/*
 * Collects ad-loading configuration in two builders and turns it into an AdsClient. Listener and
 * callback setters feed adRequestBuilder, while view options, the ad unit id and the ad size go
 * into requestParams. The listener given to setAppEventListener is kept in its own field instead.
 * createAdLoader builds the request data, copies its ad types and supported formats into
 * requestParams, fills in a default ad size if none was set, and hands everything to a new
 * AdsClient, so setters belong before that call.
 */
package unnamed;

import android.content.Context;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.formats.AdManagerAdViewOptions;
import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.ads.internal.client.zzr;
import com.google.android.gms.internal.ads.zzbky;
import com.google.android.gms.internal.ads.zzbrg;

import java.util.ArrayList;
import androidx.annotation.VisibleForTesting;

public final class AdLoaderBuilder2 extends AdLoaderBuilderBase {
   public final Context context;
   @VisibleForTesting
   public final RequestBuilder3 adRequestBuilder = new RequestBuilder3();
   /**
    * Only mutable field; stays null unless setAppEventListener is called, and is handed to
    * AdsClient unchanged, null included.
    */
   public AdEventListener5 adListener;
   public final AdManagerFactory loaderSettings;
   @VisibleForTesting
   public final AdLoaderBuilder requestParams = new AdLoaderBuilder();

   /**
    * The ad unit id goes into requestParams at once; context and factory are kept for
    * createAdLoader.
    */
   public AdLoaderBuilder2(AdManagerFactory factory, Context context, String adUnitId) {
      this.loaderSettings = factory;
      AdLoaderBuilder params = this.requestParams;
      params.setAdUnitId(adUnitId);
      this.context = context;
   }

   @Override
   public final IAdSettings createAdLoader() {
      RequestBuilder3 builder = this.adRequestBuilder;
      AdRequestData requestData = builder.build();
      ArrayList adTypes = requestData.getAdTypes();
      AdLoaderBuilder params = this.requestParams;
      params.setAdTypes(adTypes);
      params.setSupportedFormats(requestData.getSupportedFormats());
      // A size set through configureAdRequest wins; the value from zzr.OooOO0o() is used only when
      // no size was set or null was passed.
      if (params.getAdSizeValue() == null) {
         zzr adSize = zzr.OooOO0o();
         params.setAdSize(adSize);
      }

      Context appContext = this.context;
      AdManagerFactory factory = this.loaderSettings;
      AdEventListener5 listener = this.adListener;
      return new AdsClient(appContext, factory, params, requestData, listener);
   }

   /**
    * clickListener may be null and is forwarded as-is to addHeader together with formatId and
    * handler.
    */
   @Override
   public final void addCustomFormatCallback(String formatId, CustomFormatHandler handler, @Nullable CustomClickListener clickListener) {
      this.adRequestBuilder.addHeader(formatId, handler, clickListener);
   }

   @Override
   public final void setAdListener(AdListenerImpl listener) {
      this.adRequestBuilder.setRequestHandler(listener);
   }

   @Override
   public final void setNativeListener(AdLoaderListener listener) {
      this.adRequestBuilder.setExecutor(listener);
   }

   @Override
   public final void setAppEventListener(AdEventListener5 listener) {
      this.adListener = listener;
   }

   @Override
   public final void setAdManagerAdViewOptions(AdManagerAdViewOptions options) {
      this.requestParams.setAdManagerViewOptions(options);
   }

   @Override
   public final void setPublisherAdViewOptions(PublisherAdViewOptions options) {
      this.requestParams.setPublisherViewOptions(options);
   }

   @Override
   public final void setAdLoadListener(AdLoadListener listener) {
      this.adRequestBuilder.setResponseHandler(listener);
   }

   @Override
   public final void setNativeAdOptions(zzbky options) {
      this.requestParams.setContentAdListener(options);
   }

   @Override
   public final void setVideoOptions(zzbrg options) {
      this.requestParams.setContentListener(options);
   }

   @Override
   public final void setRequestOptions(ContentAdOptions options) {
      this.requestParams.setVideoOptions(options);
   }

   /**
    * Sets the interceptor and the ad size together, so calling this before createAdLoader
    * suppresses the default size there.
    */
   @Override
   public final void configureAdRequest(RemoteCallback callback, zzr adSize) {
      this.adRequestBuilder.setInterceptor(callback);
      this.requestParams.setAdSize(adSize);
   }

   @Override
   public final void setAdOpenListener(CallbackInterface callback) {
      this.adRequestBuilder.setErrorHandler(callback);
   }
}
