/*
 * Progress callback whose constructor rejects a null BooleanListener with a NullPointerException;
 * it checks the listener but does not store it.
 */
package unnamed;

import java.util.Objects;

public final class StubProducer
        implements ProgressCallback
{

    public StubProducer(BooleanListener booleanListener) {
        super();
        Objects.requireNonNull(booleanListener);
    }

    @Override
    public final void onProgress(final long n) {
        throw null;
    }

    @Override
    public final void onFinished() {
        throw null;
    }

}
