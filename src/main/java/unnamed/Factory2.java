package unnamed;

/**
 * Makes an instance on request (the shape of dagger's Factory). Returns Object rather than T,
 * so callers cast, as its implementations here do.
 */
public interface Factory2<T> {
    Object get();
}
