package unnamed;

import java.util.ArrayList;

/**
 * A bounded stack of {@link Value3} entries. Non-negative keys count from the top of the stack,
 * negative keys from its bottom.
 */
public final class ElementStore {
    /**
     * The list may be longer than size. Slots at or above size are nulled by pop and reused by
     * add.
     */
    public final ArrayList elements = new ArrayList<>();
    public int size = 0;

    public ElementStore(int initialCapacity) {
    }

    /**
     * Converts a position key to a list index.
     */
    public final int toIndex(long key) throws LoadFailedException2 {
        // For example, with size 5, key 0 gives index 4 (the top), key 1 gives 3, key -1 gives 0
        // (the bottom), and key -2 gives 1. Long.MIN_VALUE overflows to a huge index and is
        // rejected below.
        long index = key >= 0 ? size - 1 - key : -key - 1;
        if (index < 0 || index >= (long) size) {
            throw new LoadFailedException2();
        }
        return (int) index;
    }

    /**
     * Pushes an item; at most 3903 items fit.
     */
    public final void add(Value3 item) throws ParserException {
        if (size >= 3903) {
            throw new ParserException();
        }
        if (size == elements.size()) {
            elements.add(item);
        } else {
            elements.set(size, item);
        }
        ++size;
    }

    /**
     * Extract an element.
     */
    public final Value3 pop() throws LoadFailedException2 {
        Value3 result;
        if (size <= 0) {
            throw new LoadFailedException2();
        }
        result = (Value3) elements.get(size - 1);
        // The slot is cleared so the list no longer holds the popped item.
        elements.set(size - 1, null);
        size = size - 1;

        return result;
    }

    /**
     * Fetch an element.
     */
    public final Value3 get(long key) throws LoadFailedException2 {
        return (Value3) elements.get(toIndex(key));
    }

    /**
     * Replace an item.
     */
    public final void set(long key, Value3 item) throws LoadFailedException2 {
        elements.set(toIndex(key), item);
    }
}
