/*
 * Declares retry and fallback decisions after an IOException, plus a backoff delay, each keyed by
 * retry count.
 */
package unnamed;

import java.io.IOException;

public interface RetryPolicy {

    long decideRetry(int retryCount, long margin, IOException caused, int initialDelay);

    long decideFallback(int retryCount, long margin, IOException caused, int initialDelay);

    int backoffDelay(int retryCount);
}
