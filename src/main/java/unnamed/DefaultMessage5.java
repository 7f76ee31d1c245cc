/*
 * Protobuf-lite builder type; its byte[] constructor starts from Sour's default instance as the
 * message being built.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class DefaultMessage5 extends GeneratedMessageLite.Builder implements SettingsSource {
   public DefaultMessage5() {
      super(null);
      throw null;
   }

   public DefaultMessage5(byte[] unused) {
      super(Sour.getDefaultInstance());
   }
}
