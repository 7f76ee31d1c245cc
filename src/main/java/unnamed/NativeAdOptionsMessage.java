/*
 * Protobuf-lite message whose dynamicMethod maps operation codes, shifted down by one, to runtime
 * answers. Its message info lists PrimaryOptionMessage and SecondaryOptionMessage as the two
 * member types of the oneof.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Protobuf-lite message with a bit field, a boolean field and a oneof of two message types.
 */
public final class NativeAdOptionsMessage extends ProtoBase implements MessageLiteOrBuilder {
  private static final NativeAdOptionsMessage DEFAULT_INSTANCE = new NativeAdOptionsMessage();
  private int bitField0;
  private Object oneofValue;
  private boolean flag;
  /**
   * Zero means no member of the oneof is set; oneofValue holds whichever member is set.
   */
  private int oneofCase = 0;

  static {
    ProtoBase.registerDefaultInstance(NativeAdOptionsMessage.class, DEFAULT_INSTANCE);
  }

  public static NativeAdOptionsMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object dynamicMethod(int operation, Object arg0, Object arg1) {
    // Subtracting one sends operation 1 to case 0, which returns 1, and operation 6 to case 5,
    // which returns the default instance.
    switch (operation - 1) {
      case 0:
        return (byte) 1;
      case 2: {
        Object[] objects = {
          "", "", "", "", PrimaryOptionMessage.class, SecondaryOptionMessage.class
        };
        return ProtoBase.newMessageInfo(DEFAULT_INSTANCE, "", objects);
      }
      case 3:
        return new NativeAdOptionsMessage();
      case 4:
        return new NativeAdOptionsBuilder(null);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        throw null;
    }
  }
}
