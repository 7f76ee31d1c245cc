/*
 * Lite protobuf message with an int field and a message field. dynamicMethod answers the runtime's
 * MethodToInvoke requests from the one DEFAULT_INSTANCE registered at class load.
 */
package unnamed;

import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class ProtoMessage29 extends ProtoBase implements SettingsSource {
  private static volatile Parser PARSER;
  private static final ProtoMessage29 DEFAULT_INSTANCE;
  /**
   * Bit 0 records that sub was set through setSub; setValue leaves these bits unchanged.
   */
  private int bitField0;
  private int value;
  private ProtoMessage sub;

  public static OptionsBuilder6 newBuilder() {
    return (OptionsBuilder6) DEFAULT_INSTANCE.createBuilder();
  }

  public static ProtoMessage29 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ProtoMessage29 getDefaultInstance2() {
    return DEFAULT_INSTANCE;
  }

  public final int getValue() {
    return value;
  }

  public final void setValue(int value) {
    this.value = value;
  }

  public final ProtoMessage getSub() {
    // An unset sub reads as the ProtoMessage default, so callers never get null.
    return sub == null ? ProtoMessage.getDefaultInstance2() : sub;
  }

  public final void setSub(ProtoMessage sub) {
    // getClass() throws NullPointerException on null, making a non-null sub a precondition.
    sub.getClass();
    this.sub = sub;
    this.bitField0 |= 1;
  }

  @Override
  public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    int propertyId = method.ordinal();
    // Ordinals follow MethodToInvoke: 0 memoized initialized flag, 2 message info, 3 new instance,
    // 4 builder, 5 default instance, 6 parser; other ordinals end in throw null.
    switch (propertyId) {
      default:
        throw null;
      case 0:
        return Byte.valueOf((byte) 1);
      case 2:
        Object[] objects = {"", "", ""};
        return ProtoBase.newMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new ProtoMessage29();
      case 4:
        return new OptionsBuilder6(null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Double-checked locking on the volatile PARSER creates at most one parser, without taking
        // the lock after the first call.
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (ProtoMessage29.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
  }

  static {
    // Registration must run after construction so the runtime sees the finished default instance.
    DEFAULT_INSTANCE = new ProtoMessage29();
    ProtoBase.registerDefaultInstance(ProtoMessage29.class, DEFAULT_INSTANCE);
  }
}
