package unnamed;

public final class EmptyHooks {

    // Intentionally does nothing.
    public static void noop() {
    }
}
