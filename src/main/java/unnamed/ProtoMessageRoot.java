/*
 * Protocol buffer lite message with three optional submessage fields and one enum field, each with
 * a presence bit in bitField. Getters never return null: an unset submessage yields its type's
 * default instance, and an enum number that ToggleState does not map yields ENUM_UNKNOWN. Set and
 * merge methods mark a field present, and clear methods reset its value and bit together. Parsing
 * and builders start from the shared DEFAULT_INSTANCE, and dynamicMethod is the hook through which
 * the protobuf runtime gets new instances, builders, the schema and the parser.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ByteString;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class ProtoMessageRoot extends GeneratedMessageLite<ProtoMessageRoot, ConfigBuilder11>
    implements Settings7 {
  /**
   * Presence bits: 0x1 for subA, 0x2 for mode, 0x4 for subB, 0x8 for subC. The matching set or
   * merge method sets a bit, and the matching clear method clears it.
   */
  private int bitField;

  private BinaryMessage subA;

  private VideoErrorInfo subB;
  /**
   * Held as a raw int, so getConfig must handle numbers that ToggleState.forNumber does not map;
   * resetMode restores this starting value.
   */
  private int mode = 1000;

  private Mode subC;

  public ProtoMessageRoot() {}

  public static final int KIND_FOUR = 4;
  public static final int KIND_ONE = 1;

  public static final int KIND_THREE = 3;

  public static final int KIND_TWO = 2;

  @Override
  public boolean isActive() {
    // True only between setSubA or mergePolicy and clearPolicy; getPolicy cannot show this because
    // it substitutes a default instance.
    return ((bitField & 0x00000001) != 0);
  }

  @Override
  public BinaryMessage getPolicy() {
    return subA == null ? BinaryMessage.getDefaultInstance() : subA;
  }

  private void resetSubA() {
    subA = null;
    bitField = (bitField & ~0x00000001);
  }

  public final void setSubADirect(BinaryMessage value) {
    // Throws NullPointerException for null before the field or bit is touched, so a failed call
    // leaves the message unchanged.
    value.getClass();  // minimal bytecode for null check
    subA = value;
    bitField |= 0x1;
  }

  public final void setSubA(BinaryMessage value) {
    setSubADirect(value);
  }

  public final void mergeSubACheck(BinaryMessage value) {
    value.getClass(); // minimal bytecode for null check
    // A held non-default value is merged field by field through a builder: fields set in value
    // overwrite, others are kept. With nothing or the default held, value is stored as is.
    if (subA != null && subA != BinaryMessage.getDefaultInstance()) {
      subA =
          (BinaryMessage) BinaryMessage.newBuilder(subA).o0OoO0o(value).OooooO0();
    } else {
      subA = value;
    }
    // Presence is set on both branches, even when value is itself a default instance.
    bitField |= 0x1;
  }

  public final void mergePolicy(BinaryMessage value) {
    mergeSubACheck(value);
  }

  public final void clearPolicy() {
    resetSubA();
  }

  @Override
  public boolean isEnabled15() {
    return ((bitField & 0x00000002) != 0);
  }

  @Override
  public ToggleState getConfig() {
    // forNumber returns null for numbers it does not map; that case becomes ENUM_UNKNOWN, so
    // callers never receive null.
    ToggleState result = ToggleState.forNumber(mode);
    return result == null ? ToggleState.ENUM_UNKNOWN : result;
  }

  private void resetMode() {
    bitField = (bitField & ~0x00000002);
    mode = 1000;
  }

  private void setMode(ToggleState value) {
    // A null value fails here with NullPointerException before the bit is set.
    mode = value.getNumber();
    bitField |= 0x00000002;
  }

  public final void updateMode(ToggleState value) {
    setMode(value);
  }

  public final void clearMode() {
    resetMode();
  }

  @Override
  public boolean isVisible() {
    // Presence of subB, with the same rules as isActive but bit 0x4.
    return ((bitField & 0x00000004) != 0);
  }

  @Override
  public VideoErrorInfo getStatus() {
    return subB == null ? VideoErrorInfo.getDefaultInstanceRef() : subB;
  }

  private void resetSubB() {
    subB = null;
    bitField = (bitField & ~0x00000004);
  }

  public final void setSubBDirect(VideoErrorInfo value) {
    value.getClass();  // minimal bytecode for null check
    subB = value;
    bitField |= 0x4;
  }

  public final void setSubB(VideoErrorInfo value) {
    setSubBDirect(value);
  }

  public final void mergeSubBCheck(VideoErrorInfo value) {
    value.getClass(); // minimal bytecode for null check
    // Same merge rule as for subA, compared against VideoErrorInfo's default reference.
    if (subB != null && subB != VideoErrorInfo.getDefaultInstanceRef()) {
      subB =
          (VideoErrorInfo) VideoErrorInfo.newBuilder(subB).o0OoO0o(value).OooooO0();
    } else {
      subB = value;
    }
    bitField |= 0x4;
  }

  public final void mergeStatus(VideoErrorInfo value) {
    mergeSubBCheck(value);
  }

  public final void clearStatus() {
    resetSubB();
  }

  @Override
  public boolean isLocked() {
    // Presence of subC, bit 0x8.
    return ((bitField & 0x00000008) != 0);
  }

  @Override
  public Mode getOptions() {
    return subC == null ? Mode.getDefaultInstance() : subC;
  }

  private void resetSubC() {
    subC = null;
    bitField = (bitField & ~0x00000008);
  }

  public final void setSubCDirect(Mode value) {
    value.getClass();  // minimal bytecode for null check
    subC = value;
    bitField |= 0x8;
  }

  public final void setSubC(Mode value) {
    setSubCDirect(value);
  }

  public final void mergeSubCCheck(Mode value) {
    value.getClass(); // minimal bytecode for null check
    // Same merge rule, compared against Mode's default instance.
    if (subC != null && subC != Mode.getDefaultInstance()) {
      subC =
          (Mode) Mode.newBuilder(subC).o0OoO0o(value).OooooO0();
    } else {
      subC = value;
    }
    bitField |= 0x8;
  }

  public final void mergeOptions(Mode value) {
    mergeSubCCheck(value);
  }

  public final void clearOptions() {
    resetSubC();
  }


  /**
   * Each parseFrom overload hands the input and an optional extension registry to the runtime,
   * with DEFAULT_INSTANCE naming the type to build; malformed data raises
   * InvalidProtocolBufferException.
   */
  public static ProtoMessageRoot parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ProtoMessageRoot parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ProtoMessageRoot parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ProtoMessageRoot parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ProtoMessageRoot parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ProtoMessageRoot parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ProtoMessageRoot parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ProtoMessageRoot parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix and then that many bytes, so several messages can be read one
   * after another from one stream.
   */
  public static ProtoMessageRoot parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ProtoMessageRoot parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ProtoMessageRoot parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ProtoMessageRoot parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * The prototype overload starts the builder from the given message's fields.
   */
  public static ConfigBuilder11 newBuilder() {
    return (ConfigBuilder11) DEFAULT_INSTANCE.createBuilder();
  }
  public static ConfigBuilder11 newBuilder(ProtoMessageRoot prototype) {
    return (ConfigBuilder11) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Called by the protobuf runtime, not by application code; each MethodToInvoke case supplies one
   * piece of runtime behavior.
   */
  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        // A fresh empty message for the runtime to fill while parsing or building.
        return new ProtoMessageRoot();
      case NEW_BUILDER:
        return new ConfigBuilder11(null);
      case BUILD_MESSAGE_INFO:
          {
            Object[] objects = new Object[] {
              "",
              "",
              "",
              ToggleState.internalGetVerifier(),
              "",
              "",
            };
        String info =
            "";
            return GeneratedMessageLite.newMessageInfo(
                DEFAULT_INSTANCE, info, objects);
          }
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      // Double-checked locking: the volatile PARSER is read first without a lock, and only the
      // first callers synchronize to create it, so all callers share one parser.
      case GET_PARSER:
        {
          Parser<ProtoMessageRoot> parser = PARSER;
          if (parser == null) {
            synchronized (ProtoMessageRoot.class) {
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
      case GET_MEMOIZED_IS_INITIALIZED:
        // Returns 1, which the runtime reads as already initialized.
        return (byte) 1;
    }
    throw null;
  }

  /**
   * Both accessors return the same shared empty instance.
   */
  public static ProtoMessageRoot getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ProtoMessageRoot defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<ProtoMessageRoot> parser() {
    // Goes through getParserForType, which reaches the GET_PARSER case above.
    return DEFAULT_INSTANCE.getParserForType();
  }

  private static final ProtoMessageRoot DEFAULT_INSTANCE;
  static {
    // Registering the instance lets the runtime look up this type's default instance by class.
    ProtoMessageRoot defaultInstance = new ProtoMessageRoot();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
        ProtoMessageRoot.class, defaultInstance);
  }

  /**
   * Created lazily in GET_PARSER; volatile so a parser published by one thread is seen fully by
   * others without locking.
   */
  private static volatile Parser<ProtoMessageRoot> PARSER;
}
