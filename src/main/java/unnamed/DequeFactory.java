/*
 * Supplies a new, empty ArrayDeque on every get call.
 */
package unnamed;

import java.util.ArrayDeque;

public final class DequeFactory implements Provider2 {

    @Override
    public final Object get() {
        return new ArrayDeque();
    }
}
