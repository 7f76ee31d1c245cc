/*
 * Protobuf lite builder for NoArgsProtoMessage, seeded by the byte-array constructor with its
 * default instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoBuilderNoArgs extends GeneratedMessageLite.Builder implements SettingsSource {
   public ProtoBuilderNoArgs() {
      super(null);
      throw null;
   }

   public ProtoBuilderNoArgs(byte[] ignored) {
      super(NoArgsProtoMessage.getDefaultInstance());
   }
}
