package unnamed;

import java.util.Comparator;
import java.util.List;

// Orders strings by their position in the preferred order list.
public final class ListIndexComparator implements Comparator {
    public static final ListIndexComparator INSTANCE = new ListIndexComparator();

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        final String str = (String) obj2;
        final String str2 = (String) obj;
        List list = PreferredOrder.VALUES;
        return list.indexOf(str2) - list.indexOf(str);
    }
}
