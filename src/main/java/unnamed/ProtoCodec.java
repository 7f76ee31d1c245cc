/*
 * Protobuf lite builder over ProtoDefaultMessage3's default instance; the no-argument constructor
 * throws instead of completing.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoCodec extends GeneratedMessageLite.Builder implements SettingsSource {
   public ProtoCodec() {
      super(null);
      throw null;
   }

   public ProtoCodec(byte[] data) {
      super(ProtoDefaultMessage3.getDefaultInstance());
   }
}
