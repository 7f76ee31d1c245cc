package unnamed;

import android.content.Context;

/**
 * Sends requests through the client obtained for the stored context.
 */
public final class AdIdClient {

  public final Context context;

  public AdIdClient(Context context) {
    this.context = context;
  }

  /**
   * Builds a request and passes it to the client; any failure is returned as a failed future.
   */
  public final Future2 fetchAdInfo(boolean limitAdTrackingEnabled) {
    try {
      TopicsRequest topicsRequest =
          new TopicsRequest.Builder()
              .setAppName("")
              .setAdsEnabled(limitAdTrackingEnabled)
              .build();

      TopicsClient manager = TopicsClient.obtain(context);
      if (manager != null) {
        return manager.fetch(topicsRequest);
      } else {
        return FutureUtils.immediateFailed(new IllegalStateException());
      }
    } catch (Exception exception) {
      return FutureUtils.immediateFailed(exception);
    }
  }
}
