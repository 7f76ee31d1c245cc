/*
 * Protobuf-lite message whose dynamicMethod answers the runtime's requests by ordinal. It reports
 * its initialization state, gives message info that names ConfigTypeVerifier as the enum verifier,
 * and hands out new instances, builders, the shared default instance and a parser. The default
 * instance is registered in a static block so the runtime can look it up by class.
 */
package unnamed;

import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

/**
 * Protobuf-lite message with a bit field, a verified enum field and a long field.
 */
public final class ConfigProto extends GeneratedMessageLite implements SettingsSource {
  private static volatile Parser parser;
  private static final ConfigProto DEFAULT_INSTANCE = new ConfigProto();
  private int bitField0;
  private int enumValue;
  /**
   * Starts at -1 rather than the usual 0 of a fresh message field.
   */
  private long longValue = -1L;

  static {
    GeneratedMessageLite.registerDefaultInstance(ConfigProto.class, DEFAULT_INSTANCE);
  }

  public static ConfigProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0:
        return (byte) 1;
      case 2: {
        Object[] objects = {"", "", ConfigTypeVerifier.INSTANCE, ""};
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
      }
      case 3:
        return new ConfigProto();
      case 4:
        return new ConfigProtoBuilder(null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        // Double-checked locking: the volatile field lets an unlocked read see a fully built
        // parser, and the lock lets only one thread create it.
        Parser result = parser;
        if (result == null) {
          synchronized (ConfigProto.class) {
            result = parser;
            if (result == null) {
              result = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              parser = result;
            }
          }
        }
        return result;
      }
      default:
        throw null;
    }
  }
}
