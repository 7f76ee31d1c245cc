/*
 * A JsonElement whose instances all compare equal and share one hash code; INSTANCE is a shared
 * copy.
 */
package unnamed;

public final class EmptyMarker7 extends JsonElement {
    public static final EmptyMarker7 INSTANCE = new EmptyMarker7();

    @java.lang.Deprecated
    public EmptyMarker7() {}

    @Override
    public final boolean equals(Object other) {
        return other instanceof EmptyMarker7;
    }

    @Override
    public final int hashCode() {
        // Hashing the class keeps hashCode consistent with the type-only equals.
        return EmptyMarker7.class.hashCode();
    }
}
