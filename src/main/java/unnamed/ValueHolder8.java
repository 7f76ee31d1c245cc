package unnamed;

public class ValueHolder8<T extends Result2> {

    public Result2 value;

    /**
     * Leaves value null until setValue or the other constructor supplies one.
     */
    public ValueHolder8() {
    }

    public ValueHolder8(@NeverNull T value) {
        this.value = value;
    }

    @NeverNull
    public T getValue() {
        return (T) value;
    }

    public void setValue(@NeverNull T value) {
        this.value = value;
    }
}
