/*
 * Builder that sets the data bytes of a ProtoMessage6 and returns itself so calls can chain. Only
 * the byte[] constructor yields a usable builder, which starts from ProtoMessage6's default
 * instance.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

public final class SettingsMessageBuilder extends GeneratedMessageLite.Builder
   implements SettingsSource {
   // This constructor always throws.
   public SettingsMessageBuilder() {
      super(null);
      throw null;
   }

   public final SettingsMessageBuilder setSettingsBytes(ByteString bytes) {
      // copyOnWrite gives the builder its own mutable copy, so the shared default instance is
      // never modified.
      this.copyOnWrite();
      ((ProtoMessage6)this.instance).setData(bytes);
      return this;
   }

   public SettingsMessageBuilder(byte[] unused) {
      super(ProtoMessage6.getDefaultInstance());
   }

}
