/*
 * Protobuf-lite style message with two boolean fields and a presence bit field. Its behaviour is
 * served through dynamicMethod, using one shared default instance that is registered with
 * ProtoBase when the class loads.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public final class DefaultMessage8 extends ProtoBase
    implements MessageLiteOrBuilder {
  private int bitField0;
  private boolean flagA_;

  private boolean flagB_;

  public static DefaultMessage8 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final DefaultMessage8 DEFAULT_INSTANCE;
  static {
    DefaultMessage8 defaultInstance = new DefaultMessage8();
    DEFAULT_INSTANCE = defaultInstance;
    ProtoBase.registerDefaultInstance(
      DefaultMessage8.class, defaultInstance);
  }

  // the method selector is 1-based
  @Override
  public final Object dynamicMethod(
      int method,
      Object arg0, Object arg1) {
    // Subtracting one maps selector 1 to case 0, which returns byte 1. Selectors 3, 4, 5 and 6
    // return, in turn, the message info, a new instance, a new ExtensionHolder2 and the shared
    // default.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2: {
          Object[] objects = new Object[] {
            "",
            "",
            "",
          };
          String info = "";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 5:
        return DEFAULT_INSTANCE;
      case 4: {
          return new ExtensionHolder2(null);
      }
      case 3: {
        return new DefaultMessage8();
      }
    }
    throw null;
  }

}
