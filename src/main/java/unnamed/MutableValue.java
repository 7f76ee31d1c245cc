package unnamed;

/**
 * Both overrides only forward to the superclass with the same value.
 */
public class MutableValue<T> extends androidx.lifecycle.OooOOo0<T> {
    public MutableValue(T value) {
        super(value);
    }

    @Override
    public void OooOOOO(T value) {
        super.OooOOOO(value);
    }

    @Override
    public void OooOOo(T value) {
        super.OooOOo(value);
    }

    public MutableValue() {}
}
