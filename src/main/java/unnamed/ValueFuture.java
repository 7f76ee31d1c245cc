/*
 * BaseFuture subclass that keeps one value only to describe itself while pending:
 * pendingDescription prints it, clearValue drops it, and the result and exception setters pass
 * straight to BaseFuture.
 */
package unnamed;

/**
 * Future that holds a value, used in its pending description.
 */
public final class ValueFuture extends BaseFuture {


    public ValueFuture(Object value, Runnable runnable) {
        this.value = value;
    }

    @Override
    public final boolean setResult(Object rv) {
        return super.setResult(rv);
    }

    @Override
    public final boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }

    @Override
    public final void clearValue() {
        value = null;
    }

    @Override
    public final String pendingDescription() {
        Object current = value;
        // After clearValue, or when built with a null value, the description is an empty string
        // rather than the text of null.
        if (current == null) {
            return "";
        }
        return current.toString();
    }

    public Object value;
}
