/*
 * Waits on two futures and combines their String results into one PiiJsonWriter when call runs.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

public final class StringPairCallable implements Callable {

    public final ListenableFuture firstFuture;
    public final ListenableFuture secondFuture;

    public StringPairCallable(ListenableFuture firstFuture, ListenableFuture secondFuture) {
        this.firstFuture = firstFuture;
        this.secondFuture = secondFuture;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        // Blocks on firstFuture before secondFuture; a failure in either surfaces as
        // ExecutionException, and a non-String result fails the cast.
        return new PiiJsonWriter((String) firstFuture.get(), (String) secondFuture.get());
    }
}
