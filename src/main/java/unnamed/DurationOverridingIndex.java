/*
 * Wraps a PositionIndex through ForwardingPositionIndex but answers getDurationUs from a separate
 * DurationSource, which the constructor rejects when null.
 */
package unnamed;

import java.util.Objects;

public final class DurationOverridingIndex extends ForwardingPositionIndex {

    public final DurationSource source;

    public DurationOverridingIndex(DurationSource source, PositionIndex delegate) {
        super(delegate);
        Objects.requireNonNull(source);
        this.source = source;
    }

    @Override // unnamed.ForwardingPositionIndex
    public final long getDurationUs() {
        return this.source.getDurationUs();
    }
}
