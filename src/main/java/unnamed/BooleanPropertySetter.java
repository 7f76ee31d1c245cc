/*
 * Listener event holding one boolean, which accept passes to onValueChanged of the given object;
 * that object must be a BooleanListener.
 */
package unnamed;

public final class BooleanPropertySetter implements ListenerEvent {
    public final boolean value;

    public BooleanPropertySetter(boolean value) {
        this.value = value;
    }

    @Override
    public final void accept(Object object) {
        ((BooleanListener) object).onValueChanged(this.value);
    }
}
