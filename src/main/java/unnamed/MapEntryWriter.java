/*
 * Abstract hooks for writing one map entry through a ProtoWriter2, which may throw IOException,
 * and for writing a single object.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

public abstract class MapEntryWriter {
    public abstract void writeMapEntry(ProtoWriter2 writer, Map.Entry entry) throws IOException;

    public abstract void writeObject(Object value);
}
