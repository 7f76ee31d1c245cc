/*
 * Protobuf-lite message on ProtoBase with a bit field and an int value_, whose default instance is
 * registered at class load. dynamicMethod subtracts one from the method number, so 1 returns the
 * byte 1, 3 message info, 4 a new instance, 5 a FallbackHolder and 6 the default instance. Any
 * other number throws.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoOptions extends ProtoBase implements MessageLiteOrBuilder {
  private static final ProtoOptions DEFAULT_INSTANCE = new ProtoOptions();
  private int bitField0_;
  private int value_;

  static {
    ProtoBase.registerDefaultInstance(
      ProtoOptions.class, DEFAULT_INSTANCE);
  }

  public static ProtoOptions getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object dynamicMethod(
      int methodToInvoke,
      Object arg0, Object arg1) {
    // the method number selects the requested operation
    switch (methodToInvoke - 1) {
      case 0:
        return Byte.valueOf((byte) 1);
      case 2:
        {
          // Besides the two strings, the message info is handed ValueVerifier.INSTANCE.
          Object[] objects = new Object[] {"", "", ValueVerifier.INSTANCE};
          return ProtoBase.newMessageInfo(DEFAULT_INSTANCE, "", objects);
        }
      case 3:
        return new ProtoOptions();
      case 4:
        return new FallbackHolder(null);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        throw null;
    }
  }

}
