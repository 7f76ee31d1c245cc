/*
 * Abstract pair of asynchronous sources, each returning a ListenableFuture.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public abstract class ProviderPair2
{
    public abstract ListenableFuture getPrimary();
    
    public abstract ListenableFuture getSecondary();
}
