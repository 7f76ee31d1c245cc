package unnamed;

import java.util.Collection;
import java.util.Map;

@GwtEmulated(emulated = true)
public abstract class MultimapBase<K, V> extends AbstractMultimap<K, V> {

    public MultimapBase(Map<K, Collection<V>> map) {
        super(map);
    }

}
