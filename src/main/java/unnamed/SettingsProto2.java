/*
 * Protobuf-lite style message with two int fields and one shared default instance. The default is
 * created and registered in the static initializer. dynamicMethod chooses its result by type minus
 * 1.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public final class SettingsProto2 extends ProtoBase implements MessageLiteOrBuilder {
  private static final SettingsProto2 DEFAULT_INSTANCE;
  private int status_;
  private int version_;

  @Override
  public final Object dynamicMethod(int type, Object args, Object objs) {
    // 0 yields byte 1, 2 builds message info from the default instance, 3 gives a new message, 4
    // gives an EmptyRequestHandler2, and 5 gives the default. Any other value, including 1, throws
    // NullPointerException.
    switch (type - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] elements = new Object[]{"", "", StatusVerifier.INSTANCE};
        return newMessageInfo(DEFAULT_INSTANCE, "", elements);
      case 3:
        return new SettingsProto2();
      case 4:
        return new EmptyRequestHandler2(null);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        throw null;
    }
  }

  public static SettingsProto2 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  static {
    // Registration happens during class initialization, before getDefaultInstance can hand the
    // instance out.
    SettingsProto2 defaultInstance = new SettingsProto2();
    DEFAULT_INSTANCE = defaultInstance;
    registerDefaultInstance(SettingsProto2.class, defaultInstance);
  }
}
