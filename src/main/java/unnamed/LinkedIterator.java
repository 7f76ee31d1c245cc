/*
 * Walks the nodes of a circular linked map, from the node after the header round to the header
 * itself. It fails fast when the map's modification count differs from the one it recorded.
 * Subclasses advance with nextNode, and remove deletes the last returned node through the map.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Objects;

public abstract class LinkedIterator implements Iterator {

    public final LinkedNodeMap map;
    
    public MapNode next;
    
    public MapNode lastReturned;
    
    public int expectedModCount;

    public LinkedIterator(LinkedNodeMap map) {
        Objects.requireNonNull(map);
        
        this.map = map;
        this.next = map.header.next;
        this.lastReturned = null;
        this.expectedModCount = map.modCount;
    }

    public final MapNode nextNode() {
        final LinkedNodeMap m = this.map;
        
        // Reaching the header again means the walk is over, so asking for more throws
        // NoSuchElementException.
        if (this.next == m.header) {
            throw new NoSuchElementException();
        }
        if (m.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
        
        MapNode p = this.next;
        this.next = p.next;
        this.lastReturned = p;
        return p;
    }

    @Override
    public final boolean hasNext() {
        return this.next != this.map.header;
    }
    
    @Override
    public final void remove() {
        // Allows one remove per nextNode call, because lastReturned is cleared afterwards and a
        // second remove throws IllegalStateException.
        if (this.lastReturned == null) {
            throw new IllegalStateException();
        }
        final LinkedNodeMap m = this.map;
        m.removeNode(this.lastReturned, true);
        this.lastReturned = null;
        // Takes the map's count after the removal so that this iterator's own change is not later
        // reported as a concurrent modification.
        this.expectedModCount = m.modCount;
    }
}
