package unnamed;

import com.google.common.primitives.Ints;
import com.google.common.base.Preconditions;
import java.util.Comparator;
import androidx.annotation.Nullable;

@GwtCompatible3
@CanIgnoreReturn
public final class SortedMultisetImpl<E> extends AbstractSortedMultiset<E> {

  public static final long[] CUMULATIVE_ZERO = {0};
  public static final AbstractSortedMultiset<Comparable> EMPTY =
      new SortedMultisetImpl<Comparable>(Ordering2.natural2());

  /**
   * EntryList of elements of the multiset in the backing array, in ascending element order.
   */
  @Exposed
  public final transient EntryList<E> elements;

  /**
   * cumulativeCounts[i] holds the sum of the counts for the first i elements of the multiset.
   */
  public final transient long[] cumulativeCounts;

  /**
   * The offset in the element list (and cumulative count array) at which this multiset begins.
   */
  public final transient int offset;

  /**
   * The number of elements in the multiset. This may differ from the length of the EntryList if
   * this multiset represents a subrange of a larger multiset.
   */
  public final transient int length;

  public SortedMultisetImpl(Comparator<? super E> comparator) {
    this.elements = FrozenSortedSet.emptyWith(comparator);
    this.cumulativeCounts = CUMULATIVE_ZERO;
    this.offset = 0;
    this.length = 0;
  }

  public SortedMultisetImpl(
      EntryList<E> elements, long[] cumulativeCounts, int offset, int length) {
    this.elements = elements;
    this.cumulativeCounts = cumulativeCounts;
    this.offset = offset;
    this.length = length;
  }

  @Override
  public boolean isPartialView() {
    return offset > 0 || length < cumulativeCounts.length - 1;
  }

  public final int getCount(int index) {
    // cumulativeCounts[0] = 0 so, e.g., if offset = 2 we have an empty interval at the beginning
    // of cumulativeCounts
    return (int) (cumulativeCounts[offset + index + 1] - cumulativeCounts[offset + index]);
  }

  @Override
  public CountedCollection.Entry<E> getEntry(int index) {
    return MultisetEntries.entryOf(elements.asList().get(index), getCount(index));
  }

  @Override
  @Nullable
  public CountedCollection.Entry<E> firstEntry() {
    return isEmpty() ? null : getEntry(0);
  }

  @Override
  @Nullable
  public CountedCollection.Entry<E> lastEntry() {
    return isEmpty() ? null : getEntry(length - 1);
  }

  @Override
  public int count(@Nullable Object element) {
    int index = elements.indexOf(element);
    return index >= 0 ? getCount(index) : 0;
  }

  @Override
  public int size() {
    return Ints.saturatedCast(cumulativeCounts[offset + length] - cumulativeCounts[offset]);
  }

  @Override
  public FrozenSortedSet<E> elementSet() {
    return elements;
  }

  @Override
  public AbstractSortedMultiset<E> headMultiset(E upperBound, BoundKind boundType) {
    return createSubMultiset(0, elements.headIndex(upperBound, Preconditions.checkNotNull(boundType) == BoundKind.CLOSED));
  }

  @Override
  public AbstractSortedMultiset<E> tailMultiset(E lowerBound, BoundKind boundType) {
    return createSubMultiset(elements.tailIndex(lowerBound, Preconditions.checkNotNull(boundType) == BoundKind.CLOSED), length);
  }

  public AbstractSortedMultiset<E> createSubMultiset(int from, int to) {
    Preconditions.checkPositionIndexes(from, to, length);
    if (from == to) {
      return AbstractSortedMultiset.emptyMultiset(comparator());
    } else if (from == 0 && to == length) {
      return this;
    } else {
      EntryList<E> newElements = elements.getSubSet(from, to);
      return new SortedMultisetImpl<E>(
          newElements, cumulativeCounts, offset + from, to - from);
    }
  }
}
