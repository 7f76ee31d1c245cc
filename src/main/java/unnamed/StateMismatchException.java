/*
 * IllegalStateException that carries a StateSnapshot, an index and a timestamp, and sets no
 * message.
 */
package unnamed;

public final class StateMismatchException extends IllegalStateException {

    public final StateSnapshot state;
    public final int index;
    public final long timestamp;

    public StateMismatchException(StateSnapshot state, int index, long timestamp) {
        this.state = state;
        this.index = index;
        this.timestamp = timestamp;
    }

}
