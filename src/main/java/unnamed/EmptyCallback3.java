package unnamed;

/**
 * Shared stateless instance; reuse INSTANCE rather than constructing new ones.
 */
public final class EmptyCallback3 implements Callback3 {
    public static final Callback3 INSTANCE = new EmptyCallback3();

    /** Does nothing: the empty callback. */
    @Override
    public final void invoke() {
    }
}
