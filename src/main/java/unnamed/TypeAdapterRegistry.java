package unnamed;

/**
 * Looks up a MessageInfo per class and reports whether one is registered.
 */
public interface TypeAdapterRegistry {
    MessageInfo getAdapter(Class cls);

    boolean hasAdapter(Class cls);
}
