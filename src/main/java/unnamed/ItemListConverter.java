/*
 * Converts a collection of Extractable elements into a new ArrayList of their extracted values,
 * keeping order. Empty input gives an empty list. A null element throws.
 */
package unnamed;

import java.util.ArrayList;
import androidx.annotation.NonNull;

public final class ItemListConverter {
    @NonNull
    public static <T, E extends Extractable<T>> ArrayList<T> extractAll(@NonNull ArrayList<E> arrayList) {
        // The capacity is preallocated from the size, and the loop reads by index with the size
        // cached once.
        ArrayList<T> arrayList2 = new ArrayList<>(arrayList.size());
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            arrayList2.add(arrayList.get(i).extract());
        }
        return arrayList2;
    }

    @NonNull
    public static <T, E extends Extractable<T>> ArrayList<T> extractArray(@NonNull E[] eArr) {
        ArrayList<T> arrayList = new ArrayList<>(eArr.length);
        for (int i = 0; i < eArr.length; i++) {
            arrayList.add(eArr[i].extract());
        }
        return arrayList;
    }

    @NonNull
    public static <T, E extends Extractable<T>> ArrayList<T> extractIterable(@NonNull Iterable<E> iterable) {
        // An Iterable has no known size, so this list grows as it is filled.
        ArrayList<T> arrayList = new ArrayList<>();
        for (E e : iterable) {
            arrayList.add(e.extract());
        }
        return arrayList;
    }
}
