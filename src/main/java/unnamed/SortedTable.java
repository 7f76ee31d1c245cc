package unnamed;

import androidx.annotation.Nullable;
import com.google.common.base.Preconditions;
import java.io.Serializable;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.TreeMap;

/**
 * A table whose rows and columns stay sorted. The row map is a TreeMap on the row comparator, and
 * every row is a TreeMap on the column comparator.
 */
@GwtCompatible3
@Serialization(serializable = true)
public class SortedTable<R, C, V> extends AbstractTable<R, C, V> {

  /**
   * Builds one empty TreeMap per new row. All rows share this column comparator, so every row
   * orders its columns the same way.
   */
  public static class TreeMapSupplier<C, V> implements Supplier2<TreeMap<C, V>>, Serializable {
    public static final long serialVersionUID = 0;

    public final Comparator<? super C> comparator;

    public TreeMapSupplier(Comparator<? super C> comparator) {
      this.comparator = comparator;
    }

    @Override
    public TreeMap<C, V> get() {
      return new TreeMap<>(comparator);
    }
  }

  /**
   * Orders rows and columns by the natural order of their keys.
   */
  public static <R extends Comparable, C extends Comparable, V>
      SortedTable<R, C, V> create() {
    return new SortedTable<>(Ordering.<R>natural2(), Ordering.<C>natural2());
  }

  /**
   * The copy keeps the source table's row and column comparators, then copies every cell with
   * putAll.
   */
  public static <R, C, V> SortedTable<R, C, V> copyOf(SortedTable<R, C, ? extends V> table) {
    SortedTable<R, C, V> result = new SortedTable<>(
            table.getRowComparator(), table.getColumnComparator());
    result.putAll(table);
    return result;
  }

  /**
   * Throws on a null comparator before any table is built.
   */
  public static <R, C, V> SortedTable<R, C, V> withComparators(
      Comparator<? super R> rowOrdering, Comparator<? super C> columnOrdering) {
    Preconditions.checkNotNull(rowOrdering);
    Preconditions.checkNotNull(columnOrdering);
    return new SortedTable<>(rowOrdering, columnOrdering);
  }

  public final Comparator<? super C> columnComparator;

  public SortedTable(Comparator<? super R> rowOrdering, Comparator<? super C> columnOrdering) {
    super(new TreeMap<R, Map<C, V>>(rowOrdering),
            new TreeMapSupplier<C, V>(columnOrdering));
    // The column comparator is kept in a field so it can be read even while the table has no rows
    // to ask.
    columnComparator = columnOrdering;
  }

  public static final long serialVersionUID = 0;

  /**
   * Merges the column keys of all rows in column comparator order, returning each
   * distinct column key once.
   */
  @Override
  public Iterator<C> columnKeyIterator() {
    final Comparator<? super C> comparator = getColumnComparator();
    Iterable<Iterator<C>> allIterators = Collections2.transform(backingMap.values(),
        map -> map.keySet().iterator());
    // The merge yields the keys of all rows in comparator order, so keys that are equal across
    // rows come out next to each other.
    final Iterator<C> merged = ListIterators.mergeSorted(allIterators, comparator);
    return new LookaheadIterator<C>() {
      @Nullable public C previous;

      @Override
      @Nullable
      public C computeNext() {
        while (merged.hasNext()) {
          C next = merged.next();

          // Because equal keys are adjacent, checking only against the last key returned removes
          // every duplicate. For example, rows {a, c} and {b, c} merge to a, b, c, c, and this
          // yields a, b, c.
          if (!(previous != null && comparator.compare(next, previous) == 0)) {
            return previous = next;
          }
        }
        // Cleared at the end so the iterator holds no key once it is exhausted.
        previous = null;
        return endOfData();
      }
    };
  }

  @Override
  public Set<R> rowKeySet() {
    return sortedRowKeySet();
  }

  @Override
  public Map<R, Map<C, V>> rowMap() {
    return sortedRowMap();
  }

  @Override
  public SortedMap<C, V> row(R rowKey) {
    return new SortedRowView(rowKey);
  }

  /**
   * Returns the comparator that orders the columns.
   */
  @Deprecated
  public Comparator<? super C> getColumnComparator() {
    return columnComparator;
  }

  /**
   * Returns the comparator that orders the rows.
   */
  @Deprecated
  public Comparator<? super R> getRowComparator() {
    // Throws NullPointerException if the row key set reports no comparator.
    Comparator<? super R> comparator = sortedRowKeySet().comparator();
    Objects.requireNonNull(comparator);
    return comparator;
  }

  @Override
  public SortedSet<R> sortedRowKeySet() {
    return super.sortedRowKeySet();
  }

  @Override
  public SortedMap<R, Map<C, V>> sortedRowMap() {
    return super.sortedRowMap();
  }

  /**
   * A sorted view of one row of this table, limited to the column keys between an optional
   * inclusive lower bound and an optional exclusive upper bound. Keys outside the bounds are
   * rejected with an {@code IllegalArgumentException}.
   */
  public class SortedRowView extends AbstractRowMapView<R, C, V>.RowView implements SortedMap<C, V> {
    @Nullable
    public final C lowerBound;
    @Nullable
    public final C upperBound;
    /**
     * A cache of this row in the backing table. It is null while the row is absent and refetched
     * by refreshBacking.
     */
    @Nullable
    public transient SortedMap<C, V> backingRowMap;

    /**
     * Constructs an unbounded view of the given row.
     */
    public SortedRowView(R rowKey) {
      this(rowKey, null, null);
    }

    /**
     * @param rowKey the row to view.
     * @param lowerBound the inclusive lower bound on column keys, or {@code null} for none.
     * @param upperBound the exclusive upper bound on column keys, or {@code null} for none.
     */
    public SortedRowView(R rowKey, @Nullable C lowerBound, @Nullable C upperBound) {
      super(rowKey);
      this.lowerBound = lowerBound;
      this.upperBound = upperBound;
      // The lower bound must not exceed the upper bound. Equal bounds give a view that can hold no
      // key.
      Preconditions.checkArgument(
          lowerBound == null || upperBound == null || compareKeys(lowerBound, upperBound) <= 0);
    }

    /**
     * Determines if the given key falls within this view's bounds
     * (inclusive on the lower and exclusive on the upper side).
     * Returns {@code false} if the key is {@code null}.
     *
     * @param key the column key to check
     * @return true if the key is between the bounds otherwise false
     */
    public boolean inRange(@Nullable Object key) {
      return key != null && (lowerBound == null || compareKeys(lowerBound, key) <= 0)
              && (upperBound == null || compareKeys(upperBound, key) > 0);
    }

    /**
     * Removes the row from the backing table once it has become empty and drops the
     * cached references to it.
     */
    @Override
    public void removeEmptyBacking() {
      // Refresh first so the row being checked is the one the table holds now, not a stale cached
      // one.
      refreshBacking();
      if (backingRowMap != null && backingRowMap.isEmpty()) {
        // The emptied row is removed from the table, so row key sets never list a row with no
        // cells.
        backingMap.remove(rowKey);
        backingRowMap = null;
        delegate = null;
      }
    }

    /**
     * Compares two column keys with the column comparator.
     */
    public int compareKeys(Object key1, Object key2) {

      // Keys arrive as Object, for example from containsKey. A key of the wrong type fails inside
      // the comparator with ClassCastException.
      @SuppressWarnings("unchecked")
      Comparator<Object> comparator = (Comparator<Object>) comparator();
      return comparator.compare(key1, key2);
    }

    /**
     * @return the backing row, limited to the bounds, or {@code null} if the row is absent.
     */
    @Override
    @Nullable
    public SortedMap<C, V> computeDelegate() {
      refreshBacking();
      if (backingRowMap == null) {
        return null;
      }
      SortedMap<C, V> subMap = backingRowMap;
      if (lowerBound != null) {
        // tailMap includes lowerBound and headMap excludes upperBound, which matches inRange.
        subMap = subMap.tailMap(lowerBound);
      }
      if (upperBound != null) {
        subMap = subMap.headMap(upperBound);
      }
      return subMap;
    }

    @Override
    public SortedSet<C> keySet() {
      return new Maps.SortedKeySet<>(this);
    }

    /**
     * Points {@code backingRowMap} at the row for {@code rowKey} in the backing table when no
     * row is cached yet, or when the cached row is empty and the table holds the row.
     */
    public void refreshBacking() {
      // A cached empty row can be stale after removeEmptyBacking drops it and a later put creates
      // a new one. So refetch whenever the table holds the row again.
      if (backingRowMap == null || (backingRowMap.isEmpty()
              && backingMap.containsKey(rowKey))) {

        // The cast holds because every row is a TreeMap from TreeMapSupplier.
        backingRowMap = (SortedMap<C, V>) SortedTable.this.backingMap.get(rowKey);
      }
    }

    /**
     * @return the column {@code Comparator}
     */
    @Override
    public Comparator<? super C> comparator() {
      return getColumnComparator();
    }

    /**
     * @param key the column key to check if it is present.
     *
     * @return false if the key is not in range, otherwise whether the row contains the key.
     */
    @Override
    public boolean containsKey(@Nullable Object key) {
      // inRange runs first, so null and out-of-range keys return false without reading the row.
      return inRange(key) && super.containsKey(key);
    }

    /**
     * @return a view of this row with {@code toKey} as the exclusive upper bound; {@code toKey}
     *     must be within this view's bounds.
     */
    @Override
    public SortedMap<C, V> headMap(C toKey) {
      // A null toKey throws NullPointerException. A toKey equal to this view's upper bound is
      // rejected, because that bound is exclusive.
      Preconditions.checkArgument(inRange(Preconditions.checkNotNull(toKey)));

      return new SortedRowView(rowKey, lowerBound, toKey);
    }

    @Override
    public C firstKey() {
      updateDelegate();

      // A null delegate means the row is absent, and that is reported the same way as an empty
      // map.
      if (delegate == null) {
        throw new NoSuchElementException();
      }

      return ((SortedMap<C, V>) delegate).firstKey();
    }

    @Override
    public C lastKey() {
      updateDelegate();

      if (delegate == null) {
        throw new NoSuchElementException();
      }

      return ((SortedMap<C, V>) delegate).lastKey();
    }

    /**
     * @param columnKey column key to associated with {@code value}
     * @param value value to be associated with the column key.
     *
     * @return If the key to put is in the range, the result of the {@code put} is returned,
     *     otherwise an exception is thrown.
     */
    @Override
    @Nullable
    public V put(C columnKey, V value) {
      // Null keys and out-of-range keys are rejected before anything is written to the table.
      Preconditions.checkArgument(inRange(Preconditions.checkNotNull(columnKey)));
      return super.put(columnKey, value);
    }

    /**
     * @return a {@code SortedRowView} with the given bounds; both keys must be within this
     *     view's bounds.
     */
    @Override
    public SortedMap<C, V> subMap(C fromKey, C toKey) {
      // Both keys must lie inside this view. The constructor also rejects a fromKey above toKey.
      Preconditions.checkArgument(inRange(Preconditions.checkNotNull(fromKey))
              && inRange(Preconditions.checkNotNull(toKey)));
      return new SortedRowView(rowKey, fromKey, toKey);
    }

    /**
     * @return a view of this row with {@code fromKey} as the inclusive lower bound;
     *     {@code fromKey} must be within this view's bounds.
     */
    @Override
    public SortedMap<C, V> tailMap(C fromKey) {
      Preconditions.checkArgument(inRange(Preconditions.checkNotNull(fromKey)));
      // Only the lower bound narrows; the current upper bound is kept.
      return new SortedRowView(rowKey, fromKey, upperBound);
    }
  }

}
