/*
 * acquire, release and getCount touch only lockedCount, and all are synchronized on this instance;
 * release has no lower bound, so unmatched calls drive the count negative.
 */
package unnamed;

import androidx.annotation.GuardedBy;

public final class ReferenceCounter {
    public int count;
    @GuardedBy("this")
    public int lockedCount;
    public boolean closed;
    public int refCount;


    public ReferenceCounter() {
        this.refCount = 1;
    }

    public final synchronized void acquire() {
        this.lockedCount++;
    }

    public final synchronized void release() {
        this.lockedCount--;
    }

    public final synchronized int getCount() {
        return this.lockedCount;
    }
}
