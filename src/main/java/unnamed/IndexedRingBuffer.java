/*
 * Stores elements at stable integer indices and reuses freed indices. Elements live in a chain of
 * Page arrays of SIZE slots, so index i sits in page i / SIZE at offset i % SIZE. producerIndex is
 * one past the highest fresh index handed out. removeAt pushes the freed index onto a stack held
 * in a parallel chain of IndexNode arrays, with consumerIndex as the stack size. add pops from
 * that stack before taking a fresh index. forEachWhile walks occupied slots in index order, and
 * clear or unsubscribe empties everything.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicIntegerArray;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.atomic.AtomicReferenceArray;
import rx.Subscription;

public final class IndexedRingBuffer<E> implements Subscription {
    public static final int SIZE;
    public final Page<E> firstPage = new Page<>();
    public final IndexNode indexHead = new IndexNode();
    public final AtomicInteger producerIndex = new AtomicInteger();
    public final AtomicInteger consumerIndex = new AtomicInteger();

    public static <T> IndexedRingBuffer<T> getInstance() {
        return new IndexedRingBuffer<>();
    }

    static {
        // Slots per page default to 8 on Android and 128 elsewhere; the
        // rx.indexed-ring-buffer.size system property overrides both.
        int defaultSize;
        if (AndroidVersion.isAndroid()) {
            defaultSize = 8;
        } else {
            defaultSize = 128;
        }
        String property = System.getProperty("rx.indexed-ring-buffer.size");
        if (property != null) {
            try {
                defaultSize = Integer.parseInt(property);
            } catch (NumberFormatException e) {
                System.err.println("Failed to set 'rx.indexed-ring-buffer.size' with value " + property + " => " + e.getMessage());
            }
        }
        SIZE = defaultSize;
    }

    public static final class Page<E> {
        public final AtomicReference<Page<E>> next;
        public final AtomicReferenceArray<E> values;

        public Page() {
            this.values = new AtomicReferenceArray<>(IndexedRingBuffer.SIZE);
            this.next = new AtomicReference<>();
        }

        /**
         * Two threads may race to extend the chain. compareAndSet lets only one page be linked,
         * and the loser returns the winner's page and drops its own.
         */
        public Page<E> getOrCreateNext() {
            if (this.next.get() != null) {
                return this.next.get();
            }
            Page<E> page = new Page<>();
            if (this.next.compareAndSet(null, page)) {
                return page;
            }
            return this.next.get();
        }
    }

    public static class IndexNode {
        public final AtomicReference<IndexNode> next;
        /**
         * Each slot holds a freed element index, or -1 once takeIndex has reused it.
         */
        public final AtomicIntegerArray objectIndex;

        public IndexNode() {
            this.objectIndex = new AtomicIntegerArray(IndexedRingBuffer.SIZE);
            this.next = new AtomicReference<>();
        }

        public IndexNode getNext() {
            if (this.next.get() != null) {
                return this.next.get();
            }
            IndexNode indexNode = new IndexNode();
            if (this.next.compareAndSet(null, indexNode)) {
                return indexNode;
            }
            return this.next.get();
        }

        public int getAndSetIndex(int index, int newValue) {
            return this.objectIndex.getAndSet(index, newValue);
        }

        public void setIndexValue(int index, int newValue) {
            this.objectIndex.set(index, newValue);
        }
    }

    @Override
    public boolean isUnsubscribed() {
        // Always false; unsubscribe clears the buffer but never changes this answer.
        return false;
    }

    public int add(E e) {
        int index = takeIndex();
        int size = SIZE;
        // An index below SIZE needs no page walk. Otherwise, with SIZE 8, index 19 lands two pages
        // past the first (19 / 8 = 2) at offset 19 % 8 = 3.
        if (index < size) {
            this.firstPage.values.set(index, e);
        } else {
            getPage(index).values.set(index % size, e);
        }
        return index;
    }

    public E removeAt(int index) {
        E removed;
        int size = SIZE;
        if (index < size) {
            // getAndSet returns the element and empties the slot in one step; an empty slot yields
            // null.
            removed = this.firstPage.values.getAndSet(index, null);
        } else {
            removed = getPage(index).values.getAndSet(index % size, null);
        }
        // The index is recorded as free even if its slot was already empty, so removing the same
        // index twice pushes it twice.
        setIndex(index);
        return removed;
    }

    @Override
    public void unsubscribe() {
        clear();
    }

    /**
     * Returns 0 after a full pass, otherwise the index at which func returned false.
     */
    public int forEachWhile(Func1<? super E, Boolean> func) {
        return forEachWhileFrom(func, 0);
    }

    public int forEachWhileFrom(Func1<? super E, Boolean> func, int start) {
        int lastIndex = forEachWhileRange(func, start, this.producerIndex.get());
        // If the first pass stopped early, or start is 0 or less, its stop index is returned, or 0
        // when it reached producerIndex. Otherwise a second pass wraps from 0 up to start and its
        // stop index is returned. For example, start 5 with producerIndex 9 and func always true
        // visits 5 to 8, then 0 to 4, and returns 5.
        if (start <= 0 || lastIndex != this.producerIndex.get()) {
            return lastIndex == this.producerIndex.get() ? 0 : lastIndex;
        }
        return forEachWhileRange(func, 0, start);
    }

    public final int forEachWhileRange(Func1<? super E, Boolean> func, int index, int limit) {
        int offset;
        // The producerIndex snapshot bounds the walk, so slots added past it during the walk are
        // not visited; limit bounds it too.
        int maxIndex = this.producerIndex.get();
        Page<E> page = this.firstPage;
        int size = SIZE;
        if (index >= size) {
            page = getPage(index);
            offset = index % size;
        } else {
            offset = index;
        }
        while (page != null) {
            while (offset < SIZE) {
                if (index >= maxIndex || index >= limit) {
                    return index;
                }
                E e = page.values.get(offset);
                // Empty slots are skipped, and the first false from func ends the walk at that
                // index.
                if (e != null && !func.call(e).booleanValue()) {
                    return index;
                }
                offset++;
                index++;
            }
            // Moving to the next page resets the offset, and a missing next page ends the walk.
            page = page.next.get();
            offset = 0;
        }
        return index;
    }

    public void clear() {
        int index = 0;
        // Only slots below producerIndex can hold values, so the walk stops there.
        int maxIndex = this.producerIndex.get();
        Page<E> page = this.firstPage;
        while (page != null) {
            for (int offset = 0; offset < SIZE; offset++) {
                if (index >= maxIndex) {
                    break;
                }
                page.values.set(offset, null);
                index++;
            }
            page = page.next.get();
        }
        // Resetting consumerIndex discards the free-index stack; old IndexNode entries are
        // overwritten by later pushes.
        this.producerIndex.set(0);
        this.consumerIndex.set(0);
    }

    public final Page<E> getPage(int index) {
        int size = SIZE;
        if (index < size) {
            return this.firstPage;
        }
        // Follows index / SIZE links from the first page and creates any missing page on the way,
        // so add can target an index beyond the current chain.
        int pageCount = index / size;
        Page<E> page = this.firstPage;
        for (int n = 0; n < pageCount; n++) {
            page = page.getOrCreateNext();
        }
        return page;
    }

    public final synchronized int takeIndex() {
        // A negative slot means no freed index is waiting, so a fresh one is taken from
        // producerIndex.
        int slot = reserveSlot();
        if (slot < 0) {
            return this.producerIndex.getAndIncrement();
        }
        int size = SIZE;
        int index;
        if (slot < size) {
            // Reads the reused index and marks its stack slot -1 in one step.
            index = this.indexHead.getAndSetIndex(slot, -1);
        } else {
            index = getIndexNode(slot).getAndSetIndex(slot % size, -1);
        }
        // If the reused index equals producerIndex, producerIndex moves past it so a later fresh
        // index does not repeat it.
        if (index == this.producerIndex.get()) {
            this.producerIndex.getAndIncrement();
        }
        return index;
    }

    public final synchronized void setIndex(int index) {
        // Pushes the freed index: the slot is the current stack size, which then grows by one.
        int slot = this.consumerIndex.getAndIncrement();
        int size = SIZE;
        if (slot < size) {
            this.indexHead.setIndexValue(slot, index);
        } else {
            getIndexNode(slot).setIndexValue(slot % size, index);
        }
    }

    public final IndexNode getIndexNode(int index) {
        int size = SIZE;
        if (index < size) {
            return this.indexHead;
        }
        // Same walk as getPage, over the IndexNode chain.
        int nodeCount = index / size;
        IndexNode indexNode = this.indexHead;
        for (int n = 0; n < nodeCount; n++) {
            indexNode = indexNode.getNext();
        }
        return indexNode;
    }

    public final synchronized int reserveSlot() {
        int current;
        int next;
        do {
            // Pops by decrementing a positive consumerIndex through compareAndSet, retrying if
            // another thread changed it. For example, 3 becomes 2 and slot 2, the latest push, is
            // returned, so reuse is last in, first out; zero or less gives -1.
            current = this.consumerIndex.get();
            if (current <= 0) {
                return -1;
            }
            next = current - 1;
        } while (!this.consumerIndex.compareAndSet(current, next));
        return next;
    }
}
