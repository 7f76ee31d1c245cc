/*
 * Mutable holder of one long value, constructed by passing 1 to BaseRequest.
 */
package unnamed;

public final class LongValueHolder extends BaseRequest {
    public long value;

    public LongValueHolder() {
        super(1);
    }
}
