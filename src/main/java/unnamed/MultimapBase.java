/*
 * Abstract multimap base that hands its backing key-to-collection map to AbstractMultimap.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;
import java.util.Collection;
import java.util.Map;

@GwtCompatible(emulated = true)
public abstract class MultimapBase<K, V> extends AbstractMultimap<K, V> {

    public MultimapBase(Map<K, Collection<V>> map) {
        super(map);
    }

}
