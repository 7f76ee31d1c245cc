/*
 * Unchecked exception raised when a size is below a required limit, and its message states both
 * numbers, e.g. "Buffer too small (3 < 8)".
 */
package unnamed;

public final class BufferTooSmallException extends IllegalStateException {
    public BufferTooSmallException(int size, int limit) {
        super("Buffer too small (" + size + " < " + limit + ")");
    }
}
