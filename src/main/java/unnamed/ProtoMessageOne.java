/*
 * Protobuf-lite message holding two ints and a nested SignalsRequestProto, with one shared default
 * instance registered when the class loads. dynamicMethod answers the runtime's numbered requests
 * with a byte 1, the message info, a new message, a new builder or the default instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoMessageOne extends ProtoBase implements MessageLiteOrBuilder {
  private static final ProtoMessageOne DEFAULT_INSTANCE;

  private int bits;
  private SignalsRequestProto entries;
  private int version;

  public static ProtoMessageOne getDefaultInstance() {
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
        // The schema array carries FieldVerifier.INSTANCE among its entries.
        Object[] objArr = {"", "", FieldVerifier.INSTANCE, ""};
        return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
      case 3:
        return new ProtoMessageOne();
      case 4:
        return new ProtoMessageOneBuilder(null);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        throw null;
    }
  }

  static {
    // Registered during class initialization so that getDefaultInstance and case 5 share one
    // object.
    ProtoMessageOne protoMessageOne = new ProtoMessageOne();
    DEFAULT_INSTANCE = protoMessageOne;
    registerDefaultInstance(ProtoMessageOne.class, protoMessageOne);
  }
}
