/*
 * Protobuf lite message with one repeated field. It answers the runtime's dynamicMethod requests
 * from a single registered default instance and a shared, lazily created parser.
 */
package unnamed;

import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class ProtoGeneratedMessage extends ProtoBase implements SettingsSource {
  /**
   * volatile so that the double-checked locking in dynamicMethod publishes a fully built parser to
   * other threads.
   */
  private static volatile Parser parser;
  private static final ProtoGeneratedMessage DEFAULT_INSTANCE = new ProtoGeneratedMessage();
  private MessageList entries = GeneratedLiteMessage.emptyMessageList();

  static {
    // Registers the default instance when the class loads, before any caller can reach
    // getDefaultInstance.
    ProtoBase.registerDefaultInstance(ProtoGeneratedMessage.class, DEFAULT_INSTANCE);
  }

  public static ProtoGeneratedMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    // Dispatches on the MethodToInvoke ordinal; ordinal 1 and any ordinal above 6 fall to the
    // default and throw NullPointerException.
    switch (method.ordinal()) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objects = {"", RepeatedEntryMessage.class};
        return ProtoBase.newMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new ProtoGeneratedMessage();
      case 4:
        return new EmptyPayload(null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Lazily create the parser once, with double-checked locking
        Parser result = parser;
        if (result == null) {
          synchronized (ProtoGeneratedMessage.class) {
            // Reads the field again under the lock, so two threads that both passed the first null
            // check still create only one parser.
            result = parser;
            if (result == null) {
              result = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              parser = result;
            }
          }
        }
        return result;
      default:
        throw null;
    }
  }
}
