/*
 * Worker thread that takes requests from a blocking queue one at a time, performs each over the
 * network, optionally writes the parsed result to the cache and posts either the response or an
 * error through the delivery. run loops until quit2 sets the quit flag and interrupts the thread;
 * interrupts without that flag are logged and ignored. Each request's state is set to 3 when taken
 * and to 4 once its processing ends, on every path.
 */
package unnamed;

import android.net.TrafficStats;
import android.os.SystemClock;

import java.util.concurrent.BlockingQueue;

public final class NetworkDispatcher extends Thread {
  public final ResponseDelivery delivery;
  public final EntryStore2 cache;
  public final BlockingQueue queue;
  public final HttpNetwork network;
  /**
   * volatile so that a value written by quit2 on another thread is seen by run.
   */
  public volatile boolean quit = false;

  public NetworkDispatcher(
      BlockingQueue queue,
      HttpNetwork networkQueue,
      EntryStore2 requestQueueCache,
      ResponseDelivery requestQueueDelivery) {
    this.queue = queue;
    this.network = networkQueue;
    this.cache = requestQueueCache;
    this.delivery = requestQueueDelivery;
  }

  public final void quit2() {
    // The flag must be set before interrupting, so the InterruptedException handler in run finds
    // it true and exits.
    quit = true;
    interrupt();
  }

  @Override
  public final void run() {
    // Priority 10 is Android's background thread priority, keeping network work below UI work.
    android.os.Process.setThreadPriority(10);
    while (true) {
      try {
        while (true) {
          processNextRequest();
        }
      } catch (InterruptedException e) {
        // We may have been interrupted because it was time to quit.
        if (quit) {
          // Restores the interrupt status the exception cleared before leaving the thread.
          Thread.currentThread().interrupt();
          return;
        }
        NetLog.log("Ignoring spurious interrupt of NetworkDispatcher thread; "
            + "use quit() to terminate it");
      }
    }
  }

  public final void processNextRequest() throws InterruptedException {
    // Take a request from the queue.
    EventLogger request = (EventLogger) queue.take();
    SystemClock.elapsedRealtime();
    request.setState(3);

    try {
      request.addMarker("network-queue-take");
      request.markTaken();

      // Tags socket traffic from this thread with the request's tag for Android traffic
      // statistics.
      TrafficStats.setThreadStatsTag(request.getTrafficStatsTag());

      ConfigSource networkResponse = network.performRequest(request);
      request.addMarker("network-http-complete");

      // A not-modified reply for a request that already had a response delivered finishes the
      // request without delivering a second response.
      if (networkResponse.notModified && request.hasHadResponseDelivered()) {
        request.finish("not-modified");
        request.notifyResponseNotUsable();
        return;
      }

      ResultHolder response = request.parseNetworkResponse(networkResponse);
      request.addMarker("network-parse-complete");

      // Write to cache if applicable.
      if (response.info != null) {
        // Only responses carrying cache info are stored, under the request's cache key.
        cache.putEntry(request.getCacheKey(), response.info);
        request.addMarker("network-cache-written");
      }

      // Post the response back.
      request.markDelivered();
      delivery.postResponse(request, response, null);
      request.notifyResponseReceived(response);

    } catch (RequestFailure failure) {
      SystemClock.elapsedRealtime();
      delivery.postError(request, failure);
      request.notifyResponseNotUsable();
    } catch (Exception e) {
      // Any other exception is wrapped in a RequestFailure and delivered as an error, so one bad
      // request does not stop the dispatcher loop.
      NetLog.error(e, "Unhandled exception %s", e.toString());
      RequestFailure failure = new RequestFailure(e);
      SystemClock.elapsedRealtime();
      delivery.postError(request, failure);
      request.notifyResponseNotUsable();
    } finally {
      // Runs on every path, including the early not-modified return.
      request.setState(4);
    }
  }
}
