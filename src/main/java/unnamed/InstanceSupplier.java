/*
 * Wraps a single object so it can be handed out through the ExtendedMarker interface.
 */
package unnamed;

public final class InstanceSupplier implements ExtendedMarker {
    public final Object instance;

    public InstanceSupplier(Object obj) {
        this.instance = obj;
    }

    /**
     * This factory rejects null at once with a NullPointerException; the public constructor does
     * no such check.
     */
    public static ExtendedMarker of(Object obj) {
        if (obj != null) {
            return new InstanceSupplier(obj);
        }
        throw new NullPointerException("instance cannot be null");
    }

    @Override // unnamed.ExtendedMarker
    public final Object getInstance() {
        return this.instance;
    }
}
