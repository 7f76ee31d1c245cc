/*
 * A read-only view of a request's settings. The constructor builds an AdRequestSettings from the
 * builder's delegate, and every getter then forwards to that object. Several getters read a
 * delegate member with a different name, as noted on each one.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import java.util.List;
import java.util.Set;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RequestParams {

  public static final int FLAG_ZERO = 0;
  public static final int FLAG_ONE = 1;
  public static final int FLAG_TWO = 2;
  public static final int FLAG_THREE = 3;
  public static final int FLAG_EIGHT = 8;
  public static final int FLAG_NINE = 9;
  public static final int FLAG_TEN = 10;
  public static final int FLAG_ELEVEN = 11;

  public static final int FLAG_512 = 512;

  @NonNull public static final String TEST_DEVICE_HASH = "B3EEABB8EE11C2BE770B684D95219ECB";

  /**
   * This is set once in the constructor and returned by getDelegate. AdRequest2 also reads it
   * directly.
   */
  public final AdRequestSettings requestDelegate;

  public RequestParams(@NonNull RequestBuilderBase builder) {
    requestDelegate = new AdRequestSettings(builder.delegate);
  }

  @NonNull
  public String getRequestAgent() {
    // This returns the delegate's ad unit.
    return requestDelegate.getAdUnit();
  }

  @Nullable
  public String getMediationVersion() {
    // This returns the delegate's request id, which may be null.
    return requestDelegate.getRequestId();
  }

  @NonNull
  public String getContentUrl() {
    return requestDelegate.getContentUrl();
  }

  @Deprecated
  @Nullable
  public <T extends MediationExtras> Bundle getMediationExtras(@NonNull Class<T> networkExtrasClass) {
    return requestDelegate.getCustomEventExtras(networkExtrasClass);
  }

  @NonNull
  public Bundle getExtras() {
    return requestDelegate.getCustomTargeting();
  }

  @NonNull
  public List<String> getKeywords() {
    // This returns the delegate's mediation id list.
    return requestDelegate.getMediationIds();
  }

  @NonNull
  public Set<String> getTestDeviceIds() {
    // This returns the delegate's keywords set.
    return requestDelegate.getKeywords();
  }

  @Nullable
  public <T extends CustomEventExtras> Bundle getCustomEventExtras(@NonNull Class<T> networkExtrasClass) {
    return requestDelegate.getAdapterExtras(networkExtrasClass);
  }

  public long getTimestamp() {
    // This returns the delegate's expiry value in milliseconds.
    return requestDelegate.getExpiryMillis();
  }

  /**
   * Returns whether this device is configured as a test device.
   */
  public boolean isTestDevice(@NonNull Context application) {
    return requestDelegate.isTestDevice(application);
  }

  /**
   * Returns the underlying request settings.
   */
  public final AdRequestSettings getDelegate() {
    return requestDelegate;
  }

  /**
   * The builder names itself as its type parameter, so getSelf returns the concrete builder type.
   */
  public static class RequestParamsBuilder extends RequestBuilderBase<RequestParams.RequestParamsBuilder> {

    @NonNull
    @Override
    public RequestParamsBuilder getSelf() {
      return this;
    }

    @NonNull
    public RequestParams build() {
      // Each call creates a new RequestParams from this builder's current delegate.
      return new RequestParams(this);
    }
  }
}
