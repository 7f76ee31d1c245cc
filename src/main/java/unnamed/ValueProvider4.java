package unnamed;

/**
 * Supplies a Payload on demand through its one method.
 */
public interface ValueProvider4 {
    Payload provide();
}
