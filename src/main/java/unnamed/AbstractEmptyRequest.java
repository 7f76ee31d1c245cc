/*
 * Abstract RequestBase subclass that overrides getParams once for all of its subclasses.
 */
package unnamed;

public abstract class AbstractEmptyRequest extends RequestBase {
    @Override
    public AbstractMessageBase getParams() {
        throw null;
    }
}
