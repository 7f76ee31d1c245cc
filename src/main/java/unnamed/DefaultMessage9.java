/*
 * Defines a protobuf-lite message with one shared default instance, created and registered in the
 * static block, whose dynamicMethod answers the runtime's numbered requests.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public final class DefaultMessage9 extends ProtoBase
    implements MessageLiteOrBuilder {
  private int version_;
  private int flags_;
  private static final DefaultMessage9 DEFAULT_INSTANCE;

  public static DefaultMessage9 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {

    Object[] objects = null;
    // The switch is on methodToInvoke minus one, so case 0 matches 1; values that land on case 1
    // or on no listed case reach the throw, which raises NullPointerException.
    switch (methodToInvoke - 1) {
      case 0:
        return Byte.valueOf((byte) 1);
      case 2:
        objects = new Object[] {"", "", ValueVerifier.INSTANCE};
        return ProtoBase.newMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
        // Each such request gets a fresh empty message, unlike case 5, which returns the shared
        // instance.
        return new DefaultMessage9();
      case 4:
        return new DefaultMessage9Builder(null);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        break;
    }
    throw null;
  }

  static {
    // Created before registering so that the registered instance is never null.
    DEFAULT_INSTANCE = new DefaultMessage9();
    ProtoBase.registerDefaultInstance(DefaultMessage9.class, DEFAULT_INSTANCE);
  }
}
