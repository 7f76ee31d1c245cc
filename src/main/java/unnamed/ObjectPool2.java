/*
 * Pool of futures for objects created by factory on the allocator executor. Entries are submitted
 * ahead of need and taken from the front of the deque.
 */
package unnamed;

import java.util.Deque;
import java.util.concurrent.Callable;
import java.util.concurrent.LinkedBlockingDeque;
import androidx.annotation.Nullable;
import com.google.common.util.concurrent.ListenableFuture;

public final class ObjectPool2 {
    public final ListeningExecutorService2 allocator;
    public final Callable factory;
    public final Deque pool;

    public ObjectPool2(Callable factory, ListeningExecutorService2 allocator) {
        this.pool = new LinkedBlockingDeque();
        this.factory = factory;
        this.allocator = allocator;
    }

    public synchronized void fill(int size) {
        // Only tops the pool up. If it already holds size or more entries, needed is zero or
        // negative and nothing is submitted. For example, size 3 with 1 entry queued submits 2.
        int needed = size - this.pool.size();
        for (int i = 0; i < needed; i++) {
            this.pool.add(this.allocator.submitCallableListenable(this.factory));
        }
    }

    @Nullable
    public synchronized ListenableFuture acquire() {
        // fill(1) runs first so poll has an entry to take. The future returned may not have
        // completed yet.
        fill(1);
        return (ListenableFuture) this.pool.poll();
    }

    public synchronized void release(ListenableFuture holder) {
        // Returned holders go to the front, where poll takes from next, so they are reused before
        // older entries.
        this.pool.addFirst(holder);
    }
}
