/*
 * Source of ProtoMessage2 values whose openStream() may fail with IOException.
 */
package unnamed;

import java.io.IOException;

public interface StreamSource2 {

   ProtoMessage2 openStream() throws IOException;
}
