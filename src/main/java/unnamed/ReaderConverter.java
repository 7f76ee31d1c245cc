/*
 * Shared stateless converter. convert casts its argument to ValueHolder, so other types throw
 * ClassCastException, and wraps getValue in an already completed future.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class ReaderConverter implements DataSource {
    public static final ReaderConverter INSTANCE = new ReaderConverter();

    @Override
    public final ListenableFuture convert(Object writer) {
        return Futures.immediateFuture(((ValueHolder) writer).getValue());
    }
}
