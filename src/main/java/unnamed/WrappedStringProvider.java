/*
 * Each get casts the DualTyped source's value to String, failing with ClassCastException
 * otherwise, and wraps it in a new VersionedKeyProvider.
 */
package unnamed;

public final class WrappedStringProvider implements Provider2 {
    public final DualTyped source;

    public WrappedStringProvider(DualTyped dualTyped) { this.source = dualTyped; }

    public static WrappedStringProvider of(DualTyped dualTyped) {
        return new WrappedStringProvider(dualTyped);
    }

    @Override
    public final Object get() {
        String name = (String) source.get();
        return new VersionedKeyProvider(name);
    }
}
