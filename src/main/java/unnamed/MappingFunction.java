/*
 * Exposes a synchronous DatabaseFunction as a DataSource. apply runs the function on the caller's
 * thread and returns an already-completed future. An exception from the function is thrown from
 * apply rather than stored in the future.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class MappingFunction implements DataSource {

    public final DatabaseFunction source;


    public MappingFunction(DatabaseFunction source) {
        this.source = source;
    }

    @Override
    public final ListenableFuture apply(Object in) throws Exception {
        return Futures.immediateFuture(source.apply(in));
    }
}
