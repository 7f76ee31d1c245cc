/*
 * An info provider that copies a set of string ids into a list. It returns the list, wrapped in an
 * AdTypesWriter, as an already completed future.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Set;

public final class StringSetSource implements InfoProvider {
    public final Set ids;

    public StringSetSource(Set ids) {
        this.ids = ids;
    }

    @Override
    public final FutureResult build() {
        ArrayList arrayList = new ArrayList<>();
        // Elements are cast to String during iteration, so a non-string element throws
        // ClassCastException partway through the copy.
        for (String id : (Set<String>) this.ids) {
             arrayList.add(id);

        }
        return FutureUtils.completedFuture(new AdTypesWriter(arrayList, null));
    }

    @Override
    public final int getVersion() {
        return 8;
    }
}
