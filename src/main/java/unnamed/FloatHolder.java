/*
 * Mutable float box: the no-argument constructor leaves value at 0.0, the other stores it through
 * setValue.
 */
package unnamed;

/** The box for a float. */
public class FloatHolder {
    public float value = 0.0F;

    public FloatHolder() {}

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }

    public FloatHolder(float value) {
        setValue(value);
    }
}
