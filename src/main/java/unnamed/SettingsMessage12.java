/*
 * Defines a protobuf-lite message holding a revision number, an optional nested Settings message
 * and a byte payload. One default instance, built and registered when the class loads, backs the
 * builder, parser and parse entry points. The library routes these back into dynamicMethod.
 * Presence of settings is tracked in a bit field.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.ByteString;
import java.util.Objects;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SettingsMessage12 extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
  /**
   * Created lazily in dynamicMethod; volatile so other threads see a fully built parser.
   */
  private static volatile Parser parser;
  private static final SettingsMessage12 defaultInstance;

  /**
   * Bit 0x1 marks settings as set; setPayload leaves it unchanged.
   */
  private int bitField0;
  private int revision;
  private Settings settings;
  private ByteString payload = ByteString.EMPTY;

  static {
    // Registering at class load lets library lookups by class find this instance before any build
    // or parse.
    defaultInstance = new SettingsMessage12();
    GeneratedMessageLite.registerDefaultInstance(SettingsMessage12.class, defaultInstance);
  }

  public static SettingsMessage12Builder newBuilder() {
    return (SettingsMessage12Builder) defaultInstance.createBuilder();
  }

  public static SettingsMessage12 parseFrom(
      ByteString data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(defaultInstance, data, extensionRegistry);
  }

  public static Parser parser() {
    return defaultInstance.getParserForType();
  }

  public static SettingsMessage12 getDefaultInstance() {
    return defaultInstance;
  }

  // Dispatches on the ordinal of the requested operation; unsupported ones throw.
  @Override
  public final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
    // Ordinals follow the library's MethodToInvoke order: 0 is the memoized initialized flag, 2
    // message info, 3 new instance, 4 builder, 5 default instance, 6 parser.
    switch (method.ordinal()) {
      case 0:
        return (byte) 1;

      case 2:
        Object[] objects = {
          "",
          "",
          "",
          "",
        };
        return GeneratedMessageLite.newMessageInfo(defaultInstance, "", objects);

      case 3:
        return new SettingsMessage12();

      case 4:
        return new SettingsMessage12Builder(null);

      case 5:
        return defaultInstance;

      case 6:
        {
          Parser local = parser;
          if (local == null) {
            synchronized (SettingsMessage12.class) {
              // Rechecking under the lock keeps two racing threads from each creating a parser.
              local = parser;
              if (local == null) {
                local = new DefaultInstanceBasedParser(defaultInstance);
                parser = local;
              }
            }
          }
          return local;
        }

      default:
        throw null;
    }
  }

  public final ByteString getPayload() {
    return payload;
  }

  public final int getRevision() {
    return revision;
  }

  public final Settings getSettings() {
    Settings local = settings;
    // An unset field reads as the Settings default instance, never null.
    return local == null ? Settings.getSettingsDefaultInstance() : local;
  }

  public final void setPayload(ByteString value) {
    payload = Objects.requireNonNull(value);
  }

  public final void setSettings(Settings value) {
    settings = Objects.requireNonNull(value);
    bitField0 |= 0x1;
  }
}
