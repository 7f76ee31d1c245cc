/*
 * Factory shared through SingletonHolder whose get builds a new ServiceOptions on every call.
 */
package unnamed;

public final class SingletonProvider implements Factory2 {

    public static SingletonProvider getInstance() {
        return SingletonHolder.INSTANCE;
    }

    @Override
    public final Object get() {
        return new ServiceOptions();
    }
}
