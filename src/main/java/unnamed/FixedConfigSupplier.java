/*
 * Hands out the instance held by SingletonHolder; each get call builds a new IntTriple of 19, 20
 * and 1008.
 */
package unnamed;

public final class FixedConfigSupplier implements Provider2 {

    public static FixedConfigSupplier getInstance() {
        return SingletonHolder.instance;
    }

    @Override
    public final Object get() {
        return new IntTriple(19, 20, 1008);
    }
}
