/*
 * Supports no class, so callers that check supports first never reach createInfo, which always
 * throws IllegalStateException.
 */
package unnamed;

public final class ThrowingMessageFactory implements MessageFactory2 {
    @Override
    public final boolean supports(Class cls) {
        return false;
    }

    @Override
    public final StatusSource2 createInfo(Class cls) {
        throw new IllegalStateException("This should never be called.");
    }
}
