package unnamed;

import java.util.Collections;
import java.util.Map;

/** Base for providers backed by an unmodifiable map. */
public abstract class MapBackedProducer implements Provider2 {
    public final Map map;

    public MapBackedProducer(Map src) {
        // An unmodifiable view: callers cannot write through it, but later changes to src still
        // show.
        map = Collections.unmodifiableMap(src);
    }


    public final Map getMap() {
        return map;
    }
}
