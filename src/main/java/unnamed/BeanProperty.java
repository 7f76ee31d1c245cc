package unnamed;

/**
 * A property of a Java Bean.
 * @param <T> The containing bean type
 * @param <V> The property value type
 */
public abstract class BeanProperty<T, V> {
    /**
     * Both fields are public and final, so they are fixed at construction and readable without the
     * getters.
     */
    public final String name;
    public final Class<V> type;

    /**
     * Constructor
     * @param type type of the property of type V
     * @param name of the property
     */
    public BeanProperty(final Class<V> type, final String name) {
        // Neither argument is null-checked; values are stored as given.
        this.name = name;
        this.type = type;
    }

    /**
     * Returns the name of the property
     * @return name of property
     */
    public String getName() {
        return name;
    }

    /**
     * Returns the Java type of the property
     * @return The type of the property
     */
    public Class<V> getType2() {
        return type;
    }

    /**
     * Returns true if this property is a readonly property and cannot be written to.
     * Default implementation returns false.
     * @return true - if the value is readonly, else false
     */
    public boolean isReadOnly() {
        return false;
    }

    /**
     * Returns the value of this property for the bean
     * @param bean The bean whose property is to be retrieved
     * @return The value of the property
     */
    public abstract V getValue(T bean);

    /**
     * Sets the value of the property for the bean.
     * Default implementation throws UnsupportedOperationException.
     * @param bean The bean whose value is to be set
     * @param value The value to set to the bean property
     */
    public void setValue(T bean, V value) {
        // Any subclass that supports writes must override this. The message calls getName(), so it
        // follows an overridden name.
        throw new UnsupportedOperationException("Property " + getName() + " is read-only");
    }

    /**
     * Creates a new BeanProperty
     * @param beanClass class of bean containing the property of type V
     * @param valueClass class which defines type V
     * @param name name of the property 
     * @param <T> bean containing the property
     * @param <V> type of the property
     * @return resulting new BeanProperty of bean containing the property of type V
     */
    public static <T, V> BeanProperty<T, V> of(final Class<T> beanClass, final Class<V> valueClass, final String name) {
        // beanClass fixes T at the call site and is handed on to BeanProperty2 unchanged.
        return new BeanProperty2<>(beanClass, valueClass, name);
    }

}
