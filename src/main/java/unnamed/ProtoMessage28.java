/*
 * Protobuf-lite message with a flags int and one nested message. Its single default instance is
 * created and registered in the static block. dynamicMethod answers the runtime's requests by
 * number.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoMessage28 extends ProtoBase
    implements MessageLiteOrBuilder {

  private static final ProtoMessage28 DEFAULT_INSTANCE;

  private int flags;
  private ConfigMessage18 nested;

  public static ProtoMessage28 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  static {
    ProtoMessage28 protoMessage28 = new ProtoMessage28();
    DEFAULT_INSTANCE = protoMessage28;
    // Registration follows assignment, so the registered object is the same one getDefaultInstance
    // returns.
    ProtoBase.registerDefaultInstance(ProtoMessage28.class, protoMessage28);
  }

  @Override
  public final Object dynamicMethod(int method, Object arg1, Object arg2) {
    // Subtracting 1 shifts the numbering: 1 returns 1, 3 the message info, 4 a new message, 5 a
    // builder, and 6 the default instance.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
        break;
      case 2:
        {
          return ProtoBase.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] { "", "" });
        }
      case 3:
        return new ProtoMessage28();
      case 4:
        return new ProtoMessage28Builder(null);
      case 5:
        return DEFAULT_INSTANCE;
    }
    throw null;
  }
}
