package unnamed;

/**
 * Provides a stream of events of type {@code E} and transformers tied to those events.
 *
 * @param <E> event type
 */
public interface ValueFactory<E> {
    /** Returns a transformer that is not tied to a given event. */
    @oO0oOo00
    @wx
    <T> ef<T> wrapDefault();

    /** Returns a transformer tied to the given event. */
    @oO0oOo00
    @wx
    <T> ef<T> wrap(@wx E event);

    /** Returns the stream of events. */
    @oO0oOo00
    @wx
    pz<E> publisher();
}
