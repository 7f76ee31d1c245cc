/*
 * Provider that builds a new AdClickForwarder on every get call. getInstance returns the shared
 * DefaultRegistry instance.
 */
package unnamed;

public final class MessageFactory implements Provider2 {
    public static MessageFactory getInstance() {
        return DefaultRegistry.INSTANCE;
    }

    @Override
    public final Object get() {
        return new AdClickForwarder();
    }
}
