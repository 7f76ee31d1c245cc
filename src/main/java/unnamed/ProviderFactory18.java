/*
 * Shared instance from ObjectHolder whose get hands out a new TaskConfig on every call.
 */
package unnamed;

public final class ProviderFactory18 implements Provider2 {
    public static ProviderFactory18 getInstance() {
        return ObjectHolder.INSTANCE;
    }

    @Override
    public final Object get() {
        return new TaskConfig();
    }
}
