/*
 * Provider whose shared instance comes from a holder class and whose get builds a new StringPair2
 * on every call.
 */
package unnamed;

public final class SingletonProvider4 implements Provider2 {
    public static SingletonProvider4 getInstance() {
        return SingletonProvider4Holder.INSTANCE;
    }

    @Override
    public final Object get() {
        return new StringPair2();
    }
}
