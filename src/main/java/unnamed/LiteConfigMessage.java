/*
 * Lite protobuf message with one boolean and two int fields, whose runtime hooks all go through
 * dynamicMethod. The static block creates the single default instance and registers it with
 * ProtoBase. getDefaultInstance and case 6 return that same object.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public final class LiteConfigMessage extends ProtoBase
    implements MessageLiteOrBuilder {
  public LiteConfigMessage() {
  }

  private boolean enabled_;
  private int size_;
  private int version_;

  @Override
  public final Object dynamicMethod(
      int visitCase, Object arg0, Object arg1) {
    // Case 1 returns the byte 1, case 3 builds message info from the default instance, case 4 a
    // new empty message, case 5 an AdapterX and case 6 the shared default; other values reach
    // throw null, which raises a NullPointerException.
    switch (visitCase) {
      case 1:
        return (byte) 1;
      case 3:
        Object[] objects = new Object[] {"", "", ConfigFieldInfo.FIELD_TYPE, ""};
        return ProtoBase.newMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 4:
        return new LiteConfigMessage();
      case 5:
        return new AdapterX(null);
      case 6:
        return DEFAULT_INSTANCE;
    }
    throw null;
  }

  static {
    // The field is assigned before registration, so the registered object and the one that
    // getDefaultInstance returns are the same.
    LiteConfigMessage defaultInstance = new LiteConfigMessage();
    DEFAULT_INSTANCE = defaultInstance;
    ProtoBase.registerDefaultInstance(
        LiteConfigMessage.class, defaultInstance);
  }

  public static LiteConfigMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final LiteConfigMessage DEFAULT_INSTANCE;
}
