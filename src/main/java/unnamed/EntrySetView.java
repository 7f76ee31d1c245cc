/*
 * Live entry-set view over a NodeHashMap. Every operation goes straight to the map, so changes
 * made through either one show in the other. The view keeps no state beyond the map reference.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class EntrySetView extends AbstractSet {
    
    public final NodeHashMap map;
    
    public EntrySetView(NodeHashMap map) {
        Objects.requireNonNull(map);
        this.map = map;
    }
    
    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        // Anything that is not a Map.Entry is reported absent without touching the map. Matching
        // is left to findNode.
        return (obj instanceof Map.Entry) && map.findNode((Map.Entry)obj) != null;
    }

    @Override
    public final Iterator iterator() {
        return new IteratorAdapter(this);
    }

    @Override
    public final boolean remove(Object o) {
        // Objects that are not entries, and entries with no matching node, both return false and
        // leave the map unchanged.
        if (o instanceof Map.Entry) {
            NodeHashMap nodeMap = this.map;
            HashNode node = nodeMap.findNode((Map.Entry) o);
            if (node != null) {
                nodeMap.removeNode(node, true);
                return true;
            }
        }
        return false;
    }

    @Override
    public final int size() {
        // Reads the map's size field directly rather than counting through the iterator.
        return map.size;
    }

}
