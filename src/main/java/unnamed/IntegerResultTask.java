/*
 * Abstract ResponseTask whose execute forwards to the KeyParameters2 that subclasses return from
 * delegate.
 */
package unnamed;

public abstract class IntegerResultTask extends ResponseTask {
    public abstract KeyParameters2 delegate();

    @Override
    @UnknownNullness
    public final Integer execute() {
        return delegate().execute();
    }

    @Override
    public AbstractMessageBase createResponse() {
        throw null;
    }
}
