package unnamed;

/**
 * Hands out an instance on request (the shape of dagger's Provider). Returns Object rather than T,
 * so callers cast, as its implementations and callers here expect.
 */
public interface Provider2<T> {
    Object get();
}
