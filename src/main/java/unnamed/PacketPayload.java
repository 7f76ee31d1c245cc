/*
 * Protobuf builder bound to the default instance of ProtoMessageB; the byte[] constructor creates
 * it, and the argument is not read.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class PacketPayload extends  GeneratedMessageLite.Builder implements SettingsSource {

  public PacketPayload(){
    super(null);
    // The no-argument constructor always ends in a NullPointerException from throw null.
    throw null;
  }

  public PacketPayload(byte[] ignored) {
    super(ProtoMessageB.getDefaultInstance());
  }
}
