/*
 * Protobuf lite builder seeded with LiteMessageOne's default instance; only the BuilderMarker
 * constructor completes, and the no-argument one throws.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NullCodecAdapter extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public NullCodecAdapter() {
      super(null);
      throw null;
   }

   public NullCodecAdapter(BuilderMarker context) {
      super(LiteMessageOne.getDefaultInstance());
   }
}
