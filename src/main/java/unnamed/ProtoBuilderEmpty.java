/*
 * Protobuf lite builder for EmptyProtoMessage, seeded by the byte-array constructor with its
 * default instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoBuilderEmpty extends GeneratedMessageLite.Builder implements SettingsSource {
   public ProtoBuilderEmpty() {
      super(null);
      throw null;
   }

   public ProtoBuilderEmpty(byte[] ignored) {
      super(EmptyProtoMessage.getDefaultInstance());
   }
}
