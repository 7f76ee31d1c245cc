package unnamed;

import com.google.common.util.concurrent.Futures;
import android.content.Context;

import java.util.concurrent.Executor;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Holds the future of a {@link VersionTokenTask} submitted to the given executor.
 */
public final class ListenableFutureHolder
{
    public final ListenableFuture future;

    public ListenableFutureHolder(Context context, Executor executor)
    {
        // The task starts at construction and gets this holder before the future field is
        // assigned.
        this.future = Futures.submit(new VersionTokenTask(this, context),
                executor);
    }

    public final ListenableFuture getFuture()
    {
        return future;
    }

}
