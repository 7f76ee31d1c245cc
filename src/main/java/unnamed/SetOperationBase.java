/*
 * Declares change computation over two sets and a size query, both on a SetState; the constructor
 * takes a byte array.
 */
package unnamed;

import java.util.Set;

public abstract class SetOperationBase {
    public SetOperationBase(final byte[] array) {
    }

    public abstract void computeChanges(final SetState p0, final Set p1, final Set p2);

    public abstract int sizeOf(final SetState p0);
}
