package unnamed;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Contains settings for an ad request, taken from an AdRequestBuilder.
 */
public final class AdRequestSettings {

  public final String contentUrl;
  public final List mediationIds;
  public final Set keywords;

  public final Bundle mediationExtras;

  public final String requestAgent;

  public final String adUnit;

  public final int versionCode;

  public final Set testDeviceHashes;
  public final Bundle customTargeting;
  public final Set blockedCategories;

  public final boolean taggedForChild;

  public final String requestId;
  public final int maxAdContentRating;

  public long expiryMillis = 0L;
  public long lastUpdateMillis = 0L;

  public final String getContentUrl() {
    return contentUrl;
  }

  /**
   * Returns a copy of the mediation ids.
   */
  public final List getMediationIds() {
    return new ArrayList<>(this.mediationIds);
  }

  public final Set getKeywords() {
    return keywords;
  }

  public final Bundle getMediationExtras() {
    return mediationExtras;
  }

  public final String getRequestAgent() {
    return requestAgent;
  }

  /**
   * Gets the extras Bundle stored under the name of {@code adapterClass}, or {@code null} if there
   * is none.
   *
   * @param adapterClass to use for selecting the Bundle.
   */
  @Nullable
  public final Bundle getAdapterExtras(Class adapterClass) {
    return mediationExtras.getBundle(adapterClass.getName());
  }

  /**
   * Gets the extras Bundle of {@code customEventClass} from the custom event adapter's Bundle, or
   * {@code null} if that Bundle is missing.
   */
  @Nullable
  public final Bundle getCustomEventExtras(Class customEventClass) {
    Bundle bundle = mediationExtras.getBundle("com.google.android.gms.ads.mediation.customevent.CustomEventAdapter");
    if (bundle != null) {
      return bundle.getBundle(customEventClass.getName());
    }
    return null;
  }

  public final String getAdUnit() {
    return adUnit;
  }

  /**
   * Indicates whether the hashed device id of {@code context} is among the test devices of this
   * request or of the request configuration.
   *
   * @param context The application context.
   */
  public final boolean isTestDevice(Context context) {
    RequestConfig requestConfig = AdsRuntime.getInstance().getRequestConfig();
    ClientRegistry.get();
    String hashedId = AdUtils.getHashedAndroidId(context);
    return testDeviceHashes.contains(hashedId)
        || requestConfig.getTestDeviceIds().contains(hashedId);
  }

  public final int getVersionCode() {
    return versionCode;
  }

  public final Bundle getCustomTargeting() {
    return customTargeting;
  }

  public final Set getBlockedCategories() {
    return blockedCategories;
  }

  @Nullable
  public final String getRequestId() {
    return requestId;
  }

  @Deprecated
  public final boolean isTaggedForChild() {
    return taggedForChild;
  }

  public final int getMaxAdContentRating() {
    return maxAdContentRating;
  }

  public final void setLastUpdateMillis(long l) {
    this.lastUpdateMillis = l;
  }

  public final long getExpiryMillis() {
    return expiryMillis;
  }

  public final long getLastUpdateMillis() {
    return lastUpdateMillis;
  }

  public AdRequestSettings(AdRequestBuilder builder) {
    contentUrl = builder.getContentUrl();
    mediationIds = builder.getMediationIds();
    keywords = Collections.unmodifiableSet(builder.getKeywords());
    mediationExtras = builder.getMediationExtras();
    Collections.unmodifiableMap(builder.getNetworkExtras());
    requestAgent = builder.getRequestAgent();
    adUnit = builder.getAdUnit();
    versionCode = builder.getVersionCode();
    testDeviceHashes = Collections.unmodifiableSet(builder.getTestDeviceHashes());
    customTargeting = builder.getCustomTargeting();
    blockedCategories = Collections.unmodifiableSet(builder.getBlockedCategories());
    taggedForChild = builder.isTaggedForChild();
    requestId = builder.getRequestId();
    maxAdContentRating = builder.getMaxAdContentRating();
    expiryMillis = builder.getExpiryMillis();
  }
}
