/*
 * Wraps a ListIterator of F as a read-only ListIterator of T. Backward moves return elements
 * passed through the superclass transform. Position queries go straight to the backing iterator.
 * The two methods shown here that would write, add and set, always throw
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;
import androidx.annotation.Nullable;
import com.google.common.annotations.GwtCompatible;

@GwtCompatible
@NonNullByDefault
public abstract class ForwardingListIterator<F, T> extends ForwardingIterator<F, T> implements ListIterator<T> {
   public ForwardingListIterator(ListIterator<? extends F> iterator) {
      super(iterator);
   }

   // The backing iterator, viewed as the list iterator it was created from.
   public final ListIterator<? extends F> delegate() {
      return IteratorCasts.toListIterator(backingIterator);
   }

   @Override
   public void add(@Nullable T element) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean hasPrevious() {
      return this.delegate().hasPrevious();
   }

   @Override
   public final int nextIndex() {
      return this.delegate().nextIndex();
   }

   @Override
   @Nullable
   public final T previous() {
      // Steps the backing cursor back one element and passes that F through transform, so the
      // caller receives a T.
      return this.transform(this.delegate().previous());
   }

   @Override
   public final int previousIndex() {
      return this.delegate().previousIndex();
   }

   @Override
   public void set(@Nullable T element) {
      throw new UnsupportedOperationException();
   }
}
