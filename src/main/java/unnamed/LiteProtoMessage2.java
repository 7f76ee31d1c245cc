/*
 * Protobuf-lite message holding two strings and four booleans. dynamicMethod answers runtime
 * requests by operation code: an initialized flag, message info, a new message, a new builder or
 * the shared default instance. The default instance is built and registered when the class loads.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public final class LiteProtoMessage2 extends ProtoBase implements MessageLiteOrBuilder {
  private int bitField;
  private String textFirst_ = "";
  private String textSecond_ = "";
  private boolean flagFirst_;
  private boolean flagSecond_;
  private boolean flagThird_;
  private boolean flagFourth_;

  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    // Operation codes are 1-based.
    switch (method - 1) {
      case 0:
        // A byte value of 1 reports the message as initialized.
        return (byte) 1;
      case 2:
        Object[] objects =
            new Object[] {
              "",
              "",
              "",
              "",
              "",
              "",
              ""
            };
        String info =
            "";
        // Schema info and field names are handed to ProtoBase together with the default instance.
        return ProtoBase.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      case 3:
        return new LiteProtoMessage2();
      case 4:
        return new DefaultSessionRequest(null);
      case 5:
        return DEFAULT_INSTANCE;
      default:
         // Any code without a case, including 2, ends here and throws NullPointerException.
         throw null;
    }
  }

  private static final LiteProtoMessage2 DEFAULT_INSTANCE;
  static {
    // Building and registering here at class load means getDefaultInstance and the
    // default-instance case never return null.
    LiteProtoMessage2 message = new LiteProtoMessage2();
    DEFAULT_INSTANCE = message;
    ProtoBase.registerDefaultInstance(LiteProtoMessage2.class, message);
  }

  public static LiteProtoMessage2 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

}
