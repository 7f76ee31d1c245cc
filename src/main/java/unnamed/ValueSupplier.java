/*
 * Provider whose get asks the SessionProvider4 given at construction for its session on every
 * call; create is a static factory equal to the constructor.
 */
package unnamed;

public final class ValueSupplier implements Provider2 {
    public final SessionProvider4 source;

    public ValueSupplier(SessionProvider4 sessionProvider) {
        this.source = sessionProvider;
    }

    public static ValueSupplier create(SessionProvider4 sessionProvider) {
        return new ValueSupplier(sessionProvider);
    }

    @Override
    public final Object get() {
        return source.getSession();
    }
}
