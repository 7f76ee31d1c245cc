/*
 * Protobuf-lite message holding an int and a boolean field, with one shared default instance
 * registered when the class loads. dynamicMethod answers the runtime's numbered requests with a
 * byte 1, the message info, a new message, a new builder or the default instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoFlagMessage extends ProtoBase implements MessageLiteOrBuilder {
  private static final ProtoFlagMessage DEFAULT_INSTANCE;

  private int bits;
  private boolean flag_;

  public static ProtoFlagMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object dynamicMethod(int i, Object obj, Object obj2) {
    // Cases are keyed on i - 1, so i = 1 reaches case 0 and i = 6 reaches case 5; i = 2 and any i
    // outside 1 to 6 fall to default and throw.
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objArr = {"", ""};
        return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
      case 3:
        return new ProtoFlagMessage();
      case 4:
        return new ProtoFlagMessageBuilder(null);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        throw null;
    }
  }

  static {
    // Created and registered during class initialization, so getDefaultInstance and case 5 return
    // the same object.
    ProtoFlagMessage protoFlagMessage = new ProtoFlagMessage();
    DEFAULT_INSTANCE = protoFlagMessage;
    registerDefaultInstance(ProtoFlagMessage.class, protoFlagMessage);
  }
}
