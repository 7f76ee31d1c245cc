/*
 * Node of a concurrent linked list of segments whose removal is decided by one packed atomic int:
 * each pointer adds 65536 and each cleaned slot adds 1. A segment counts as removed when that int
 * equals getMaxSlots(), meaning no pointers and every slot cleaned, and it is not the tail. Every
 * update goes through CLEANED_AND_POINTERS_UPDATER.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.coroutines.CoroutineContext;

@SourceDebugExtension("SMAP\nConcurrentLinkedList.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ConcurrentLinkedList.kt\nkotlinx/coroutines/internal/Segment\n+ 2 ConcurrentLinkedList.kt\nkotlinx/coroutines/internal/ConcurrentLinkedListKt\n*L\n1#1,265:1\n248#2,4:266\n*S KotlinDebug\n*F\n+ 1 ConcurrentLinkedList.kt\nkotlinx/coroutines/internal/Segment\n*L\n221#1:266,4\n*E\n")
public abstract class Segment3<S extends Segment3<S>> extends ListNode<S> implements NotCompleted {

    @FieldMarker
    public final long index;

    // Upper 16 bits count pointers, lower bits count cleaned slots; the name is looked up by the updater
    private volatile int cleanedAndPointers$volatile;
    public static final AtomicIntegerFieldUpdater CLEANED_AND_POINTERS_UPDATER =
            AtomicIntegerFieldUpdater.newUpdater(Segment3.class, "cleanedAndPointers$volatile");


    public Segment3(long index, @Nullable S prev, int pointers) {
        super(prev);
        this.index = index;
        // Starts with the given pointer count and no cleaned slots; for example 2 pointers gives
        // 131072.
        this.cleanedAndPointers$volatile = (pointers << 16);
    }

    public abstract int getMaxSlots();

    @Override
    public boolean isRemoved() {
        return Segment3.getUpdater().get(this) == getMaxSlots() && !isTail();
    }

    public final boolean tryRemove() {
        // Drops one pointer; with maxSlots 32, one pointer and 32 cleaned slots the value 65568
        // becomes 32, so a non-tail segment reports true.
        return Segment3.getUpdater().addAndGet(this, -65536) == getMaxSlots() && !isTail();
    }

    public final int getCleanedAndPointers() {
        return this.cleanedAndPointers$volatile;
    }

    public abstract void onCancellation(int k, @Nullable Throwable th, @NotNull CoroutineContext coroutineContext);

    public final void incPointers() {
        // Adds 1, one cleaned slot in the low bits, and unlinks the segment when that makes the
        // value reach getMaxSlots().
        if (Segment3.getUpdater().incrementAndGet(this) == getMaxSlots()) {
            remove();
        }
    }

    public final boolean tryIncPointers() {
        AtomicIntegerFieldUpdater updater = Segment3.getUpdater();
        // CAS loop: refuses once the segment is removable, otherwise adds one pointer and retries
        // whenever another thread changed the value first.
        while (true) {
            int i = updater.get(this);
            if (i == getMaxSlots() && !isTail()) {
                return false;
            }
            if (updater.compareAndSet(this, i, 65536 + i)) {
                return true;
            }
        }
    }

    public final void setCleanedAndPointers(int value) {
        this.cleanedAndPointers$volatile = value;
    }

    public static final AtomicIntegerFieldUpdater getUpdater() {
        return CLEANED_AND_POINTERS_UPDATER;
    }
}
