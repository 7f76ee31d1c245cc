/*
 * Abstract contract for handling one message type through untyped Object arguments, covering
 * serialisation to a FieldWriter, size and hash computation, copying and merging, field setting,
 * builder creation and freezing.
 */
package unnamed;

import java.io.IOException;

public abstract class MessageSchema3
{

    /**
     * Writes filled in fields to the writer. Used to serialize messages.
     */
    public abstract void write(Object message, FieldWriter writer) throws IOException;

    public abstract int sizeOf(Object message);

    public abstract int computeHash(Object message);

    public abstract Object copy(Object message);

    public abstract Object mergeFields(Object builder, Object other);

    public abstract void setLongField(Object message, int fieldNumber, long value);

    public abstract Object newBuilder();

    public abstract void makeImmutable(Object message);

    public abstract void setField(Object message, Object value);

}
