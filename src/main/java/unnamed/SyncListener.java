/*
 * Declares callbacks for flushing, enabling, binding a source and input, writing data, and timed
 * events.
 */
package unnamed;

public interface SyncListener {
    void flush();

    void apply(ChannelSource source, ExtractorInput input);

    void setEnabled(boolean enabled);

    void write(ParsableByteArray data) throws ContentParseException;

    void onEvent(long time, int flags);
}
