/*
 * Protobuf-lite message on ProtoBase with no fields of its own, whose default instance is
 * registered when the class loads. dynamicMethod subtracts one before switching. Numbers 1, 3, 4,
 * 5 and 6 return the byte 1, message info with no field objects, a new instance, a
 * FallbackSessionAdapter and the default instance; other numbers throw.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoMessageDefault extends ProtoBase implements MessageLiteOrBuilder {
  private static final ProtoMessageDefault DEFAULT_INSTANCE = new ProtoMessageDefault();

  static {
    ProtoBase.registerDefaultInstance(
      ProtoMessageDefault.class, DEFAULT_INSTANCE);
  }

  public static ProtoMessageDefault getDefaultInstance() {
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
        return ProtoBase.newMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new ProtoMessageDefault();
      case 4:
        return new FallbackSessionAdapter(null);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        throw null;
    }
  }

}
