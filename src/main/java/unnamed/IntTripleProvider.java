/*
 * A provider whose get returns a new IntTriple of 15, 16 and 1005 on every call, with a shared
 * instance taken from a holder class.
 */
package unnamed;

public final class IntTripleProvider implements Provider2 {

    public static IntTripleProvider getInstance() {
        return IntTripleProviderHolder.INSTANCE;
    }

    @Override
    public final Object get() {
        return new IntTriple(15, 16, 1005);
    }
}
