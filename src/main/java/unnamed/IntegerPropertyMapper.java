package unnamed;

public abstract class IntegerPropertyMapper<T> extends BeanProperty<T, Integer> {

    public IntegerPropertyMapper(String name) {
        super(Integer.class, name);
    }

    /**
     * Unboxes the value and forwards it to the int overload; a null value throws
     * NullPointerException.
     */
    @Override
    public final void setValue(T bean, Integer value) {
        setValue(bean, value.intValue());
    }

    /**
     * Sets this property on the given bean to a primitive int value.
     *
     * @param bean the target bean we want to set to
     * @param value the primitive value to set onto the property.
     */
    public abstract void setValue(T bean, int value);

}
