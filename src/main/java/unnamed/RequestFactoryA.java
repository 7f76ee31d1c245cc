/*
 * Provider with a shared instance from getInstance, whose get builds a new TaskRunner2 on each
 * call.
 */
package unnamed;

public final class RequestFactoryA implements Provider2 {
    public static RequestFactoryA getInstance() {
        return Singletons.INSTANCE;
    }

    @Override
    public final Object get() {
        return new TaskRunner2();
    }
}
