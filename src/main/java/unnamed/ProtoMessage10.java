/*
 * Protobuf-lite message with four numeric fields and a presence bit field, whose behaviour is
 * supplied through dynamicMethod. A default instance is created and registered when the class
 * loads. dynamicMethod dispatches on the ordinal of the requested method and returns a new
 * message, a builder, the default instance, message info or a parser created once on first
 * request.
 */
package unnamed;

import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class ProtoMessage10 extends GeneratedMessageLite
    implements SettingsSource {
  private static final ProtoMessage10 defaultInstance;
  private static volatile Parser parser;
  private int bitField0_;
  private int sliceOrdinal_;
  private int sliceBytesDownloaded_;
  private long sliceTimeWithinPlaylistMs_;
  private long sliceDownloadTimeMs_;

  static {
    defaultInstance = new ProtoMessage10();
    GeneratedMessageLite.registerDefaultInstance(ProtoMessage10.class, defaultInstance);
  }

  public static ProtoMessage10 getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public final Object dynamicMethod(MethodToInvoke method,
      Object obj, Object obj1) {
    switch (method.ordinal()) {
      case 3:
        return new ProtoMessage10();

      case 4:
        return new DefaultMessage4(null);

      case 5:
        return defaultInstance;

      case 0:
        return Byte.valueOf((byte) 1);

      case 2:
        Object aobj[] = {
            "", "", ProtoMessage10Verifier.INSTANCE,
            "", "",
            ""
        };
        return GeneratedMessageLite.newMessageInfo(defaultInstance,
                "",
            aobj);

      case 6:
        // Double-checked locking on the volatile field ensures the parser, built from the default
        // instance, is created at most once even under concurrent calls.
        Parser parser2 = parser;
        if (parser2 == null) {
          synchronized (ProtoMessage10.class) {
            parser2 = parser;
            if (parser2 == null) {
              parser2 = new DefaultInstanceBasedParser(defaultInstance);
              parser = parser2;
            }
          }
        }
        return parser2;
    }
    // Any other method is unsupported.
    throw null;
  }
}
