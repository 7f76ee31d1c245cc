/*
 * A request whose builder passes the request agent and content URL to its delegate. build hands
 * that builder to the RequestParams constructor.
 */
package unnamed;

import android.os.Bundle;
import androidx.annotation.NonNull;

public final class AdRequest2 extends RequestParams {

  /**
   * The byte array is ignored, and build passes null for it.
   */
  public AdRequest2(AdRequestBuilder builder, byte[] unused) { super(builder); }

  @NonNull
  @Override
  public Bundle getExtras() {
    return requestDelegate.getCustomTargeting();
  }

  @NonNull
  public String getQueryString() {
    // This reads the delegate's request agent directly. The inherited getRequestAgent returns the
    // ad unit instead.
    return getDelegate().getRequestAgent();
  }

  public static final class AdRequestBuilder extends RequestBuilderBase {

    @NonNull
    @Override
    public final RequestBuilderBase getSelf() {
      return this;
    }

    @NonNull
    public AdRequestBuilder setRequestAgent(@NonNull String query) {
      delegate.setRequestAgent(query);
      return this;
    }

    @NonNull
    public AdRequestBuilder getBuilder() {
      return this;
    }

    @NonNull
    public AdRequestBuilder setContentUrl(@NonNull String url) {
      delegate.setContentUrl(url);
      return this;
    }

    @NonNull
    public AdRequest2 build() {
      // The new request takes its settings from this builder's delegate.
      return new AdRequest2(this, null);
    }
  }
}
