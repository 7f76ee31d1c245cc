/*
 * Wraps an ExtractorOutput and carries a fixed offset. Opening channels and closing pass straight
 * through to the delegate, but a seek map is wrapped before it reaches the delegate.
 */
package unnamed;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class OffsetInput implements ExtractorOutput {
    public final long offset;
    public final ExtractorOutput delegate;

    public OffsetInput(long offset, ExtractorOutput extractorOutput) {
        this.offset = offset;
        this.delegate = extractorOutput;
    }

    public final long getOffset() {
        return this.offset;
    }

    @Override
    public final void close() {
        this.delegate.close();
    }

    /**
     * The delegate receives an OffsetSeekMap built from this wrapper and seekMap, not seekMap
     * itself.
     */
    @Override
    public final void setListener(SeekMap seekMap) {
        OffsetSeekMap offsetSeekMap = new OffsetSeekMap(this, seekMap, seekMap);
        this.delegate.setListener(offsetSeekMap);
    }

    @Override
    public final TrackOutput openChannel(int id, int type) {
        return this.delegate.openChannel(id, type);
    }
}
