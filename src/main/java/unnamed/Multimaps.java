/*
 * Forwards each call to the MultiValueMap passed as the first argument and returns whatever
 * collection that map's matching method gives back.
 */
package unnamed;

import java.util.Collection;
import androidx.annotation.Nullable;

/**
 * Static helpers that forward to the corresponding {@link MultiValueMap} methods.
 */
public final class Multimaps
{
    /**
     * The key may be null; how a null key is handled is left to the map's own removeAll.
     */
    @ClassRetainedMarker
    public static Collection removeAll(MultiValueMap $this$removeAll, @Nullable Object key) {
        return $this$removeAll.removeAll(key);
    }
    @ClassRetainedMarker
    public static Collection replaceValues(MultiValueMap $this$replaceValues, @Nullable Object key, Iterable values) {
        return $this$replaceValues.replaceValues(key, values);
    }
    public static Collection get(MultiValueMap $this$get, @Nullable Object key) {
        return $this$get.get(key);
    }
    public static Collection values(MultiValueMap $this$values) {
        return $this$values.values();
    }

}
