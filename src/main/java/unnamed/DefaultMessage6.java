/*
 * Lite protocol message class whose only state is a repeated-field list, with one shared default
 * instance registered with ProtoBase when the class loads. The protobuf runtime reaches it through
 * dynamicMethod, which returns an init flag, schema info, a new instance, a builder or the default
 * instance.
 */
package unnamed;

import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Lite protocol message with a single repeated field.
 */
public final class DefaultMessage6 extends ProtoBase implements MessageLiteOrBuilder {
  private static final DefaultMessage6 DEFAULT_INSTANCE = new DefaultMessage6();
  private ProtobufList values = ProtoBase.emptyProtobufList();

  static {
    ProtoBase.registerDefaultInstance(DefaultMessage6.class, DEFAULT_INSTANCE);
  }

  public static DefaultMessage6 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    // Operation codes are shifted down by one before matching, so code 1 lands in case 0.
    switch (method - 1) {
      case 0:
        // Memoized "is initialized" flag.
        return (byte) 1;
      case 2:
        // Schema description of the message fields.
        Object[] objects = {"", ValueVerifier.INSTANCE};
        return ProtoBase.newMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new DefaultMessage6();
      case 4:
        return new ProtoDefaultMessage2(null);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        throw null;
    }
  }
}
