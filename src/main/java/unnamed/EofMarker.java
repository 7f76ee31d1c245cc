/*
 * Box always named "eof ", whatever name is passed, and its content is never parsed.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class EofMarker extends LazyMappedBox {
    public EofMarker(String name) {
        super("eof ");
    }

    @Override
    public final void parseDetails(ByteBuffer content) {
    }
}
