package unnamed;

import java.util.ArrayDeque;

public final class DequeFactory implements provider2 {

    /**
     * Each call returns a new, empty ArrayDeque, so callers never share one.
     */
    @Override
    public final Object createDeque() {
        return new ArrayDeque();
    }
}
