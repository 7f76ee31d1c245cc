/*
 * Runnable that reports one preload event to the queue's loader when run. It passes the stored
 * time, the response id, the base request, the request options, the queue size and the version
 * tag. Nothing is logged if the queue has no loader.
 */
package unnamed;

import java.util.Objects;

public final class EventDispatchTask implements Runnable {

    public final long timeMillis;
    public final AdResponse5 adResponse;
    public final AdPreloadQueue adPreloadQueue1;

    public EventDispatchTask(AdPreloadQueue adPreloadQueue, long timeMillis, AdResponse5 adResponse) {
        this.timeMillis = timeMillis;
        this.adResponse = adResponse;
        // Only the queue is null-checked; the time and response are stored as given.
        this.adPreloadQueue1 = Objects.requireNonNull(adPreloadQueue);
    }

    @Override
    public final void run() {
        AdPreloadQueue queue = adPreloadQueue1;
        if (queue.getAdLoader() != null) {
            AdRequestHolder2 baseAdRequest = queue.getBaseAdRequest();
            queue.getAdLoader()
                    .logPreload(timeMillis, AdPreloadQueue.extractResponseId(adResponse), baseAdRequest,
                            queue.adRequestInfo.requestOptions, queue.getQueueSize(), queue.getVersionTag());
        }
    }
}
