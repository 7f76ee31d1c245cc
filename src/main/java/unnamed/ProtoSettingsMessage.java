/*
 * Protobuf lite message with two optional fields: an enum code kept as its wire number, and a
 * nested Mode message. Each field has a presence bit in a shared bit field. Every static parse
 * method hands the bytes to the protobuf runtime together with the shared default instance, which
 * serves as the template. The runtime calls dynamicMethod to get schema info, new instances,
 * builders, the default instance and the parser. The field mutators are private and reached
 * through the public ...Value wrappers.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ByteString;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class ProtoSettingsMessage extends
        GeneratedMessageLite<ProtoSettingsMessage, ProtoBytesMessage> implements ProtoSettingsMessageOrBuilder {

  @Override
  public boolean hasValueCode() {
    // Presence is tracked separately from the stored number, so an explicitly set code still
    // reports true even if its number is 0.
    return ((bitField & 1) != 0);
  }
  @Override
  public ToggleState getValueCode() {
    // A stored number that ToggleState does not recognize reads back as ENUM_FALSE rather than
    // null.
    ToggleState result = ToggleState.forNumber(valueCode);
    return result == null ? ToggleState.ENUM_FALSE : result;
  }
  private void setValueCode(ToggleState value) {
    valueCode = value.getNumber();
    bitField |= 1;
  }
  /**
   * The presence bit and the stored number are both reset, so the message looks as if the code was
   * never set.
   */
  private void clearValueCode() {
    bitField = (bitField & ~1);
    valueCode = 0;
  }

  public static final int ACTION_TRUE_VALUE = 1;
  public static final int ACTION_FALSE_VALUE = 2;
  /**
   * Bit 0 marks valueCode as present and bit 1 marks nestedValue as present.
   */
  private int bitField;
  private int valueCode;
  /**
   * Null means unset, and readers then see Mode's default instance instead.
   */
  private Mode nestedValue;
  @Override
  public boolean hasNestedValue() {
    return ((bitField & 2) != 0);
  }
  @Override
  public Mode getNestedValue() {
    return nestedValue == null ? Mode.getDefaultInstance() : nestedValue;
  }
  private void setNestedValue(Mode value) {
    // getClass acts as a null check and throws NullPointerException before any state changes.
    value.getClass();
    nestedValue = value;
    bitField |= 2;
  }
  /**
   * If a real value is already set, the incoming fields are merged over a copy of it. If the field
   * is unset or still the default instance, the incoming value simply replaces it. Both paths mark
   * the field present.
   */
  private void mergeNestedValue(Mode value) {
    value.getClass();
    Mode current = nestedValue;
    if (current != null &&
            current != Mode.getDefaultInstance()) {
      MessageLiteBuilder builder = Mode.newBuilder(current);
      builder.mergeFrom(value);
      value = (Mode) builder.buildPartial();
    }
    nestedValue = value;
    bitField |= 2;
  }
  private void clearNestedValue() {
    nestedValue = null;
    bitField = (bitField & ~2);
  }

  public static ProtoSettingsMessage parseFrom(
          ByteBuffer data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ProtoSettingsMessage parseFrom(ByteBuffer data)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ProtoSettingsMessage parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ProtoSettingsMessage parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ProtoSettingsMessage parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ProtoSettingsMessage parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ProtoSettingsMessage parseFrom(InputStream input)
          throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ProtoSettingsMessage parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first and then exactly that many message bytes, so several
   * messages can follow one another on one stream.
   */
  public static ProtoSettingsMessage parseDelimitedFrom(InputStream input)
          throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ProtoSettingsMessage parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ProtoSettingsMessage parseFrom(
          CodedInputStream input)
          throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ProtoSettingsMessage parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Builders start from the default instance, or from a copy of the prototype in the overload
   * below.
   */
  public static ProtoBytesMessage newBuilder() {
    return (ProtoBytesMessage) DEFAULT_INSTANCE.createBuilder();
  }
  public static ProtoBytesMessage newBuilder(ProtoSettingsMessage prototype) {
    return (ProtoBytesMessage) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * The runtime asks for an operation by its ordinal. Case 0 returns 1, so the message always
   * counts as initialized. Case 2 builds the field schema, including the ToggleState verifier, and
   * cases 3 to 6 supply a new instance, a builder, the default instance and the parser. Any other
   * ordinal ends in throw null.
   */
  @Override
  @SuppressWarnings("unchecked")
  public final Object dynamicMethod(
          MethodToInvoke method,
          Object arg0, Object arg1) {
    // Dispatches on the ordinal of the requested operation
    switch (method.ordinal()) {
      case 0: {
        return (byte) 1;
      }
      case 2: {
        java.lang.Object[] objects = new java.lang.Object[] {
                "",
                "",
                ToggleState.internalGetVerifier(),
                "",
        };
        String info =
                "";
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new ProtoSettingsMessage();
      }
      case 4: {
        return new ProtoBytesMessage(null);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        // Double-checked locking creates the parser lazily at most once, even when several threads
        // ask at the same time.
        Parser<ProtoSettingsMessage> parser = PARSER;
        if (parser == null) {
          synchronized (ProtoSettingsMessage.class) {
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
    throw null;
  }


  /**
   * The static block registers the default instance with the runtime, so lookups by class can find
   * it before any message is parsed.
   */
  private static final ProtoSettingsMessage DEFAULT_INSTANCE;
  static {
    ProtoSettingsMessage defaultInstance = new ProtoSettingsMessage();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
            ProtoSettingsMessage.class, defaultInstance);
  }

  public static ProtoSettingsMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Volatile so that the unlocked read in dynamicMethod sees a fully built parser.
   */
  private static volatile Parser<ProtoSettingsMessage> PARSER;

  public static Parser<ProtoSettingsMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
  public static ProtoSettingsMessage getDefaultInstanceMessage() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Public pass-throughs to the private mutators, each with the same null and presence behavior.
   */
  public final void setValueCodeValue(ToggleState v) {
    this.setValueCode(v);
  }

  public final void clearValueCodeValue() {
    this.clearValueCode();
  }

  public final void mergeNestedValueValue(Mode v) {
    this.mergeNestedValue(v);
  }

  public final void setNestedValueValue(Mode v) {
    this.setNestedValue(v);
  }

  public final void clearNestedValueValue() {
    this.clearNestedValue();
  }
}
