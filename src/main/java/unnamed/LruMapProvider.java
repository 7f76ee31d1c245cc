/*
 * Supplies each requested map as a new IndexedSource2 built with 8.
 */
package unnamed;

import java.util.Map;

public final class LruMapProvider extends MapView {
    @Override
    public final Map createMap() {
        return new IndexedSource2(8);
    }

    public LruMapProvider(int ignored) {
    }
}
