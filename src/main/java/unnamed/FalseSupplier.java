/*
 * Supplier whose get() always returns false, boxed as a Boolean.
 */
package unnamed;

public final class FalseSupplier implements ExtendedMarker {
    @Override
    public Object get() {
        return false;
    }
}
