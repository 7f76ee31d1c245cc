/*
 * Base for immutable tables whose subclasses expose cells and values by index. build gathers each
 * distinct row key and column key in LinkedHashSets, passing them through the matching comparator
 * when one is non-null. create then picks DenseTable or SparseTable by how full the row-by-column
 * grid is. The CellSet and Values inner views hold no data of their own and read getCell,
 * getValue, get and size from the enclosing table on each access.
 */
package unnamed;

import com.google.common.base.Preconditions;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import com.google.common.annotations.GwtCompatible;
import androidx.annotation.Nullable;

@GwtCompatible
@GwtCompatible3
public abstract class ImmutableTable<R, C, V> extends BaseTable<R, C, V> {
    public static <R, C, V> ImmutableTable<R, C, V> copyOf(Iterable<CellTable.Cell<R, C, V>> iterable) {
        return build(iterable, null, null);
    }

    public static <R, C, V> ImmutableTable<R, C, V> copyOfSorted(final List<CellTable.Cell<R, C, V>> list, @Nullable final Comparator<? super R> comparator, @Nullable final Comparator<? super C> comparator2) {
        Preconditions.checkNotNull(list);
        // Sorting happens only when at least one comparator is given, and Collections.sort
        // reorders the caller's list in place.
        if (comparator != null || comparator2 != null) {
            Collections.sort(list, new Comparator<CellTable.Cell<R, C, V>>() {
                @Override
                public int compare(CellTable.Cell<R, C, V> cell1, CellTable.Cell<R, C, V> cell2) {
                    Comparator comparator3 = comparator;
                    // A null row comparator treats all rows as equal, so the column comparator
                    // decides the order.
                    int compare = comparator3 == null ? 0 : comparator3.compare(cell1.getRowKey(), cell2.getRowKey());
                    if (compare != 0) {
                        return compare;
                    }
                    Comparator comparator4 = comparator2;
                    return comparator4 == null ? 0 : comparator4.compare(cell1.getColumnKey(), cell2.getColumnKey());
                }
            });
        }
        return build(list, comparator, comparator2);
    }

    public static <R, C, V> ImmutableTable<R, C, V> build(Iterable<CellTable.Cell<R, C, V>> iterable, @Nullable Comparator<? super R> comparator, @Nullable Comparator<? super C> comparator2) {
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        LinkedHashSet linkedHashSet2 = new LinkedHashSet();
        ImmutableList cells = ImmutableList.OooOo(iterable);
        // The sets drop repeated keys and keep each key's first-seen position.
        for (CellTable.Cell<R, C, V> cell : iterable) {
            linkedHashSet.add(cell.getRowKey());
            linkedHashSet2.add(cell.getColumnKey());
        }
        ImmutableSet rowSpace = comparator == null ? ImmutableSet.OooOoOO(linkedHashSet) : ImmutableSet.OooOoOO(ImmutableList.o00O0O(comparator, linkedHashSet));
        ImmutableSet columnSpace = comparator2 == null ? ImmutableSet.OooOoOO(linkedHashSet2) : ImmutableSet.OooOoOO(ImmutableList.o00O0O(comparator2, linkedHashSet2));
        return create(cells, rowSpace, columnSpace);
    }

    public static <R, C, V> ImmutableTable<R, C, V> create(ImmutableList<CellTable.Cell<R, C, V>> immutableList, ImmutableSet<R> immutableSet, ImmutableSet<C> immutableSet2) {
        // Long arithmetic keeps rows times columns from overflowing int. With 3 rows and 3
        // columns, 9 / 2 is 4, so 5 or more cells give DenseTable and 4 or fewer give SparseTable.
        return ((long) immutableList.size()) > (((long) immutableSet.size()) * ((long) immutableSet2.size())) / 2 ? new DenseTable<>(immutableList, immutableSet, immutableSet2) : new SparseTable<>(immutableList, immutableSet, immutableSet2);
    }

    @Override
    public final ImmutableSet<CellTable.Cell<R, C, V>> createCellSet() {
        // Only a non-empty table builds a CellSet view.
        return isEmpty() ? ImmutableSet.Oooo0() : new CellSet();
    }

    @Override
    public final ImmutableCollection<V> createValues() {
        return isEmpty() ? ImmutableList.Oooo00O() : new Values();
    }

    public final void checkNoDuplicate(R r, C c, @Nullable V v, V v2) {
        // Passes only when v is null; otherwise it throws IllegalArgumentException whose message
        // lists the row, the column, v2 and then v.
        Preconditions.checkArgument(v == null, "Duplicate key: (row=%s, column=%s), values: [%s, %s].", r, c, v2, v);
    }

    public abstract CellTable.Cell<R, C, V> getCell(int i);

    public abstract V getValue(int i);

    public final class CellSet extends ImmutableAsList<CellTable.Cell<R, C, V>> {
        public CellSet() {
        }

        @Override
        public boolean OooOOOO() {
            return false;
        }

        @Override
        public CellTable.Cell<R, C, V> get(int i) {
            return ImmutableTable.this.getCell(i);
        }

        @Override
        public boolean contains(@Nullable Object obj) {
            // Membership is a keyed lookup, not a scan: the cell's row and column are looked up in
            // the table and the found value is compared with equals. A non-Cell object or an
            // absent key pair gives false.
            if (obj instanceof CellTable.Cell) {
                CellTable.Cell<?, ?, ?> cell = (CellTable.Cell) obj;
                V value = ImmutableTable.this.get(cell.getRowKey(), cell.getColumnKey());
                return value != null && value.equals(cell.getValue());
            }
            return false;
        }

        @Override
        public int size() {
            return ImmutableTable.this.size();
        }
    }

    public final class Values extends ImmutableList<V> {
        public Values() {
        }

        @Override
        public boolean OooOOOO() {
            return true;
        }

        @Override
        public V get(int i) {
            return ImmutableTable.this.getValue(i);
        }

        @Override
        public int size() {
            return ImmutableTable.this.size();
        }
    }
}
