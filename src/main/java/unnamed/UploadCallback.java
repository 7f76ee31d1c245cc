/*
 * Completes one adapter initialization under a shared lock. It reports the outcome and elapsed
 * time, updates the init log and listener, sends a request built from the shared job, and finally
 * sets the future to TRUE or FALSE. On failure it also records the error name on the builder and
 * turns debug off; on success it turns debug on.
 */
package unnamed;

import java.util.Objects;

public final class UploadCallback extends InitResultCallback {
   public final AdRequestBuilder job;
   public final Object lock;
   public final AnalyticsService analytics;
   public final String tag;
   public final long startTimeMs;
   public final SafeSettableFuture resultHolder;

   public UploadCallback(AnalyticsService analyticsService, Object lock, String tag, long startTimeMs, AdRequestBuilder job, SafeSettableFuture resultHolder) {
      this.lock = lock;
      this.tag = tag;
      this.startTimeMs = startTimeMs;
      this.job = job;
      this.resultHolder = resultHolder;
      Objects.requireNonNull(analyticsService);
      this.analytics = analyticsService;
   }

   @Override
   public final void onFailure(String errorMediationName) {
      // Both callbacks synchronize on the lock passed in, so callbacks sharing that lock never
      // change the job builder at the same time.
      synchronized (this.lock) {
         AnalyticsService service = this.analytics;
         String adapterTag = this.tag;
         // Elapsed milliseconds are cast to int; for example, a start 1,500 ms earlier reports
         // 1500.
         service.reportResult(adapterTag, false, errorMediationName, (int) (AdServices.getClock().now() - this.startTimeMs));
         service.getInitLog().markFailed(adapterTag, "error");
         service.getInitListener().onAdapterFailed(adapterTag, "error");
         RequestExecutor executor = service.getRequestExecutor();
         AdRequestBuilder requestBuilder = this.job;
         requestBuilder.setMediationName(errorMediationName);
         requestBuilder.setDebugEnabled(false);
         executor.execute(requestBuilder.build());
         // The future is set last, so anyone waiting on it resumes only after the request has been
         // handed to the executor.
         this.resultHolder.set(Boolean.FALSE);
      }
   }

   @Override
   public final void onSuccess() {
      synchronized (this.lock) {
         AnalyticsService service = this.analytics;
         String adapterTag = this.tag;
         service.reportResult(adapterTag, true, "", (int) (AdServices.getClock().now() - this.startTimeMs));
         service.getInitLog().markReady(adapterTag);
         service.getInitListener().onAdapterReady(adapterTag);
         RequestExecutor executor = service.getRequestExecutor();
         AdRequestBuilder requestBuilder = this.job;
         requestBuilder.setDebugEnabled(true);
         executor.execute(requestBuilder.build());
         this.resultHolder.set(Boolean.TRUE);
      }
   }
}
