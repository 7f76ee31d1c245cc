/*
 * Protobuf lite message whose runtime behavior comes from dynamicMethod. The library calls it with
 * a method kind, and it answers with schema info, a new instance, a builder, the shared default or
 * a parser created on first use.
 */
package unnamed;

import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class SettingsMessage10 extends
    ProtoBase<SettingsMessage10, RequestBuilder5>
    implements SettingsSource {
  private static volatile Parser parser;
  private static final SettingsMessage10 DEFAULT_INSTANCE = new SettingsMessage10();
  private int presenceBits;
  private ProtoGeneratedMessage details;
  private String primaryText = "";
  private String secondaryText = "";
  private HeaderBytes primaryItems = ProtoBase.emptyProtobufList();
  private HeaderBytes secondaryItems = ProtoBase.emptyProtobufList();
  private HeaderBytes extraItems = ProtoBase.emptyProtobufList();
  /**
   * Starts at -1 rather than 0, so a fresh message reports -1 until it is set.
   */
  private int indexValue = -1;
  private String extraText = "";

  static {
    // Runs after DEFAULT_INSTANCE is assigned, because static initializers run in text order, so
    // the instance registered here is non-null.
    ProtoBase.registerDefaultInstance(SettingsMessage10.class, DEFAULT_INSTANCE);
  }

  public static SettingsMessage10 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  // Answers the message runtime according to the requested method kind.
  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0:
        // Always reports the message as initialized.
        return (byte) 1;
      case 2: {
        Object[] info = {
            "", "", "",
            ProtoInfo3.class,
            "",
            RequestBuilder11.class,
            "", "", "",
            ConfigMessage6.class,
            "", ""
        };
        return ProtoBase.newMessageInfo(
            DEFAULT_INSTANCE,
            "",
            info);
      }
      case 3:
        return new SettingsMessage10();
      case 4:
        return new RequestBuilder5(null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        // Double-checked locking: the volatile field lets later callers read the parser without
        // locking, and the second check inside the lock stops two threads that both saw null from
        // creating two parsers.
        Parser result = parser;
        if (result == null) {
          synchronized (SettingsMessage10.class) {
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
