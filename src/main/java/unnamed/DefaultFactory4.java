/*
 * Provider whose get builds a new DefaultProduct on each call. getInstance returns the instance
 * held by DefaultFactory4Holder.
 */
package unnamed;

public final class DefaultFactory4 implements Provider2 {

    @Override
    public final Object get() {
        return new DefaultProduct();
    }

    public static DefaultFactory4 getInstance() {
        return DefaultFactory4Holder.INSTANCE;
    }
}
