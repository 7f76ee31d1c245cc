/*
 * Protobuf-lite message with a bit field and a long configVersion_ that starts at -1. Its default
 * instance is registered with the runtime when the class loads. dynamicMethod answers runtime
 * requests by enum ordinal. It returns the byte 1, message info, a new instance, a
 * ProtoConfigBuilder, the default instance or a lazily built parser, and other ordinals throw.
 */
package unnamed;

import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class ProtoConfig3 extends GeneratedMessageLite implements SettingsSource {
  private static volatile Parser PARSER;
  private static final ProtoConfig3 DEFAULT_INSTANCE = new ProtoConfig3();
  private int bitField0;
  private long configVersion_ = -1L;

  static {
    GeneratedMessageLite.registerDefaultInstance(
      ProtoConfig3.class, DEFAULT_INSTANCE);
  }

  public static ProtoConfig3 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    // the constant's ordinal selects the requested operation
    switch (method.ordinal()) {
      case 0:
        return Byte.valueOf((byte) 1);
      case 2:
        {
          Object[] objects = new Object[] {"", ""};
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
        }
      case 3:
        return new ProtoConfig3();
      case 4:
        return new ProtoConfigBuilder(null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          // Double-checked locking: the volatile read skips the lock once PARSER is set. The
          // second read inside the lock stops two threads from each building a parser.
          Parser parser = PARSER;
          if (parser == null) {
            synchronized (ProtoConfig3.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
      default:
        throw null;
    }
  }

}
