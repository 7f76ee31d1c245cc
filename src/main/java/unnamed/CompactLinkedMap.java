/*
 * Keeps insertion order for a compact hash multiset by threading a doubly linked list through a
 * long array whose slots share the superclass's entry indices. Each slot packs the previous index
 * in its upper 32 bits and the next index in its lower 32, with -2 marking either end, while
 * firstEntry and lastEntry hold the head and tail. insertEntry appends at the tail, and
 * removeEntryAt unlinks a slot and then hands it the last slot's links. Iteration starts at
 * firstIndex and follows nextIndex until -1.
 */
package unnamed;

import java.util.Arrays;
import androidx.annotation.Nullable;

@GwtCompatible2(emulated = true, serializable = true)
@GwtCompatible3
public class CompactLinkedMap<K> extends CompactHashMultiset<K> {
    public static final int UNSET2 = -2;
    // Each entry keeps its previous index in the upper 32 bits and its next index in the lower 32 bits.
    @Memoized
    public transient long[] entries2;
    /**
     * Head slot, or -2 while the map is empty; link updates it whenever its first argument is -2.
     */
    public transient int firstEntry;
    public transient int lastEntry;

    @Override
    public int nextIndex(int i) {
        int i2 = getNext(i);
        // -2 marks the tail and is reported as -1, the value the copy constructor's loop stops on.
        if (i2 == -2) {
            return -1;
        }
        return i2;
    }

    public CompactLinkedMap() {
        this(3);
    }

    public CompactLinkedMap(int i) {
        this(i, 1.0f);
    }

    public CompactLinkedMap(int i, float f) {
        super(i, f);
    }

    public static <K> CompactLinkedMap<K> create3() {
        return new CompactLinkedMap<>();
    }

    public static <K> CompactLinkedMap<K> createWithExpectedSize(int i) {
        return new CompactLinkedMap<>(i);
    }

    @Override
    public void clear() {
        super.clear();
        this.firstEntry = -2;
        this.lastEntry = -2;
    }

    @Override
    public void insertEntry(int i, @Nullable K k, int i2, int i3) {
        super.insertEntry(i, k, i2, i3);
        // Appends i: on an empty map link(-2, i) sets firstEntry to i, otherwise the old tail's
        // next becomes i; link(i, -2) then makes i the tail.
        link(this.lastEntry, i);
        link(i, -2);
    }

    @Override
    public void removeEntryAt(int i) {
        int size = size() - 1;
        int previous = getPrevious(i);
        int next = getNext(i);
        link(previous, next);
        // When i is not the last slot, i takes over the last slot's place in the list, so that
        // slot's neighbours now point at i.
        if (i < size) {
            link(getPrevious(size), i);
            link(i, getNext(size));
        }
        super.removeEntryAt(i);
    }

    @Override
    public int firstIndex() {
        int i = this.firstEntry;
        if (i == -2) {
            return -1;
        }
        return i;
    }

    @Override
    public int previousIndex(int i, int i2) {
        if (i == size()) {
            return i2;
        }
        return i;
    }

    @Override
    public void resizeArrays(int i) {
        super.resizeArrays(i);
        long[] oldEntries = this.entries2;
        int length = oldEntries.length;
        long[] copyOf = Arrays.copyOf(oldEntries, i);
        this.entries2 = copyOf;
        // Filling with -1 sets all 64 bits, so a fresh slot reads -1 as both its previous and its
        // next.
        Arrays.fill(copyOf, length, i, -1);
    }

    @Override
    public void init(int i, float f) {
        super.init(i, f);
        this.firstEntry = -2;
        this.lastEntry = -2;
        long[] jArr = new long[i];
        Arrays.fill(jArr, -1);
        this.entries2 = jArr;
    }

    public final int getPrevious(int i) {
        return (int) (entries2[i] >>> 32);
    }

    public final int getNext(int i) {
        return (int) entries2[i];
    }

    public final void setNext(int i, int i2) {
        long[] entries = this.entries2;
        // The mask keeps the upper half; masking i2 to 32 bits stops a negative value such as -2
        // from overwriting the previous half with sign bits.
        entries[i] = (entries[i] & -4294967296L) | (((long) i2) & 0xffffffffL);
    }

    public final void link(int i, int i2) {
        if (i == -2) {
            this.firstEntry = i2;
        } else {
            setNext(i, i2);
        }
        if (i2 == -2) {
            this.lastEntry = i;
        } else {
            setPrevious(i2, i);
        }
    }

    public final void setPrevious(int i, int i2) {
        long[] entries = this.entries2;
        // Shifting left by 32 pushes the sign bits of a negative i2 out past bit 63, so the low
        // half needs no extra mask.
        entries[i] = entries[i] & 0xffffffffL | (((long) i2) << 32);
    }

    public CompactLinkedMap(CompactHashMultiset<K> compactHashMultiset) {
        // Re-inserts each element with its count in the source's iteration order, so the copy
        // iterates in that same order.
        init(compactHashMultiset.size(), 1.0f);
        int firstIndex = compactHashMultiset.firstIndex();
        while (firstIndex != -1) {
            put(compactHashMultiset.elementAt(firstIndex), compactHashMultiset.countAt(firstIndex));
            firstIndex = compactHashMultiset.nextIndex(firstIndex);
        }
    }
}
