/*
 * Lite protobuf message with two private int fields. Its single default instance is created and
 * registered with ProtoBase in the static block, before any other use.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/** Lite protobuf message holding two int fields. */
public final class EmptyProtoMessage3 extends ProtoBase
    implements MessageLiteOrBuilder {
  private static final EmptyProtoMessage3 DEFAULT_INSTANCE;
  static {
    EmptyProtoMessage3 defaultInstance = new EmptyProtoMessage3();
    DEFAULT_INSTANCE = defaultInstance;
    ProtoBase.registerDefaultInstance(
        EmptyProtoMessage3.class, defaultInstance);
  }

  private int generation;
  private int version;

  public static EmptyProtoMessage3 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    // Dispatches on method minus one: 0 returns the initialized flag 1, 2 returns the message
    // info, 3 a new message, 4 a new builder, and 5 the default instance. For example, method 4
    // gives step 3 and returns a new EmptyProtoMessage3.
    int step = method - 1;
    if (step == 0) {
      return (byte) 1;
    }
    if (step == 2) {
      Object[] objects = {"", ""};
      return ProtoBase.newMessageInfo(DEFAULT_INSTANCE, "", objects);
    }
    if (step == 3) {
      return new EmptyProtoMessage3();
    }
    if (step == 4) {
      return new ProtoBuilder7(null);
    }
    if (step == 5) {
      return DEFAULT_INSTANCE;
    }
    // Every other step, including 1, throws NullPointerException.
    throw null;
  }
}
