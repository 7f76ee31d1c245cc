/*
 * Contract bundling the operations one message type needs, each taking messages as plain Object so
 * that a single interface serves any type. writeTo may pass on IOException from the writer.
 */
package unnamed;

import java.io.IOException;

public interface MessageSerializer<T> {
    void writeTo(Object message, ProtoWriter writer) throws IOException;

    void mergeFrom(Object message, Object other);

    void makeImmutable(Object message);

    Object newInstance();


    boolean isInitialized(Object message);


    boolean isEqual(Object arg1, Object arg2);

    int computeHashCode(Object message);

    int getSerializedSize(Object message);

}
