/*
 * Abstract comparator with a fluent API. Static factories return ready orderings, and instance
 * methods such as reverseOrder, nullsFirst, onResultOf and then wrap this ordering in a decorating
 * subclass. The min, max, leastOf, sortedCopy and order-check helpers rely only on compare.
 * ArbitraryOrdering gives any objects a consistent total order by identity hash, falling back to
 * ordinals kept in a concurrent map only when two hashes collide, and it is created through a
 * holder class. IncomparableValueException carries the value that could not be compared.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.atomic.AtomicInteger;
import androidx.annotation.Nullable;
import com.google.common.annotations.GwtCompatible;
import com.google.common.base.Function;

@GwtCompatible3
@GwtCompatible
public abstract class Ordering<T> implements Comparator<T> {
    public static final int LEFT_IS_GREATER = 1;
    public static final int LEFT_IS_LESS = -1;

    @GwtCompatible(serializable = true)
    public static <T> Ordering<T> from(Comparator<T> comparator) {
        // An argument that is already an Ordering is returned as is, so repeated calls don't stack
        // wrappers.
        return comparator instanceof Ordering
                ? (Ordering<T>) comparator
                : new ComparatorOrdering<T>(comparator);
    }

    @GwtCompatible(serializable = true)
    public static Ordering<Object> natural() {
        return NaturalOrdering.INSTANCE;
    }

    public static Ordering<Object> arbitrary() {
        return ArbitraryOrderingHolder.INSTANCE;
    }

    @GwtCompatible(serializable = true)
    public static <T> Ordering<T> compound(
            Iterable<? extends Comparator<? super T>> comparators) {
        return new CompoundOrdering<T>(comparators);
    }

    @GwtCompatible(serializable = true)
    public static <T> Ordering<T> explicit(T leastValue, T... remainingValuesInOrder) {
        return explicit(Lists2.asList(leastValue, remainingValuesInOrder));
    }

    @GwtCompatible(serializable = true)
    public static <T> Ordering<T> explicit(List<T> valuesInOrder) {
        return new ExplicitOrdering<T>(valuesInOrder);
    }

    @Deprecated
    @GwtCompatible(serializable = true)
    public static <T> Ordering<T> from(Ordering<T> ordering) {
        // This deprecated overload returns the same ordering after a null check, without any
        // wrapping.
        return NullChecks.checkNotNull(ordering);
    }

    @GwtCompatible(serializable = true)
    public static <C extends Comparable> Ordering<C> natural2() {
        return (Ordering<C>) (Ordering) NaturalOrdering2.INSTANCE;
    }

    @GwtCompatible(serializable = true)
    public static Ordering<Object> usingToString() {
        return ToStringOrdering.INSTANCE;
    }

    @Deprecated
    public int binarySearch(List<? extends T> sortedList, @Nullable T key) {
        // sortedList must already be sorted by this ordering. The result follows
        // Collections.binarySearch: the index when the key is found, otherwise minus the insertion
        // point minus one.
        return Collections.binarySearch(sortedList, key, this);
    }

    @GwtCompatible(serializable = true)
    public <U extends T> Ordering<U> then(Comparator<? super U> secondaryComparator) {
        // A null secondary comparator fails here rather than at the first comparison.
        return new CompoundOrdering<U>(this, NullChecks.checkNotNull(secondaryComparator));
    }

    @Override
    @ClassRetainedMarker
    public abstract int compare(@Nullable T left, @Nullable T right);

    public <E extends T> List<E> greatestOf(Iterable<E> iterable, int k) {
        // Reversing the order turns the least k into the greatest k, largest first: [3, 1, 4, 2]
        // with k 2 gives [4, 3].
        return reverseOrder().leastOf(iterable, k);
    }

    public <E extends T> List<E> greatestOfIterator(Iterator<E> iterator, int k) {
        return reverseOrder().leastOfIterator(iterator, k);
    }

    public <E extends T> ImmutableList<E> immutableSortedCopy(Iterable<E> iterable) {
        return ImmutableList.sortedCopyOf(this, iterable);
    }

    /**
     * An empty or one-element input counts as ordered. Any neighbouring pair that compares equal
     * fails here, so [1, 2, 2] is false while isOrdered accepts it.
     */
    public boolean isStrictlyOrdered(Iterable<? extends T> iterable) {
        Iterator<? extends T> it = iterable.iterator();
        if (it.hasNext()) {
            T prev = it.next();
            while (it.hasNext()) {
                T next = it.next();
                if (compare(prev, next) >= 0) {
                    return false;
                }
                prev = next;
            }
        }
        return true;
    }

    public boolean isOrdered(Iterable<? extends T> iterable) {
        Iterator<? extends T> it = iterable.iterator();
        if (it.hasNext()) {
            T prev = it.next();
            while (it.hasNext()) {
                T next = it.next();
                if (compare(prev, next) > 0) {
                    return false;
                }
                prev = next;
            }
        }
        return true;
    }

    public <E extends T> List<E> leastOf(Iterable<E> iterable, int k) {
        if (iterable instanceof Collection) {
            Collection<E> collection = (Collection<E>) iterable;
            // Small collections are sorted whole and then cut: size 5 with k 3 passes 5 <= 6 and
            // keeps the first three. The 2L makes the product a long, so a large k cannot
            // overflow. A negative k falls through to the check in leastOfIterator.
            if (collection.size() <= k * 2L) {
                @SuppressWarnings("unchecked")
                        E[] array = (E[]) collection.toArray();
                Arrays.sort(array, this);
                if (array.length > k) {
                    array = Arrays.copyOf(array, k);
                }
                return Collections.unmodifiableList(Arrays.asList(array));
            }
        }
        return leastOfIterator(iterable.iterator(), k);
    }

    public <E extends T> List<E> leastOfIterator(Iterator<E> iterator, int k) {
        NullChecks.checkNotNull(iterator);
        Checks.checkNonNegative(k, "k");

        // A k of zero returns an empty list without touching the iterator; an empty iterator also
        // yields an empty list.
        if (k == 0 || !iterator.hasNext()) {
            return Collections.emptyList();
        } else if (k >= 1073741823) {
            ArrayList<E> list = Lists2.newArrayList(iterator);
            Collections.sort(list, this);
            if (list.size() > k) {
                // Clearing the tail view removes everything past index k in one step, and
                // trimToSize then drops the spare capacity.
                list.subList(k, list.size()).clear();
            }
            list.trimToSize();
            return Collections.unmodifiableList(list);
        } else {
            // Otherwise a TopKSelector built from k and this ordering consumes the iterator, and
            // its topK() supplies the result.
            TopKSelector<E> selector = TopKSelector.create(k, this);
            selector.offerAll(iterator);
            return selector.topK();
        }
    }

    @Nullable
    public <E extends T> E min(Iterable<E> iterable) {
        return minIterator(iterable.iterator());
    }

    @GwtCompatible(serializable = true)
    public <S extends T> Ordering<Iterable<S>> lexicographical() {
        return new LexByEltOrdering<S>(this);
    }

    @Nullable
    public <E extends T> E minOf(@Nullable E a, @Nullable E b) {
        // On a tie the first argument wins. maxOf does the same, so minOf(a, b) and maxOf(a, b)
        // both return a when the two compare equal.
        return (compare(a, b) <= 0) ? a : b;
    }

    @Nullable
    public <E extends T> E minVarargs(
            @Nullable E a, @Nullable E b, @Nullable E c, E... rest) {
        // Ties keep the earliest argument, because minOf keeps minSoFar when the values are equal.
        E minSoFar = minOf(minOf(a, b), c);

        for (E r : rest) {
            minSoFar = minOf(minSoFar, r);
        }

        return minSoFar;
    }

    @Nullable
    public <E extends T> E minIterator(Iterator<E> iterator) {
        // There is no empty check here: an empty iterator makes next() throw
        // NoSuchElementException, and min on an empty iterable does the same.
        E minSoFar = iterator.next();

        while (iterator.hasNext()) {
            minSoFar = minOf(minSoFar, iterator.next());
        }

        return minSoFar;
    }

    @Nullable
    public <E extends T> E maxVarargs(
            @Nullable E a, @Nullable E b, @Nullable E c, E... rest) {
        E maxSoFar = maxOf(maxOf(a, b), c);

        for (E r : rest) {
            maxSoFar = maxOf(maxSoFar, r);
        }

        return maxSoFar;
    }

    @Nullable
    public <E extends T> E max(Iterable<E> iterable) {
        return maxIterator(iterable.iterator());
    }

    @Nullable
    public <E extends T> E maxOf(@Nullable E a, @Nullable E b) {
        return (compare(a, b) >= 0) ? a : b;
    }

    @Nullable
    public <E extends T> E maxIterator(Iterator<E> iterator) {
        E maxSoFar = iterator.next();

        while (iterator.hasNext()) {
            maxSoFar = maxOf(maxSoFar, iterator.next());
        }

        return maxSoFar;
    }

    @GwtCompatible(serializable = true)
    public <S extends T> Ordering<S> nullsFirst() {
        return new NullsFirstOrdering<S>(this);
    }

    public <T2 extends T> Ordering<Map.Entry<T2, ?>> onKeys() {
        return onResultOf(Maps.keyFunction());
    }

    @GwtCompatible(serializable = true)
    public <S extends T> Ordering<S> nullsLast() {
        return new NullsLastOrdering<S>(this);
    }

    @GwtCompatible(serializable = true)
    public <F> Ordering<F> onResultOf(Function<F, ? extends T> function) {
        return new ByFunctionOrdering<>(function, this);
    }

    @GwtCompatible(serializable = true)
    public <S extends T> Ordering<S> reverseOrder() {
        return new ReverseOrdering<S>(this);
    }

    public <E extends T> List<E> sortedCopy(Iterable<E> iterable) {
        @SuppressWarnings("unchecked")
        E[] array = (E[]) ObjectArrays.toArray(iterable);
        Arrays.sort(array, this);
        return Lists2.unmodifiableList(Arrays.asList(array));
    }

    @Memoized
    public static class IncomparableValueException extends ClassCastException {
        public static final long serialVersionUID = 0;

        /**
         * Holds the value that could not be compared; the exception message includes it as well.
         */
        public final Object value;

        public IncomparableValueException(Object value) {
            super("Cannot compare value: " + value);
            this.value = value;
        }
    }

    @Memoized
    public static class ArbitraryOrdering extends Ordering<Object> {
        public final AtomicInteger counter = new AtomicInteger(0);
        public final ConcurrentMap<Object, Integer> identityMap =
                CollectionFactory.unwrap(new CacheBuilder()).build();

        public int identityHash(Object object) {
            return System.identityHashCode(object);
        }

        /**
         * Looks up or assigns an ordinal. If two threads race on the same object, putIfAbsent
         * keeps only the first stored value and the other thread returns that value. Its own
         * counter value is then skipped, so ordinals may have gaps.
         */
        public final Integer ordinalOf(Object obj) {
            Integer integer = identityMap.get(obj);
            if (integer == null) {
                // 分配新的序号；若另一线程已先插入，则使用已存储的值
                integer = counter.getAndIncrement();
                Integer prev = identityMap.putIfAbsent(obj, integer);
                return (prev != null) ? prev : integer;
            }
            return integer;
        }

        @Override
        public int compare(@Nullable Object left, @Nullable Object right) {
            // Identical references, including two nulls, compare equal, and null sorts before
            // every non-null value.
            if (left == right) {
                return 0;
            } else if (left == null) {
                return LEFT_IS_LESS;
            } else if (right == null) {
                return LEFT_IS_GREATER;
            }

            // Most pairs are decided by identity hash alone; for example, hashes 5 and 9 give -1.
            // Ordinals, and so map entries, are created only for objects whose hashes collide.
            int leftCode = identityHash(left);
            int rightCode = identityHash(right);
            if (leftCode != rightCode) {
                // Comparing with < instead of subtracting keeps large hashes of opposite sign from
                // overflowing.
                return (leftCode < rightCode)
                        ? LEFT_IS_LESS
                        : LEFT_IS_GREATER;
            }

            // 身份哈希值相等
            // 需要使用计数器
            int result = ordinalOf(left).compareTo(ordinalOf(right));
            if (result == 0) {
                throw new AssertionError(); // 不可能
            }
            return result;
        }

        @Override
        public String toString() {
            return "Ordering.arbitrary()";
        }
    }

    public static class ArbitraryOrderingHolder {
        /**
         * The holder class is initialized on first access, as arbitrary() makes, so the
         * ArbitraryOrdering and its map are not built before then.
         */
        public static final Ordering<Object> INSTANCE = new ArbitraryOrdering();
    }
}
