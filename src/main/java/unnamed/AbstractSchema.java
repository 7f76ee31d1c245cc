/*
 * Abstract SchemaBase subclass that leaves createValidator, which returns a ByteString, to its
 * concrete subclasses.
 */
package unnamed;

public abstract class AbstractSchema extends SchemaBase {

    @Override
    public AbstractMessageBase getParams() {
        throw null;
    }

    public abstract ByteString createValidator();
}
