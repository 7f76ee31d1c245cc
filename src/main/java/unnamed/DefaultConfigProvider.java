/*
 * Provider2 whose get builds a new IntTriple(17, 18, 1006) on each call, with a shared instance
 * reached through DefaultInstances2.
 */
package unnamed;

public final class DefaultConfigProvider implements Provider2 {
    public static DefaultConfigProvider getInstance() {
        return DefaultInstances2.DEFAULT;
    }

    @Override
    public final Object get() {
        return new IntTriple(17, 18, 1006);
    }

}
