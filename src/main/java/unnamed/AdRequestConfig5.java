/*
 * Copies an ad request's settings out of a builder into public final fields, so each value is
 * fixed once the constructor returns. The constructor is the only place the builder is read, and
 * it resolves a few values on the way: the loader, the video options and the next request time.
 * After construction, adUnitIdMatchesPattern checks the stored ad unit id against a pattern held
 * in the shared ConfigManager.
 */
package unnamed;

import android.os.Bundle;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.formats.AdManagerAdViewOptions;
import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.ads.internal.client.zzfw;
import com.google.android.gms.ads.internal.client.zzm;
import com.google.android.gms.ads.internal.client.zzr;
import com.google.android.gms.ads.internal.client.zzx;
import com.google.android.gms.internal.ads.zzbky;
import com.google.android.gms.internal.ads.zzbrg;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLong;

public final class AdRequestConfig5 {
   public final int orientation;
   public final Bundle extras;
   @Nullable
   public final zzbky videoOptions;
   @Nullable
   public final AdEventDispatcher mediaContent;
   @Nullable
   public final ContentAdOptions adListener;
   @Nullable
   public final AdResponse2 nativeOptions;
   @Nullable
   public final zzbrg contentInfo;
   public final zzr adSize;
   public final String adUnitId;
   public final boolean manualImpressionsEnabled;
   public final boolean debugEnabled;
   public final ArrayList testDevices;
   public final zzm requestParams;
   @Nullable
   public final zzfw adLoader;
   public final ArrayList keywords;
   public final zzx adSizes;
   public final boolean mutedVideo;
   public final Bundle mediationExtras;
   public final AtomicLong nextRequestTime;
   public final SizedPayload requestMetadata;
   public final boolean refreshEnabled;
   public final PublisherAdViewOptions publisherOptions;
   public final AdManagerAdViewOptions adManagerOptions;

   public AdRequestConfig5(AdRequestConfigBuilder builder, byte[] marker) {
      this.adSize = builder.getAdSize();
      this.adUnitId = builder.getAdUnitId();
      this.mediaContent = builder.getMediaContent();
      // Extras come from the o000OOo field of the builder's request parameters, not from a
      // separate builder getter.
      this.extras = builder.getRequestParams().o000OOo;
      // Copies the builder's request parameters; the eighth flag is also set when the builder overrides it.
      this.requestParams = new zzm(
            builder.getRequestParams().Ooooo00,
            builder.getRequestParams().Ooooo0o,
            builder.getRequestParams().OooooO0,
            builder.getRequestParams().OooooOO,
            builder.getRequestParams().OooooOo,
            builder.getRequestParams().Oooooo0,
            builder.getRequestParams().Oooooo,
            builder.getRequestParams().OoooooO || builder.hasFlagOverride(),
            builder.getRequestParams().Ooooooo,
            builder.getRequestParams().o0OoOo0,
            builder.getRequestParams().ooOO,
            builder.getRequestParams().o00O0O,
            builder.getRequestParams().o00Oo0,
            builder.getRequestParams().o00Ooo,
            builder.getRequestParams().o00o0O,
            builder.getRequestParams().o00ooo,
            builder.getRequestParams().oo000o,
            builder.getRequestParams().o00oO0o,
            builder.getRequestParams().o00oO0O,
            builder.getRequestParams().o0ooOO0,
            builder.getRequestParams().o0ooOOo,
            builder.getRequestParams().o0ooOoO,
            AdRequestUtil.normalizeInt(builder.getRequestParams().o0OOO0o),
            builder.getRequestParams().o0Oo0oo,
            builder.getRequestParams().o0OO00O,
            builder.getRequestParams().oo0o0Oo,
            builder.getRequestParams().o0O0O00);
      // Falls back to the options carried by the video options when no loader was set.
      this.adLoader = builder.getAdLoader() != null ? builder.getAdLoader()
            : builder.getVideoOptions() != null ? builder.getVideoOptions().Oooooo0 : null;
      this.testDevices = builder.getTestDevices();
      this.keywords = builder.getKeywords();
      // The video options depend first on the test devices list. With no test devices the options
      // are null, even if the builder holds video options. With test devices but no video options,
      // a default is built from a fresh NativeOptions.Builder. With both present, the builder's
      // own video options are kept.
      zzbky options;
      if (builder.getTestDevices() == null) {
         options = null;
      } else if (builder.getVideoOptions() == null) {
         options = new zzbky(new NativeOptions.Builder().build());
      } else {
         options = builder.getVideoOptions();
      }

      this.videoOptions = options;
      this.adSizes = builder.getAdSizes();
      this.orientation = builder.getOrientation();
      this.adManagerOptions = builder.getAdManagerOptions();
      this.publisherOptions = builder.getPublisherOptions();
      this.adListener = builder.getAdListener();
      this.contentInfo = builder.getContentInfo();
      // Wraps the builder's metadata source with a null second argument; a new SizedPayload is
      // made for each config.
      this.requestMetadata = new SizedPayload(builder.getRequestMetadataSource(), null);
      this.manualImpressionsEnabled = builder.isManualImpressionsEnabled();
      this.debugEnabled = builder.isDebugEnabled();
      this.nativeOptions = builder.getNativeOptions();
      this.mutedVideo = builder.isMutedVideo();
      this.mediationExtras = builder.getMediationExtras();
      // A nonzero o0O0O00 in the copied request parameters takes priority over the builder. For
      // example, 5000 yields a new AtomicLong starting at 5000. Zero falls back to whatever
      // AtomicLong the builder returns.
      if (this.requestParams.o0O0O00 != 0L) {
         this.nextRequestTime = new AtomicLong(this.requestParams.o0O0O00);
      } else {
         this.nextRequestTime = builder.getNextRequestTime();
      }

      this.refreshEnabled = builder.isRefreshEnabled();
   }

   /**
    * Looks up the pattern from ConfigManager on each call, so a changed setting affects later
    * checks. String.matches needs the whole ad unit id to match the regex, not just a substring of
    * it.
    */
   public final boolean adUnitIdMatchesPattern() {
      ConfigKey key = ConfigKeys.AD_UNIT_ID_PATTERN;
      String pattern = (String) ConfigManager.getInstance().get(key);
      return this.adUnitId.matches(pattern);
   }

}
