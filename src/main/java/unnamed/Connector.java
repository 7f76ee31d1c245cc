/*
 * Pairs a connect that returns a ListenableFuture with a disconnect that returns nothing.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface Connector {

    ListenableFuture connect(CacheValue cacheValue);

    void disconnect(RequestState2 cacheValue);


}
