/*
 * Pools fixed 64 KiB byte slices so they can be reused instead of reallocated. Free slices sit in
 * a stack in availableBuffers; allocatedCount tracks slices handed out and not yet returned.
 * allocate pops from the stack or creates a new slice, release and releaseChain push slices back,
 * and trim discards free slices beyond what targetBufferSize still needs. Every public method is
 * synchronized on the pool.
 */
package unnamed;

import androidx.annotation.Nullable;
import java.util.Arrays;
import java.util.Objects;

public final class BufferAllocator implements BufferPool {
    public ByteSlice[] availableBuffers;
    public int allocatedCount;
    public int availableCount;
    public int targetBufferSize;

    /**
     * Neither argument is stored; the pool starts empty with room for 100 free slices.
     */
    public BufferAllocator(boolean zeroFill, int initialSize) {
        this.availableCount = 0;
        this.availableBuffers = new ByteSlice[100];
    }

    @Override
    public final synchronized ByteSlice allocate() {
        ByteSlice removed;
        this.allocatedCount++;
        int count = this.availableCount;
        if (count > 0) {
            ByteSlice[] slices = this.availableBuffers;
            this.availableCount = count - 1;
            removed = slices[count - 1];
            Objects.requireNonNull(removed);
            // Clearing the popped slot stops the array from keeping a reference to a slice now
            // owned by the caller.
            this.availableBuffers[this.availableCount] = null;
        } else {
            removed = new ByteSlice(new byte[65536], 0);
            int i = this.allocatedCount;
            int length = this.availableBuffers.length;
            // Doubling the array once outstanding slices outnumber its slots gives later releases
            // room to push them back.
            if (i > length) {
                this.availableBuffers = Arrays.copyOf(this.availableBuffers, length + length);
            }
        }
        return removed;
    }

    @Override
    public final synchronized void releaseChain(@Nullable Copyable cse) {
        while (cse != null) {
              ByteSlice[] byteSliceCSEs = this.availableBuffers;
              int i = this.availableCount;
              this.availableCount = i + 1;
              byteSliceCSEs[i] = cse.getOptions();
              cse = cse.copy();
              this.allocatedCount--;
          }
          notifyAll();
    }

    @Override
    public final synchronized void release(ByteSlice byteSlice) {
        ByteSlice[] byteSliceCSEs = this.availableBuffers;
        int i = this.availableCount;
        this.availableCount = i + 1;
        byteSliceCSEs[i] = byteSlice;
        this.allocatedCount--;
        notifyAll();
    }

    public final synchronized void reset() {
        setTargetBufferSize(0);
    }

    public final synchronized int getTotalBytes() {
        // Counts only slices currently handed out, not free ones; for example 3 outstanding slices
        // give 196608.
        return this.allocatedCount * 65536;
    }

    public final synchronized void setTargetBufferSize(int i) {
        int i2 = this.targetBufferSize;
        this.targetBufferSize = i;
        // Only a lower target triggers trim; raising it keeps every free slice.
        if (i < i2) {
            trim();
        }
    }

    @Override
    // unnamed.BufferPool
    public final synchronized void trim() {
        // Keeps enough free slices to cover the target in whole slices, minus those already out.
        // For a target of 200000 and 1 slice out: (200000 + 65535) / 65536 = 4, minus 1 = 3, so 5
        // free slices shrink to 3 and slots 3 and 4 are nulled.
        int max = Math.max(0, (this.targetBufferSize + 65535) / 65536 - this.allocatedCount);
        int i = this.availableCount;
        if (max >= i) {
            return;
        }
        Arrays.fill(this.availableBuffers, max, i, (Object) null);
        this.availableCount = max;
    }
}
