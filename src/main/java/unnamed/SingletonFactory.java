/*
 * Provider whose get builds a new DefaultInstance on each call; the shared factory comes from
 * SingletonHolder2.
 */
package unnamed;

public final class SingletonFactory implements Provider2 {
    @Override
    public final Object get() {
        return new DefaultInstance();
    }

    public static SingletonFactory getInstance() {
        return SingletonHolder2.INSTANCE;
    }
}
