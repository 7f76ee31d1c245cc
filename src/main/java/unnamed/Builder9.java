/*
 * Abstract builder whose setters return a builder for chaining, with build yielding a Product.
 */
package unnamed;

public abstract class Builder9 {
    public abstract Builder9 setName(final String name);

    public abstract Builder9 setValue(final String value);

    public abstract Product build();
}
