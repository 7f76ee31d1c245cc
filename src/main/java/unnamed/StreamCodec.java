/*
 * The contract for a named codec: a listener, flags, size reads, format writes and reset.
 */
package unnamed;

public interface StreamCodec {

    void setListener(ResultCallback4 callback);

    int getFlags();

    int readSize() throws PlaybackFailureException;

    int write(Event4 format) throws PlaybackFailureException;

    void reset();

    String getName();
}
