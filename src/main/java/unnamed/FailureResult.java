/*
 * Holds the details of one load failure and, when invoked, reports them to a LoadEventListener.
 */
package unnamed;

import java.io.IOException;

public final class FailureResult implements Invocable {

    public final IOException failure;
    public final DataSpec3 payload;
    public final SourceHolder source;
    public final LayoutRecord metadata;
    public final boolean retryable;

    public FailureResult(SourceHolder source, DataSpec3 payload,
                  LayoutRecord metadata, IOException failure, boolean retryable) {
        this.source = source;
        this.payload = payload;
        this.metadata = metadata;
        this.failure = failure;
        this.retryable = retryable;
    }

    /**
     * The listener must be a LoadEventListener or the cast throws. dispatch receives a fixed 0
     * first, then the source's part, the payload, the metadata, the IOException and the retryable
     * flag.
     */
    @Override
    public final void invoke(Object listener) {
        ((LoadEventListener) listener).dispatch(0,
                source.part, payload,
                metadata,
                failure, retryable);
    }
}
