package unnamed;

import androidx.annotation.Nullable;

/**
 * A value together with the type it is associated with.
 */
public class TypedValue2 {
    /**
     * The type of the value.
     */
    public final Class type;

    /**
     * The value. May be null.
     */
    public final @Nullable Object value;

    /**
     * No check is made that value is an instance of type; both are stored as given.
     */
    public TypedValue2(Class type, @Nullable Object value) {
        this.type = type;
        this.value = value;
    }

    /**
     * Instantiates a {@link TypedValue2} with the given type and value.
     */
    public static TypedValue2 of(Class type, @Nullable Object value) {
        return new TypedValue2(type, value);
    }

    /**
     * Returns the type of the value.
     */
    public final Class getType() {
        return type;
    }

    /**
     * Returns the stored value. May be null.
     */
    public final @Nullable Object getValue() {
        return value;
    }

    // the array argument is ignored
    public TypedValue2(Class type, Object value, byte[] unused) {
        this(type, value);
    }
}
