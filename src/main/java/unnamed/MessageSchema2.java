/*
 * Operations a schema performs on message objects of one type: creating, parsing from a reader or
 * a byte range, merging, writing, sizing, hashing, comparing, checking initialisation, and making
 * a message immutable.
 */
package unnamed;

import java.io.IOException;

public interface MessageSchema2<T> {
   void writeTo(Object message, ProtoWriter2 writer) throws IOException;

   void mergeFrom(Object target, Object source);

   boolean isInitialized(Object message);

   void parseInto(Object message, byte[] data, int position, int limit, MessageBuilder4 builder) throws IOException;

   int computeHash(Object message);

   void readFrom(Object message, ProtoReader reader, ExtensionRegistry registry) throws IOException;

   Object newInstance();

   boolean equalsMessage(Object first, Object second);

   int getSerializedSize(Object message);

   void makeImmutable(Object message);
}
