/*
 * Both methods always throw UnsupportedOperationException; the Void return type is never produced.
 */
package unnamed;

public final class UnsupportedLocalProperty {
    public static final Void unsupported() {
        return throwUnsupported();
    }

    public static final Void throwUnsupported() {
        throw new UnsupportedOperationException("Not supported for local property reference.");
    }
}
