/*
 * Protobuf-lite message class with no fields of its own; the static block creates DEFAULT_INSTANCE
 * and registers it with ProtoBase.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoDefaults3 extends ProtoBase implements MessageLiteOrBuilder {
  private static final ProtoDefaults3 DEFAULT_INSTANCE;
  static {
    ProtoDefaults3 defaultInstance = new ProtoDefaults3();
    DEFAULT_INSTANCE = defaultInstance;
    ProtoBase.registerDefaultInstance(ProtoDefaults3.class, defaultInstance);
  }

  public ProtoDefaults3() {
  }

  public static ProtoDefaults3 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    // Dispatches on method - 1: 0 gives byte 1, 2 gives the message info, 3 a new message, 4 a new
    // builder and 5 the default instance, so method 3 lands on case 2.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return ProtoBase.newMessageInfo(DEFAULT_INSTANCE, "" , null);
      case 3:
        return new ProtoDefaults3();
      case 4:
        return new ProtoDefaults3Builder(null);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        // Method 2 and any value outside 1 to 6 raise NullPointerException through throw null.
        throw null;
    }
  }
}
