/*
 * Protobuf-lite message with a single bytes field and a bit field, registered with its shared
 * default instance when the class loads. Parsing, builder creation and the parser all start from
 * DEFAULT_INSTANCE, and dynamicMethod answers the runtime's per-operation requests by returning
 * the matching object.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class ProtoMessage6 extends GeneratedMessageLite implements SettingsSource {

  private int bitField;
  /**
   * Starts as ByteString.EMPTY, so getData never returns null on a fresh message.
   */
  private ByteString data = ByteString.EMPTY;

  // 默认实例
  private static final ProtoMessage6 DEFAULT_INSTANCE = new ProtoMessage6();
  private static volatile Parser PARSER;
  static {
    // Registering in the static block makes the default instance findable by class before any
    // parse or builder call.
    GeneratedMessageLite.registerDefaultInstance(ProtoMessage6.class, DEFAULT_INSTANCE);
  }

  public static Parser parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  public static ProtoMessage6 parseFrom(ByteString building,
      ExtensionRegistryLite build) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, building, build);
  }

  public static SettingsMessageBuilder newBuilder() {
    // The cast assumes the builder created for this type is a SettingsMessageBuilder.
    return (SettingsMessageBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static ProtoMessage6 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
    // Dispatches on the ordinal of the requested operation.
    switch (methodToInvoke.ordinal()) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objects = {"", ""};
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new ProtoMessage6();
      case 4:
        return new SettingsMessageBuilder(null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Double-checked locking: the volatile read skips the lock once a parser exists, and the
        // second read inside the lock stops two threads from each creating one.
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (ProtoMessage6.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      default:
        // Any ordinal without a case, 1 included, reaches throw null, which raises a
        // NullPointerException.
        throw null;
    }
  }

  // 字段访问方法
  public final ByteString getData() {
    return data;
  }

  public final int getBitField() {
    return bitField;
  }

  public final void setData(ByteString value) {
    // getClass() throws NullPointerException for a null value before the field is overwritten.
    value.getClass();
    data = value;
  }
}
