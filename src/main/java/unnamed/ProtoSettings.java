/*
 * Defines a protobuf lite message with one string field that defaults to empty. Its generic
 * runtime operations are answered by dynamicMethod, chosen by the ordinal of the requested
 * MethodToInvoke. One default instance is created and registered when the class loads, and a
 * parser built from it is created lazily and shared.
 */
package unnamed;

import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

/**
 * Lite message holding a single string value.
 */
public final class ProtoSettings extends
    GeneratedMessageLite
implements SettingsSource {
  private String value_ = "";

  public static ProtoSettings getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    // Ordinals not listed fall through to throw null, which raises a NullPointerException.
    switch (method.ordinal()) {
      case 0:
        return (byte) 1;
      case 3:
        return new ProtoSettings();
      case 5:
        return defaultInstance;
      case 2:
          Object[] args = {""};
        return newMessageInfo(defaultInstance,
            "",
            args);
      case 4:
        return new ProtoSettingsBuilder(null);
      case 6: {
        Parser parser = ProtoSettings.parser;
        if (parser == null) {
          // The volatile field is re-read under the class lock, so racing threads still create
          // only one parser.
          synchronized (ProtoSettings.class) {
            parser = ProtoSettings.parser;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser(defaultInstance);
              ProtoSettings.parser = parser;
            }
          }
        }
        return parser;
      }
    }
    throw null;
  }

  private static final ProtoSettings defaultInstance;
  static {
    defaultInstance = new ProtoSettings();
    registerDefaultInstance(ProtoSettings.class, defaultInstance);
  }

  private static volatile Parser parser;

  }
