package unnamed;

import androidx.annotation.Nullable;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Executor for {@link AdRequestContext requests}.
 * Execution flow:
 *  - A request is given to the {@link #start(AdRequestContext) executor}, which returns a
 *    {@link Future2 future} for the result.
 *  - The executor then takes the ads from its queue one by one and runs each with the first
 *    renderer that can handle it, under the ad's timeout.
 */
public final class TaskExecutor2 {
  public AdRequestContext request;
  public ConnectionTaskQueue requestQueue;
  public final PageListener dispatcher;
  public final RendererRegistry resolver;
  public final Executor executor;
  public final ScheduledExecutorService scheduler;
  public final Tracker monitor;

  public final ContextHolder resultFuture =
      ContextHolder.create();

  public final AtomicBoolean started = new AtomicBoolean();

  public TaskExecutor2(
      Executor executor,
      ScheduledExecutorService scheduler,
      RendererRegistry renderingWrappers,
      PageListener publisher,
      Tracker eventMonitor) {
    this.executor = executor;
    this.scheduler = scheduler;
    this.resolver = renderingWrappers;
    this.dispatcher = publisher;
    this.monitor = eventMonitor;
  }

  /**
   * Starts the request execution, no-op if the request has already been started.
   *
   */
  public final synchronized Future2 start(AdRequestContext request) {
    // Only the first call does any work. Later calls get the same future, even with a different
    // request.
    if (started.getAndSet(true)) {
      return resultFuture;
    }
    List<AdResponse3> ads = request.second.ads;
    // If there are no ads to generate, just fail immediately.
    if (ads.isEmpty()) {
      // On this path request and requestQueue stay null, so getQueue returns null.
      resultFuture.setException(
          new AdRuntimeException(
              3,
              KeyFactory3.createKey(request)));
      return resultFuture;
    }

    this.request = request;
    this.requestQueue =
        new ConnectionTaskQueue(request,
            dispatcher,
                resultFuture);

    // All ads are tracked before any of them runs.
    dispatcher.trackAll(ads);
    // Runs each ad the queue hands out, until next() returns null.
    AdResponse3 ad = requestQueue.next();
    while (ad != null) {
      runRequest(ad);
      ad = requestQueue.next();
    }
    return resultFuture;
  }

  public final void handleRequest(AdResponse3 ad) {
    runRequest(ad);
  }

  /**
   * Returns the queue containing the ads to be generated.
   */
  public final ConnectionTaskQueue getQueue() {
    return requestQueue;
  }

  /**
   * Tries renderer names in ad.renderers order. The first renderer found that canHandle the ad
   * wins, and its future fails if it does not finish within renderTimeoutMs.
   */
  public final synchronized Future2 attemptRequest(AdResponse3 ad) {
    for (String alternative : ad.renderers) {
      ResponseHandler renderingWrapper =
          resolver.find(ad.adType, alternative);
      if (renderingWrapper != null && renderingWrapper.canHandle(request, ad)) {
        Future2 future = renderingWrapper.createHandler(request,
            ad);
        return FutureUtils.withTimeout(
            future,
            ad.renderTimeoutMs,
            TimeUnit.MILLISECONDS,
            scheduler);
      }
    }

    // If no alternative can handle the ad, return a failed future.
    return FutureUtils.immediateFailedFuture(
        new ErrorCodeException3(3));
  }

  /**
   * The future is tracked before the callback is added, and the callback runs on executor.
   */
  public final void runRequest(@Nullable AdResponse3 ad) {
    Future2 future = attemptRequest(ad);
    dispatcher.track(request, ad, future, monitor);
    FutureUtils.addCallback(future, new QueueCallback(this, ad), executor);
  }
}
