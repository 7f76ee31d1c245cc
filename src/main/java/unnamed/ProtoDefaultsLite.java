/*
 * Protobuf-lite message class holding an int bit field and two booleans. It uses the same static
 * default-instance registration and the same dispatch on method - 1.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoDefaultsLite extends ProtoBase
    implements MessageLiteOrBuilder {
  private static final ProtoDefaultsLite DEFAULT_INSTANCE;
  static {
    ProtoDefaultsLite defaultInstance = new ProtoDefaultsLite();
    DEFAULT_INSTANCE = defaultInstance;
    ProtoBase.registerDefaultInstance(ProtoDefaultsLite.class, defaultInstance);
  }

  public ProtoDefaultsLite() {
  }

  private int bitField;
  private boolean flagA;
  private boolean flagB;

  public static ProtoDefaultsLite getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        // The message info is built from the default instance and a three-element object array.
        return ProtoBase.newMessageInfo(DEFAULT_INSTANCE, "" , new Object[]{"", "", ""});
      case 3:
        return new ProtoDefaultsLite();
      case 4:
        return new EmptyProtoMessage2(null);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        // Method 2 and any value other than 1, 3, 4, 5 or 6 reach here, and throw null raises
        // NullPointerException.
        throw null;
    }
  }
}
