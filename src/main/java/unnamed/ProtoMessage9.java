/*
 * Protobuf-lite message holding an int exposed as the version and a KeyValue of key parameters,
 * with a bit in zza marking that the KeyValue was set. The runtime drives it through
 * dynamicMethod, which picks by MethodToInvoke ordinal whether to report initialization, build
 * message info, create an instance or builder, or hand out the default instance or parser. The
 * static parser(), parseFrom() and newBuilder() helpers all go through the single DEFAULT_INSTANCE
 * built in the static initializer.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class ProtoMessage9 extends GeneratedMessageLite
    implements SettingsSource {
  private int zza;
  private int zzb;
  private KeyValue zzc;

  public ProtoMessage9() {
  }
  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0: {
        // Returning 1 reports the message as always initialized, since it has no required fields
        // to check.
        return (byte) 1;
      }
      case 2: {
        Object[] objects = new Object[] {
            "",
            "",
            "",
        };
        String info = "";
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new ProtoMessage9();
      }
      case 4: {
        return new Builder3(null);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        // Double-checked locking on the volatile PARSER builds the parser once, even when several
        // threads ask at the same time.
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (ProtoMessage9.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
    }
    // Any ordinal not handled above, including 1, reaches throw null, which raises a
    // NullPointerException.
    throw null;
  }


  private static final ProtoMessage9 DEFAULT_INSTANCE;
  static {
    ProtoMessage9 defaultInstance = new ProtoMessage9();
    DEFAULT_INSTANCE = defaultInstance;
    // Registering the default instance lets the protobuf runtime look it up by class when parsing
    // or building.
    GeneratedMessageLite.registerDefaultInstance(
        ProtoMessage9.class, defaultInstance);
  }

  public static ProtoMessage9 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser PARSER;

  public static Parser parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  public static ProtoMessage9 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Builder3 newBuilder() {
    return (Builder3) DEFAULT_INSTANCE.createBuilder();
  }

  /**
   * @return The keyParams.
   */
  public final KeyValue getKeyParams() {
    // An unset field yields the shared default KeyValue, so callers never get null.
    return zzc == null ? KeyValue.getDefaultInstance() : zzc;
  }

  /**
   * @return The version.
   */
  public final int getVersion() {
    return zzb;
  }

  public final void setKeyParams(KeyValue value) {
    // getClass() throws NullPointerException on a null value before any field is changed.
    value.getClass();
    this.zzc = value;
    // Sets bit 0 of zza to record that keyParams is present.
    zza |= 1;
  }

}
