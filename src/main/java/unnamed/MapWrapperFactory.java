/*
 * Each call to createMapWrapper wraps the source's current map view in a bounded wrapper whose
 * limiter is built from 2.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;

public final class MapWrapperFactory extends AbstractMapWrapper {
    public final MapView source;

    public MapWrapperFactory(MapView source, int strength) {
        // A null source is rejected here, at construction, rather than later in createMapWrapper.
        Objects.requireNonNull(source);
        this.source = source;
    }

    @Override
    public final MapWrapper createMapWrapper() {
        Map backing = source.asMap();
        return new BoundedMapWrapper(backing, new SizeLimiter(2));
    }
}
