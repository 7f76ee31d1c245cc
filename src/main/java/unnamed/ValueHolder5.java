/*
 * Mutable holder for one object; getValue returns null until setValue is called.
 */
package unnamed;

public final class ValueHolder5 {

    public Object value;

    public final Object getValue() {
        return this.value;
    }

    public final void setValue(Object o) {
        this.value = o;
    }
}
