/*
 * Implements a protobuf lite message with name, token and network type strings, a timestamp, an
 * int status and three boolean fields, plus a presence bit field. The three setters store a value
 * and set that field's bit. newBuilder creates a builder from the default instance. dynamicMethod
 * answers the lite runtime by request ordinal: the initialized flag, the message info, a new
 * instance, a builder, the default instance or the parser. The default instance is created and
 * registered with the runtime when the class initializes.
 */
package unnamed;

import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class SettingsMessage11 extends GeneratedMessageLite implements
    SettingsSource {
  /**
   * All three strings start as empty strings, not null.
   */
  public SettingsMessage11() {
    name_ = "";
    token_ = "";
    clientNetworkType_ = "";
  }
  private int bitField0;
  private String name_;
  private long timestamp_;
  private boolean verified_;
  private int status_;
  private String token_;
  private String clientNetworkType_;
  private boolean enabled_;
  private boolean optOut_;

  public final void setName(
      String value) {
  // Bit 0x1 marks name as set; timestamp uses 0x2 and verified 0x4, so each setter changes only
  // its own bit.
  bitField0 |= 0x00000001;
    name_ = value;
  }

  public final void setTimestamp(long value) {
    bitField0 |= 0x00000002;
    timestamp_ = value;
  }

  public final void setVerified(boolean value) {
    bitField0 |= 0x00000004;
    verified_ = value;
  }

  public static SettingsMessage11 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ContentBuilder newBuilder() {
    // The cast holds because the runtime builds the builder through the ordinal 4 branch, which
    // returns a ContentBuilder.
    return (ContentBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  // Dispatches on the ordinal of the requested operation; unsupported ones throw.
  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0: {
        // Returning 1 reports the message as initialized.
        return (byte) 1;
      }
      case 2: {
        // These field descriptions, with StatusVerifier checking one of them, are passed with the
        // default instance to newMessageInfo to describe the layout.
        Object[] objects = new Object[] {
          "",
          "",
          "",
          "",
          "",
          StatusVerifier.INSTANCE,
          "",
          "",
          "",
          "",
        };
        return newMessageInfo(DEFAULT_INSTANCE, "", objects);
      }
      case 3: {
        return new SettingsMessage11();
      }
      case 4: {
        return new ContentBuilder(null);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        // The volatile field with a second check under the class lock creates the parser only
        // once, even under concurrent calls.
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (SettingsMessage11.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
    }
    throw null;
  }

  private static final SettingsMessage11 DEFAULT_INSTANCE;
  static {
    SettingsMessage11 defaultInstance = new SettingsMessage11();
    DEFAULT_INSTANCE = defaultInstance;
    // Registering lets the runtime find the default instance by class.
    GeneratedMessageLite.registerDefaultInstance(
      SettingsMessage11.class, defaultInstance);
  }

  private static volatile Parser PARSER;
}
