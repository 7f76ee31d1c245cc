/*
 * Live view of the elements present in both sets, so changes to either set show through. contains
 * and containsAll ask both sets, while size walks the first set and probes the second on every
 * call, so its cost grows with the size of the first set.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

public final class IntersectionSet extends SetViewBase {
    public final Set first;
    public final Set second;

    public IntersectionSet(Set set, Set set2) {
        super(null);
        this.first = set;
        this.second = set2;
    }

    @Override
    public final boolean contains(Object obj) {
        return this.first.contains(obj) && this.second.contains(obj);
    }

    @Override
    public final Iterator2 iterator() {
        Set set = this.first;
        Set set2 = this.second;
        return new IntersectionIterator(this, set, set2);
    }

    @Override
    public final int sizeHint() {
        return 0;
    }

    @Override
    public final int estimateSize() {
        Set set = this.second;
        // Example: upper bounds of 10 and 3 give 3, because the intersection can hold no more than
        // the smaller set.
        return Math.min(SetViewBase.sizeUpperBound(this.first), SetViewBase.sizeUpperBound(set));
    }

    @Override
    public final int size() {
        int i = 0;
        for (Object obj : this.first) {
            if (this.second.contains(obj)) {
                i++;
            }
        }
        return i;
    }

    @Override
    public final boolean isEmpty() {
        // The view is empty exactly when the two sets share no element.
        return Collections.disjoint(this.second, this.first);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        return this.first.containsAll(collection) && this.second.containsAll(collection);
    }
}
