/*
 * Presents a backing List as a reversed-order view with no storage of its own. Indexed reads,
 * writes, inserts and removals translate their position with IndexMapper before calling the
 * delegate. Size and clear pass straight through. Iteration wraps a ListIterator over the delegate
 * whose forward and backward moves are swapped, starting at the translated insertion point.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import org.jetbrains.annotations.NotNull;

/**
 * Modifiable {@link List} view that presents the elements of a delegated
 * {@link List} in reverse order.
 *
 * @param <T> Component type representing list elements.
 */
public final class DelegatingList<T> extends AbstractWrapperList<T> {

    /**
     * Backing list; changes made through the view land here, and the view reads its size and
     * elements from it.
     */
    @NotNull
    public final List<T> delegate;

    public DelegatingList(@NotNull List<T> delegate) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
    }

    @Override
    public int getSize() {
        return delegate.size();
    }

    @Override
    public T removeAt(int index) {
        return delegate.remove(IndexMapper.toInnerIndex(this, index));
    }

    @Override
    public void add(int index, T element) {
        // Inserts use the insert-position mapping rather than the element-index one, because an
        // insert position may equal the size.
        delegate.add(IndexMapper.toInnerInsertIndex(this, index), element);
    }

    @Override
    public void clear() {
        delegate.clear();
    }

    @Override
    public T get(int index) {
        return delegate.get(IndexMapper.toInnerIndex(this, index));
    }

    @NotNull
    @Override
    public Iterator<T> iterator() {
        // Both parameterless iterator methods start at view position 0.
        return this.listIterator(0);
    }

    @NotNull
    @Override
    public ListIterator<T> listIterator() {
        return this.listIterator(0);
    }

    @Override
    public T set(int index, T element) {
        return delegate.set(IndexMapper.toInnerIndex(this, index), element);
    }

    @NotNull
    @Override
    public ListIterator<T> listIterator(int index) {
        return new DelegatingListIterator(index);
    }

    private final class DelegatingListIterator implements ListIterator<T>, IteratorMarker {

        public final ListIterator<T> delegate;

        /**
         * The start position is translated as an insertion point, because a ListIterator start may
         * range from 0 to size, just like an insert.
         */
        public DelegatingListIterator(int index) {
            this.delegate = DelegatingList.this.delegate
                    .listIterator(IndexMapper.toInnerInsertIndex(
                            DelegatingList.this, index));
        }

        public final ListIterator<T> getDelegate() {
            return delegate;
        }

        @Override
        public void add(T element) {
            delegate.add(element);

            // Step the delegate back over the inserted element, so that it lies before the
            // cursor of the reversed view.
            delegate.previous();
        }

        @Override
        public boolean hasNext() {
            // Moving forward in the view walks the delegate backward, so each direction check and
            // step is swapped.
            return delegate.hasPrevious();
        }

        @Override
        public boolean hasPrevious() {
            return delegate.hasNext();
        }

        @Override
        public T next() {
            return delegate.previous();
        }

        @Override
        public int nextIndex() {
            // The next index is derived from the delegate's previous index, and previousIndex from
            // nextIndex, matching the swapped steps.
            return IndexMapper.toOuterIndex(DelegatingList.this, delegate.previousIndex());
        }

        @Override
        public T previous() {
            return delegate.next();
        }

        @Override
        public int previousIndex() {
            return IndexMapper.toOuterIndex(DelegatingList.this, delegate.nextIndex());
        }

        @Override
        public void remove() {
            // remove and set act on the element the delegate last returned, so they need no
            // swapping.
            delegate.remove();
        }

        @Override
        public void set(T element) {
            delegate.set(element);
        }

    }

}
