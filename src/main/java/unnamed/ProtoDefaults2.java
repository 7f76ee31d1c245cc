package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoDefaults2 extends ProtoBase implements MessageLiteOrBuilder {
  private static final ProtoDefaults2 DEFAULT_INSTANCE;

  static {
    ProtoDefaults2 defaultInstance = new ProtoDefaults2();
    DEFAULT_INSTANCE = defaultInstance;
    ProtoBase.registerDefaultInstance(ProtoDefaults2.class, defaultInstance);
  }

  public static ProtoDefaults2 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object dynamicMethod(int method, Object arg1, Object arg2) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return ProtoBase.newMessageInfo(DEFAULT_INSTANCE, "\u0004\0", null);
      case 3:
        return new ProtoDefaults2();
      case 4:
        return new DefaultBuilder(null);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        throw null;
    }
  }
}
