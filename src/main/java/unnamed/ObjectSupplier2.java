/*
 * Supplies a new SuppliedValue on every get call, and nothing is cached.
 */
package unnamed;

public final class ObjectSupplier2 implements Provider2 {
    @Override
    public final Object get() {
        return newInstance();
    }
    public static SuppliedValue newInstance() {
        return new SuppliedValue();
    }
}
