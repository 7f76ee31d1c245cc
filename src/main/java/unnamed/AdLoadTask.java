/*
 * Runnable that builds an AdLoader for the stored context and ad unit id, then starts a load with
 * the request's delegate and the stored callback. An IllegalStateException thrown while
 * constructing the loader or loading does not escape run. Instead it is reported through the
 * context's ErrorReporter2 instance under a fixed tag, so the calling thread sees no exception.
 */
package unnamed;

import android.content.Context;

public final class AdLoadTask implements Runnable {
   public final Context context;
   public final String adUnitId;
   public final AdRequest2 requestSupplier;
   public final AdLoadCallback callback;

   public AdLoadTask(Context context, String adUnitId, AdRequest2 requestSupplier, AdLoadCallback callback) {
      this.context = context;
      this.adUnitId = adUnitId;
      this.requestSupplier = requestSupplier;
      this.callback = callback;
   }

   @Override
   public final void run() {
      AdLoadCallback callback = this.callback;
      RequestParams request = this.requestSupplier;
      Context context = this.context;
      String adUnitId = this.adUnitId;

      try {
         (new AdLoader(context, adUnitId)).load(request.getDelegate(), callback);
      } catch (IllegalStateException e) {
         ErrorReporter2 reporter = ErrorReporter2.getInstance(context);
         reporter.report(e, "RewardedAd.loadAdManager");
      }
   }
}
