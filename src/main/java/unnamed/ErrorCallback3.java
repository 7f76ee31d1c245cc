package unnamed;

/**
 * An event handed to each registered listener in turn (the listener set's queued event);
 * implementations call the matching listener method.
 */
public interface ErrorCallback3<T> {
    void accept(T listener);
}
