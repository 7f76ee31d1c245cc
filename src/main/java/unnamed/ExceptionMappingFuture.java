/*
 * Completes with the source future's value on success, and on a failure of the class given to the
 * base, with the value that the Mapper computes from the throwable.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class ExceptionMappingFuture extends CatchingFutureBase {
    public ExceptionMappingFuture(ListenableFuture listenableFuture,
                                  Class cls, Mapper mapper) {
        super(listenableFuture, cls, mapper);
    }

    @Override
    public final void onSuccess(Object v) {
        complete(v);
    }

    @Override
    public final Object applyException(Object obj, Throwable th) throws Exception {
        return ((Mapper) obj).apply(th);
    }
}
