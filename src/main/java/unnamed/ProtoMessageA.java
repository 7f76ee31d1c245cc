/*
 * Lite protobuf message whose dynamicMethod answers the runtime's operation codes by returning the
 * initialized flag, message info, a new message, a builder or the shared default. The static block
 * registers DEFAULT_INSTANCE with ProtoBase at class load, so the runtime can find it by class.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoMessageA extends ProtoBase implements MessageLiteOrBuilder {
  private static final ProtoMessageA DEFAULT_INSTANCE = new ProtoMessageA();
  private int bitField;
  private Object metadata;
  private int id = 0;
  private String digest = "";
  private String token = "";

  static {
    ProtoBase.registerDefaultInstance(ProtoMessageA.class, DEFAULT_INSTANCE);
  }

  public static ProtoMessageA getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  // Dispatches on the generated-message operation code.
  @Override
  public final Object dynamicMethod(
      int method,
      Object arg0,
      Object arg1) {
    // Codes are shifted down by one: 1 returns the flag, 3 the message info, 4 a new message, 5 a
    // builder and 6 DEFAULT_INSTANCE; any other code reaches the default and throws.
    switch (method - 1) {
      case 0: {
        return (byte) 1;
      }
      case 2: {
        Object[] objects = {"", "", "", "", ""};
        return ProtoBase.newMessageInfo(DEFAULT_INSTANCE,
            "",
            objects);
      }
      case 3: {
        return new ProtoMessageA();
      }
      case 4: {
        return new ProtoMessageABuilder(null);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      default: {
        throw null;
      }
    }
  }
}
