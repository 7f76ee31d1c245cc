/*
 * Generic mutable holder for a single Result2 value; getValue casts the stored field to T
 * unchecked, and the no-argument constructor leaves the value null.
 */
package unnamed;

import androidx.annotation.NonNull;

public class ValueHolder8<T extends Result2> {

    public Result2 value;

    public ValueHolder8() {
    }

    public ValueHolder8(@NonNull T value) {
        this.value = value;
    }

    @NonNull
    public T getValue() {
        return (T) value;
    }

    public void setValue(@NonNull T value) {
        this.value = value;
    }
}
