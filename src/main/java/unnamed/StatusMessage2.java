/*
 * Lite protobuf message holding a status int and a details message. dynamicMethod answers the
 * runtime's operation codes, and the static block registers DEFAULT_INSTANCE with ProtoBase at
 * class load.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public final class StatusMessage2 extends ProtoBase implements MessageLiteOrBuilder {
  private static final StatusMessage2 DEFAULT_INSTANCE = new StatusMessage2();
  private int bitField;
  private int status;
  private ProtoMessageLite details;

  static {
    ProtoBase.registerDefaultInstance(StatusMessage2.class, DEFAULT_INSTANCE);
  }

  public static StatusMessage2 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  // Dispatches on the generated-message operation code.
  @Override
  public final Object dynamicMethod(
      int method,
      Object arg0,
      Object arg1) {
    // A code maps to case code-1: 1 returns the initialized flag, 3 message info built from
    // DEFAULT_INSTANCE, 4 a new message, 5 a DefaultConfigSource and 6 the shared default; any
    // other code throws.
    switch (method - 1) {
      case 0: {
        return (byte) 1;
      }
      case 2: {
        Object[] objects = {"", "", MetadataField.VERIFIER, ""};
        return ProtoBase.newMessageInfo(DEFAULT_INSTANCE, "", objects);
      }
      case 3: {
        return new StatusMessage2();
      }
      case 4: {
        return new DefaultConfigSource(null);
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
