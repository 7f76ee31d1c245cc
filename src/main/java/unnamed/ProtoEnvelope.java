/*
 * Implements a protobuf lite message with a string identifier, two int fields and a presence bit
 * field, and answers the lite runtime through dynamicMethod. The runtime's request ordinal selects
 * the answer: the initialized flag, the message info, a new instance, a new builder, the default
 * instance or the parser. The default instance is created and registered with the runtime when the
 * class initializes.
 */
package unnamed;

import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class ProtoEnvelope extends GeneratedMessageLite implements
    SettingsSource {
  public ProtoEnvelope() {
    // The string field starts as an empty string, not null.
    identifier_ = "";
  }
  private int bitField0;
  private String identifier_;
  private int status_;
  private int version_;

  public static ProtoEnvelope getDefaultInstance() {
    return DEFAULT_INSTANCE;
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
        // These field descriptions and the verifier are passed with the default instance to
        // newMessageInfo, which describes the message layout to the runtime.
        Object[] objects = new Object[] {
          "",
          "",
          "",
          ZeroOrOneVerifier.INSTANCE,
          "",
        };
        return newMessageInfo(DEFAULT_INSTANCE, "", objects);
      }
      case 3: {
        return new ProtoEnvelope();
      }
      case 4: {
        return new EnvelopeBuilder(null);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        // The volatile field with a second check under the class lock creates the parser only
        // once, even under concurrent calls.
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (ProtoEnvelope.class) {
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

  private static final ProtoEnvelope DEFAULT_INSTANCE;
  static {
    ProtoEnvelope defaultInstance = new ProtoEnvelope();
    DEFAULT_INSTANCE = defaultInstance;
    // Registering lets the runtime find the default instance by class.
    GeneratedMessageLite.registerDefaultInstance(
      ProtoEnvelope.class, defaultInstance);
  }

  private static volatile Parser PARSER;
}
