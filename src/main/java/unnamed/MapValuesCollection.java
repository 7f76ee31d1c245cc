/*
 * Live view of the values of a backing Sj. Lookups, iteration, single removal and clear go
 * straight to the backing map, while add and addAll always throw. OooO0Oo reports the backing size
 * to the ooOO base class. Bulk removal first calls backing.OooOOO0() and then uses the inherited
 * algorithm.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Collection;
import java.util.Iterator;
import androidx.annotation.NonNull;

public final class MapValuesCollection<V> extends ooOO<V> implements Collection<V>, Vc {

    @NonNull
    public final Sj<?, V> backing;

    public MapValuesCollection( @NonNull Sj<?, V> backing) {
        Intrinsics.checkNotNullParameter(backing, "backing");
        super();
        this.backing = backing;
    }

    @NonNull
    public final Sj<?, V> getBacking() {
        return backing;
    }

    @Override
    public boolean add(V element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addAll(@NonNull Collection<? extends V> elements) {
        // The null check runs first, so a null argument raises the null-parameter error rather
        // than UnsupportedOperationException.
        Intrinsics.checkNotNullParameter((Object)elements, "elements");
        throw new UnsupportedOperationException();
    }

    @Override
    public void clear() {
        backing.clear();
    }

    @Override
    public boolean contains( Object element) {
        return backing.containsValue(element);
    }

    @Override
    public boolean isEmpty() {
        return backing.isEmpty();
    }

    @NonNull
    @Override
    public Iterator<V> iterator() {
        // Iteration comes from backing.OoooOOO(), not from a copy of the values.
        return backing.OoooOOO();
    }

    @Override
    public boolean remove( Object element) {
        // The result is whatever the backing map's OoooOO0 reports for this value.
        return backing.OoooOO0((V) element);
    }

    @Override
    public boolean removeAll(@NonNull Collection<?> elements) {
        Intrinsics.checkNotNullParameter((Object)elements, "elements");
        // backing.OooOOO0() runs before the inherited removeAll walks the collection; retainAll
        // does the same.
        backing.OooOOO0();
        return super.removeAll(elements);
    }

    @Override
    public boolean retainAll(@NonNull Collection<?> elements) {
        Intrinsics.checkNotNullParameter((Object)elements, "elements");
        backing.OooOOO0();
        return super.retainAll(elements);
    }

    @Override
    public int OooO0Oo() {
        return backing.size();
    }
}
