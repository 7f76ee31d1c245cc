/*
 * An immutable sorted set whose comparator fixes both the element order and which elements count
 * as duplicates. Most factories and the Builder end in sortedFromArray, which sorts an array,
 * drops equal runs and wraps the survivors in an EntryList. An empty set with natural order reuses
 * one shared instance. The navigation queries are derived from the abstract head/tail views and
 * iterators that subclasses supply. Serialization stores the comparator and the elements in
 * SerializedForm, which rebuilds the set through the Builder.
 */
package unnamed;

import androidx.annotation.Nullable;
import com.google.common.base.Preconditions;
import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.NavigableSet;
import java.util.SortedSet;

@PortableType(serializable = true, emulated = true)
@GwtCompatible3
public abstract class FrozenSortedSet<E> extends SortedSetBase<E> implements NavigableSet<E>, OrderedIterable<E> {

   /**
    * Filled lazily by descendingSet, which links both sets so each holds the other. It is
    * transient, so it is rebuilt after deserialization.
    */
   @Nullable
   @RetainedWith
   @CanIgnoreReturn
   public transient FrozenSortedSet<E> descendingCache;
   /**
    * Elements that compare as 0 under this comparator are treated as the same element.
    */
   public final transient Comparator<? super E> elementComparator;

   public static <E> FrozenSortedSet<E> of() {
      // A single shared empty instance is cast to any element type. This works because it holds no
      // elements.
      return (FrozenSortedSet)EntryList.NATURAL_EMPTY_SET;
   }

   public static <E> FrozenSortedSet.Builder<E> builderWith(Comparator<E> comparator) {
      return new FrozenSortedSet.Builder(comparator);
   }

   public static <E extends Comparable<?>> FrozenSortedSet.Builder<E> reverseOrderBuilder() {
      return builderWith(Collections.reverseOrder());
   }

   public static <E extends Comparable<?>> FrozenSortedSet.Builder<E> naturalOrderBuilder() {
      return builderWith(Ordering.natural());
   }

   public static <E extends Comparable<? super E>> FrozenSortedSet<E> of(E first) {
      return new EntryList(ImmutableList.of(first), Ordering.natural());
   }

   public static <E extends Comparable<? super E>> FrozenSortedSet<E> of(E first, E second) {
      // Each fixed-arity overload passes a fresh array. sortedFromArray may reorder and null out
      // that array in place without touching any caller's data.
      return sortedFromArray(Ordering.natural(), 2, new Comparable[]{first, second});
   }

   public static <E extends Comparable<? super E>> FrozenSortedSet<E> of(E first, E second, E third) {
      return sortedFromArray(Ordering.natural(), 3, new Comparable[]{first, second, third});
   }

   public static <E extends Comparable<? super E>> FrozenSortedSet<E> of(E first, E second, E third, E fourth) {
      return sortedFromArray(Ordering.natural(), 4, new Comparable[]{first, second, third, fourth});
   }

   public static <E extends Comparable<? super E>> FrozenSortedSet<E> of(E first, E second, E third, E fourth, E fifth) {
      return sortedFromArray(Ordering.natural(), 5, new Comparable[]{first, second, third, fourth, fifth});
   }

   /**
    * Gathers the six named arguments and the varargs into one array. For example, two extra values
    * give length 8, with the extras at indices 6 and 7.
    */
   public static <E extends Comparable<? super E>> FrozenSortedSet<E> of(E first, E second, E third, E fourth, E fifth, E sixth, E... rest) {
      int length = 6 + rest.length;
      Comparable[] all = new Comparable[length];
      all[0] = first;
      all[1] = second;
      all[2] = third;
      all[3] = fourth;
      all[4] = fifth;
      all[5] = sixth;
      System.arraycopy(rest, 0, all, 6, rest.length);
      return sortedFromArray(Ordering.natural(), length, all);
   }

   public static <E extends Comparable<? super E>> FrozenSortedSet<E> copyOf(E[] elements) {
      // Clones the input, because sortedFromArray sorts and overwrites the array it is given.
      return sortedFromArray(Ordering.natural(), elements.length, (Comparable[])elements.clone());
   }

   public static <E> FrozenSortedSet<E> copyOf(Iterable<? extends E> elements) {
      return copyOfWith(Ordering.natural(), elements);
   }

   public static <E> FrozenSortedSet<E> copyOf(Collection<? extends E> elements) {
      return copyOfWith(Ordering.natural(), elements);
   }

   public static <E> FrozenSortedSet<E> copyOfWith(Comparator<? super E> comparator, Collection<? extends E> elements) {
      // The cast picks the Iterable overload, so collections also get the shortcut that reuses an
      // existing set.
      return copyOfWith((Comparator)comparator, (Iterable)elements);
   }

   public static <E> FrozenSortedSet<E> copyOfSorted(SortedSet<E> sortedSet) {
      // Keeps the source's comparator and its iteration order, with no sort or duplicate step
      // here. An empty source gives the empty set for that comparator.
      Comparator comparator = OrderedIterables.comparatorOf(sortedSet);
      ImmutableList list = ImmutableList.copyOf(sortedSet);
      return list.isEmpty()?emptyWith(comparator):new EntryList(list, comparator);
   }

   public static <E> FrozenSortedSet<E> copyOf(Iterator<? extends E> elements) {
      return copyOfWith(Ordering.natural(), elements);
   }

   public static <E> FrozenSortedSet<E> copyOfWith(Comparator<? super E> comparator, Iterator<? extends E> elements) {
      return (new FrozenSortedSet.Builder(comparator)).addAll(elements).build();
   }

   public static <E> FrozenSortedSet<E> copyOfWith(Comparator<? super E> comparator, Iterable<? extends E> elements) {
      Preconditions.checkNotNull(comparator);
      // Returns the input itself only when it is already a FrozenSortedSet with the same
      // comparator and is not a partial view. Otherwise the elements are copied to an array and
      // sorted.
      if(OrderedIterables.hasSameComparator(comparator, elements) && elements instanceof FrozenSortedSet) {
         FrozenSortedSet original = (FrozenSortedSet)elements;
         if(!original.isPartialView()) {
            return original;
         }
      }

      Object[] array = IterableUtils.toArray(elements);
      return sortedFromArray(comparator, array.length, array);
   }

   public static <E> EntryList<E> emptyWith(Comparator<? super E> comparator) {
      // Natural order shares one empty instance. Any other comparator gets a new empty EntryList
      // that remembers it.
      return Ordering.natural().equals(comparator)?(EntryList<E>)EntryList.NATURAL_EMPTY_SET:new EntryList(ImmutableList.of(), comparator);
   }

   public static <E> FrozenSortedSet<E> sortedFromArray(Comparator<? super E> comparator, int length, E... elements) {
      // length can be smaller than elements.length, because the Builder passes its backing array
      // with only the first size slots filled.
      if(length == 0) {
         return emptyWith(comparator);
      } else {
         // Only the first length slots are checked for null, and only those are sorted.
         ArrayChecks.checkElementsNotNull(elements, length);
         Arrays.sort(elements, 0, length, comparator);
         // keep only the first element of each run of equal elements
         int uniqueCount = 1;

         // Compares each element with the last one kept. For example, sorted [1,1,2,3,3] keeps 1,
         // 2 and 3 in slots 0 to 2, leaving uniqueCount at 3.
         for(int i = 1; i < length; ++i) {
            E element = elements[i];
            if(comparator.compare(element, elements[uniqueCount - 1]) != 0) {
               elements[uniqueCount++] = element;
            }
         }

         // Clears slots from uniqueCount up to length so they hold no leftover references.
         Arrays.fill(elements, uniqueCount, length, null);
         // Trims only when less than half of the whole array is used. For example, 3 unique in 10
         // slots (3 < 5) copies to length 3, while 6 in 10 keeps the array.
         if(uniqueCount < elements.length / 2) {
            elements = Arrays.copyOf(elements, uniqueCount);
         }

         return new EntryList(ImmutableList.asImmutableList(elements, uniqueCount), comparator);
      }
   }

   public FrozenSortedSet(Comparator<? super E> comparator) {
      this.elementComparator = comparator;
   }

   @Override
   public abstract TreeIterator<E> iterator();

   public abstract int indexOf(@Nullable Object target);

   public abstract FrozenSortedSet<E> headSetImpl(E toElement, boolean inclusive);

   public abstract FrozenSortedSet<E> subSetImpl(E fromElement, boolean fromInclusive, E toElement, boolean toInclusive);

   public abstract FrozenSortedSet<E> tailSetImpl(E fromElement, boolean inclusive);

   @Override
   @CanIgnoreReturn
   public abstract TreeIterator<E> descendingIterator();

   @Override
   @Nullable
   @CanIgnoreReturn
   public E lower(E element) {
      // The largest element strictly below the argument is the first item when the exclusive head
      // set is walked in descending order. The result is null if there is none.
      return ListIterators.getNext(this.headSet(element, false).descendingIterator(), null);
   }

   @Override
   @Nullable
   public E floor(E element) {
      // Same as lower, but the head set includes the argument, so an equal element is returned.
      return ListIterators.getNext(this.headSet(element, true).descendingIterator(), null);
   }

   @Override
   @Nullable
   public E ceiling(E element) {
      // The smallest element at or above the argument is the first element of the inclusive tail
      // set, or null.
      return IterableUtils.getFirst(this.tailSet(element, true), null);
   }

   @Override
   @Nullable
   @CanIgnoreReturn
   public E higher(E element) {
      // The smallest element strictly above the argument comes from the exclusive tail set, or
      // null.
      return IterableUtils.getFirst(this.tailSet(element, false), null);
   }

   @Override
   public Comparator<? super E> comparator() {
      return this.elementComparator;
   }

   @Override
   public E first() {
      // On an empty set, this gives whatever exception the iterator's next throws.
      return this.iterator().next();
   }

   @Override
   public E last() {
      return this.descendingIterator().next();
   }

   @Override
   @Deprecated
   @Nullable
   @CanIgnoreReturn
   @ClassRetainedMarker
   @DoNotCallMarker("Always throws UnsupportedOperationException")
   public final E pollFirst() {
      // The set is immutable, so removal is always refused.
      throw new UnsupportedOperationException();
   }

   @Override
   @Deprecated
   @Nullable
   @CanIgnoreReturn
   @ClassRetainedMarker
   @DoNotCallMarker("Always throws UnsupportedOperationException")
   public final E pollLast() {
      throw new UnsupportedOperationException();
   }

   @Override
   @CanIgnoreReturn
   public FrozenSortedSet<E> descendingSet() {
      // Builds the descending set once and points its cache back at this set. That way
      // descendingSet().descendingSet() returns this instance instead of building a new view.
      FrozenSortedSet descending = this.descendingCache;
      if(descending == null) {
         descending = this.createDescendingSet();
         this.descendingCache = descending;
         descending.descendingCache = this;
      }

      return descending;
   }

   @CanIgnoreReturn
   public abstract FrozenSortedSet<E> createDescendingSet();

   @Override
   @CanIgnoreReturn
   public FrozenSortedSet<E> subSet(E fromElement, boolean fromInclusive, E toElement, boolean toInclusive) {
      Preconditions.checkNotNull(fromElement);
      Preconditions.checkNotNull(toElement);
      // Rejects bounds that are out of order under the comparator. For example, subSet(5, true, 3,
      // true) throws IllegalArgumentException, while equal bounds are allowed.
      Preconditions.checkArgument(this.elementComparator.compare(fromElement, toElement) <= 0);
      return this.subSetImpl(fromElement, fromInclusive, toElement, toInclusive);
   }

   @Override
   public FrozenSortedSet<E> headSet(E toElement, boolean inclusive) {
      // A null bound is rejected with NullPointerException before the subclass sees it.
      return this.headSetImpl(Preconditions.checkNotNull(toElement), inclusive);
   }

   @Override
   public FrozenSortedSet<E> subSet(E fromElement, E toElement) {
      // Gives a half-open range: fromElement is included and toElement is excluded.
      return this.subSet(fromElement, true, toElement, false);
   }

   @Override
   public FrozenSortedSet<E> tailSet(E fromElement) {
      // The single-bound form includes fromElement.
      return this.tailSet(fromElement, true);
   }

   @Override
   public FrozenSortedSet<E> headSet(E toElement) {
      // The single-bound form excludes toElement.
      return this.headSet(toElement, false);
   }

   @Override
   public FrozenSortedSet<E> tailSet(E fromElement, boolean inclusive) {
      return this.tailSetImpl(Preconditions.checkNotNull(fromElement), inclusive);
   }

   public int compare3(Object left, @Nullable Object right) {
      return compareWith(this.elementComparator, left, right);
   }

   public static int compareWith(Comparator<?> comparator, Object left, @Nullable Object right) {
      // The raw cast lets objects of unknown static type reach the comparator. A type mismatch
      // shows up as whatever the comparator throws.
      return ((Comparator)comparator).compare(left, right);
   }

   private void rejectDeserialization(ObjectInputStream stream) throws InvalidObjectException {
      // Throws InvalidObjectException that points to SerializedForm as the way to rebuild a set.
      throw new InvalidObjectException("Use SerializedForm");
   }

   @Override
   public Object toSerializedForm() {
      // Stores the comparator plus the elements in iteration order. Rebuilding sorts them again
      // under the same comparator.
      return new FrozenSortedSet.SerializedForm(this.elementComparator, this.toArray());
   }

   public static class SerializedForm<E> implements Serializable {

      public static final long SERIAL_VERSION = 0L;
      public final Comparator<? super E> comparator;
      public final Object[] elements;


      public SerializedForm(Comparator<? super E> comparator, Object[] elements) {
         this.comparator = comparator;
         this.elements = elements;
      }

      public Object rebuild() {
         // Feeds all stored elements to a Builder with the saved comparator. Its build sorts them
         // and drops duplicates again.
         return (new FrozenSortedSet.Builder(this.comparator)).add(this.elements).build();
      }
   }

   public static final class Builder<E> extends ImmutableSet.Builder<E> {

      public final Comparator<? super E> comparator;


      public Builder(Comparator<? super E> comparator) {
         // A null comparator is rejected here, before any element is added.
         this.comparator = Preconditions.checkNotNull(comparator);
      }

      @Override
      @ClassRetainedMarker
      public FrozenSortedSet.Builder<E> add(E element) {
         // Returns this Builder type so that chained calls still end in the sorted build.
         super.add(element);
         return this;
      }

      @Override
      @ClassRetainedMarker
      public FrozenSortedSet.Builder<E> addAll(Iterator<? extends E> elements) {
         super.addAll(elements);
         return this;
      }

      @Override
      @ClassRetainedMarker
      public FrozenSortedSet.Builder<E> addAll(Iterable<? extends E> elements) {
         super.addAll(elements);
         return this;
      }

      @Override
      @ClassRetainedMarker
      public FrozenSortedSet.Builder<E> add(E... elements) {
         super.add(elements);
         return this;
      }

      @Override
      @ClassRetainedMarker
      public FrozenSortedSet.Builder<E> combine(ImmutableSet.Builder<E> other) {
         super.combine(other);
         return this;
      }

      @Override
      public FrozenSortedSet<E> build() {
         // Hands the builder's own backing array to sortedFromArray, which sorts and compacts it
         // in place. size then becomes the deduplicated count. forceCopy is set because the
         // returned set may hold that very array.
         Object[] contentsArray = this.contents;
         FrozenSortedSet result = FrozenSortedSet.sortedFromArray(this.comparator, this.size, contentsArray);
         this.size = result.size();
         this.forceCopy = true;
         return result;
      }
   }
}
