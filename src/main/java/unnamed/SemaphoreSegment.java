/*
 * Holds one segment of slot cells in a chain of segments, each created with an id and a link to
 * the previous segment through Segment3. The cell array is sized by
 * SemaphoreConstants.getSegmentSize. Every read and write goes through AtomicReferenceArray, so
 * concurrent callers can claim a cell with casSlot or swap its contents with getAndSetSlot.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nSemaphore.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Semaphore.kt\nkotlinx/coroutines/sync/SemaphoreSegment\n*L\n1#1,396:1\n370#1,2:397\n*S KotlinDebug\n*F\n+ 1 Semaphore.kt\nkotlinx/coroutines/sync/SemaphoreSegment\n*L\n383#1:397,2\n*E\n")
public final class SemaphoreSegment extends Segment3<SemaphoreSegment> {

    public final AtomicReferenceArray slots;

    public SemaphoreSegment(long id, @Nullable SemaphoreSegment prev, int pointers) {
        super(id, prev, pointers);
        this.slots = new AtomicReferenceArray(SemaphoreConstants.getSegmentSize());
    }

    public final AtomicReferenceArray getSlots() {
        return this.slots;
    }

    @Override // unnamed.Segment3
    public int getMaxSlots() {
        return SemaphoreConstants.getSegmentSize();
    }

    @Override // unnamed.Segment3
    public void onCancellation(int index, @Nullable Throwable throwable, @NotNull CoroutineContext context) {
        // Overwrites the cancelled cell with the broken marker, so a later compare-and-set that
        // expects an earlier value fails. incPointers is called afterwards.
        BracketedString bracketedString = SemaphoreConstants.getBroken();
        this.slots.set(index, bracketedString);
        incPointers();
    }

    /**
     * Succeeds only if the cell still holds expected, compared by reference identity.
     */
    public final boolean casSlot(int index, @Nullable Object expected, @Nullable Object value) {
        return this.slots.compareAndSet(index, expected, value);
    }

    @Nullable
    public final Object getAndSetSlot(int index, @Nullable Object value) {
        return this.slots.getAndSet(index, value);
    }

    @Nullable
    public final Object getSlot(int index) {
        return this.slots.get(index);
    }

    public final void setSlot(int index, @Nullable Object value) {
        this.slots.set(index, value);
    }

    @Override
    @NotNull
    public String toString() {
        return "SemaphoreSegment[id=" + id + ", hashCode=" + hashCode() + "]";
    }
}
