/*
 * Protobuf-lite message with three int fields whose runtime behaviour is chosen in dynamicMethod.
 * The static block creates one default instance and registers it, and the parser built from it is
 * created lazily on first request.
 */
package unnamed;

import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class SettingsMessage13
    extends GeneratedMessageLite
    implements SettingsSource {
  private int flags_;
  private int count_;
  private int version_;

  public SettingsMessage13() {
  }

  // Cases follow the ordinals of MethodToInvoke.
  @Override
  public final Object dynamicMethod(
      MethodToInvoke methodToInvoke,
      Object arg0,
      Object arg1) {
    // For example, ordinal 5 returns the shared default instance. An ordinal with no case falls
    // past the switch.
    switch (methodToInvoke.ordinal()) {
      case 3: {
        return new SettingsMessage13();
      }
      case 4: {
        return (new EmptyOption(null));
      }
      case 2: {
        // Message-info table: string entries plus the ValidTypes verifier, used twice.
        Object[] objects = new Object[5];
        objects[0] = "";
        objects[1] = "";
        IndexPredicate verifier = ValidTypes.INSTANCE;
        objects[2] = verifier;
        objects[3] = "";
        objects[4] = verifier;

        return newMessageInfo(
            DEFAULT_INSTANCE,
            "",
            objects);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        // Double-checked locking: reading again inside the class lock stops two threads from each
        // creating a parser.
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (SettingsMessage13.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      case 0: {
        // Reports the message as already initialized.
        return (byte) 1;
      }
    }
    throw null;
  }
  private static final SettingsMessage13 DEFAULT_INSTANCE;
  static {
    // DEFAULT_INSTANCE is assigned before registration, so the parser and default-instance cases
    // can read it.
    SettingsMessage13 defaultInstance = new SettingsMessage13();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
        SettingsMessage13.class, defaultInstance);
  }

  public static SettingsMessage13 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * volatile, so an unlocked read sees a fully built parser.
   */
  private static volatile Parser PARSER;

}
