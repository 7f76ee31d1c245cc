/*
 * Contract to fetch pieces by action id and position, read input at a position, and request
 * positions.
 */
package unnamed;

import java.io.IOException;

public interface PieceTransfer {

    void fetchPiece(int actionId, long position) throws ContentParseException;

    boolean readInto(ExtractorInput2 input, long position) throws IOException;

    void request(long pos);
}
