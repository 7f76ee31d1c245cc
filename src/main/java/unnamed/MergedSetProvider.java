/*
 * Merges values from two lists of providers into one unmodifiable set. get first calls each
 * provider of the second list and keeps the collections it returns, so their sizes can be summed
 * before the set is allocated. It then adds the first list's values and finally each collection's
 * elements. createSized returns a PairBuilder for the given sizes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MergedSetProvider implements Provider2 {
    public MergedSetProvider(List list, List list2, DefaultConstructorMarker marker) {
        this.primaryList = list;
        this.secondaryList = list2;
    }

    public static PairBuilder createSized(int n, int n2) {
        return new PairBuilder(n, n2, null);
    }

    // Puts every single value of the first list and every collection of the second list into one set.
    @Override
    public final Set get() {
        List list = this.primaryList;
        // The capacity is the number of single values plus every collection's size: 2 singles and
        // collections of 3 and 4 give 9. Duplicates only make the final set smaller.
        int count = list.size();
        List list2 = this.secondaryList;
        ArrayList setList = new ArrayList<>(list2.size());
        Iterator iterator = list2.iterator();
        while (iterator.hasNext()) {
            Collection<?> collection = (Collection)((DualTyped)iterator.next()).get();
            count += collection.size();
            setList.add(collection);
        }
        Set set = CollectionCapacity.newSetWithCapacity(count);
        Iterator iterator2 = list.iterator();
        while (iterator2.hasNext()) {
            Object object = ((DualTyped)iterator2.next()).get();
            // Any null value or collection element throws a NullPointerException here.
            Objects.requireNonNull(object);
            set.add(object);
        }
        Iterator collectionIterator_iter = setList.iterator();
        while (collectionIterator_iter.hasNext()) {
            Iterator collectionIterator = ((Collection)collectionIterator_iter.next()).iterator();
            while (collectionIterator.hasNext()) {
                Object object = collectionIterator.next();
                Objects.requireNonNull(object);
                set.add(object);
            }
        }
        return Collections.unmodifiableSet(set);

    }

    static {
        SetHelper.create(Collections.emptySet());
    }

    public final List primaryList;
    public final List secondaryList;
}
