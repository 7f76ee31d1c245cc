/*
 * Protobuf-lite message holding a version, an optional settings submessage and a mode byte string.
 * The protobuf runtime reaches it through dynamicMethod, which answers each request by the ordinal
 * of MethodToInvoke.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class KeyConfigMessage extends ProtoBase implements SettingsSource {
  /**
   * Created lazily by dynamicMethod; it is volatile so that the double-checked locking there
   * publishes a fully built parser.
   */
  private static volatile Parser PARSER;
  private static final KeyConfigMessage DEFAULT_INSTANCE = new KeyConfigMessage();
  /**
   * Bit 1 records whether settings_ was set by setSettings.
   */
  private int bitField0;
  private int version;
  private ProtoMessage settings_;
  private ByteString mode_ = ByteString.EMPTY;

  static {
    ProtoBase.registerDefaultInstance(KeyConfigMessage.class, DEFAULT_INSTANCE);
  }

  public static KeyConfigBuilder newBuilder() {
    return (KeyConfigBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static KeyConfigMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static KeyConfigMessage defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public final ByteString getMode() {
    return mode_;
  }

  @Override
  public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg, Object arg1) {
    // Ordinals follow MethodToInvoke: 0 is memoized isInitialized, 2 message info, 3 new instance,
    // 4 new builder, 5 default instance and 6 parser. Any other ordinal, including 1, reaches
    // throw null, which raises NullPointerException.
    switch(methodToInvoke.ordinal()) {
      case 0:
        return (byte)1;
      case 2:
        Object[] objects = new Object[]{"", "", "", ""};
        return ProtoBase.newMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new KeyConfigMessage();
      case 4:
        return new KeyConfigBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (KeyConfigMessage.class) {
            parser = PARSER;
            if (null == parser) {
              parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return (Object)parser;
    }
    throw null;
  }

  public final void setSettings(ProtoMessage value) {
    // throw null raises NullPointerException, so a null value never reaches settings_.
    if (null == value) {
      throw null;
     } else  {
        settings_ = value;
       bitField0 |= 1;
         return;
   }
  }

  public final ProtoMessage getSettings9() {
    ProtoMessage protoMessage = settings_;
    // Unset settings read as the submessage's default instance, never as null.
    return protoMessage == null ? ProtoMessage.getDefaultInstance2() : protoMessage;
  }

  public final int getVersion() {
    return version;
  }

  public final void setMode(ByteString value) {
    if (null == value) {
      throw null;
    } else {
      mode_ = value;
      return;
    }
  }
}
