/*
 * Defines a protobuf-lite message with two optional int fields, numbered 1 and 2, whose presence
 * is tracked in bits 0 and 1 of bitField0. Field 1 is read through hasLimit and getLimit, and
 * field 2 through hasMode and getMode. The setters set the bit and store the value; the clear
 * methods drop the bit and zero the value. The static parse methods and builder factories all
 * delegate to ProtoBase with the single DEFAULT_INSTANCE, and dynamicMethod answers the runtime's
 * requests for schema, instances, builders and the lazily created parser.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ByteString;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ConfigProto2 extends
        ProtoBase<ConfigProto2, Builder4>
        implements ConfigConstants2 {

    /**
     * Presence bits: 1 marks field 1 as set and 2 marks field 2 as set, so a value of 3 means both
     * are present.
     */
    private int bitField0;
    public static final int VALUE_ONE_FIELD_NUMBER = 1;
    private int firstValue;

    @java.lang.Override
    public boolean hasLimit() {
        // getLimit returns 0 both when the field is unset and when it was set to 0, so only this
        // bit tells the two apart.
        return (bitField0 & 1) != 0;
    }

    @java.lang.Override
    public int getLimit() {
        return firstValue;
    }

    private void setFirstValueBits(int value) {
        bitField0 |= 0x00000001;
        firstValue = value;
    }

    private void clearFirstValueBits() {
        // Example: with bitField0 = 3, clearing gives 3 & ~1 = 2, so hasLimit turns false while
        // hasMode stays true.
        bitField0 = (bitField0 & ~0x00000001);
        firstValue = 0;
    }

    public static final int VALUE_TWO_FIELD_NUMBER = 2;
    private int secondValue;

    @java.lang.Override
    public boolean hasMode() {
        return (bitField0 & 2) != 0;
    }

    @java.lang.Override
    public int getMode() {
        return secondValue;
    }

    private void setSecondValueBits(int value) {
        bitField0 |= 0x00000002;
        secondValue = value;
    }

    private void clearSecondValueBits() {
        bitField0 = (bitField0 & ~0x00000002);
        secondValue = 0;
    }

    public final void setFirstValue(int value) {
        setFirstValueBits(value);
    }

    public final void setSecondValue(int value) {
        setSecondValueBits(value);
    }

    public final void clearSecondValue() {
        clearSecondValueBits();
    }

    public final void clearFirstValue() {
        clearFirstValueBits();
    }

    public static ConfigProto2 parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        // Each parseFrom overload passes DEFAULT_INSTANCE to fix the message type to build, and
        // the input to read it from.
        return ProtoBase.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ConfigProto2 parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return ProtoBase.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ConfigProto2 parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return ProtoBase.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ConfigProto2 parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return ProtoBase.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ConfigProto2 parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return ProtoBase.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ConfigProto2 parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return ProtoBase.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ConfigProto2 parseFrom(InputStream input)
            throws IOException {
        return ProtoBase.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ConfigProto2 parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return ProtoBase.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ConfigProto2 parseFrom2(
            InputStream input)
            throws IOException {
        // Reads a varint length prefix and then exactly that many bytes, so several messages
        // written one after another can be read back from one stream.
        return ProtoBase.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ConfigProto2 parseFrom2(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return ProtoBase.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ConfigProto2 parseFrom(CodedInputStream input)
            throws IOException {
        return ProtoBase.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ConfigProto2 parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return ProtoBase.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder4 newBuilder() {
        // The cast relies on createBuilder producing a Builder4, the type that case 4 of
        // dynamicMethod constructs.
        return (Builder4) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder4 toBuilder(ConfigProto2 prototype) {
        return (Builder4) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    // Dispatches on the ordinal of the requested method.
    @java.lang.Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg1, Object arg2) {
        // Ordinals follow the protobuf-lite MethodToInvoke order: 0 is the memoized-initialized
        // query, 2 builds message info, 3 is a new mutable instance, 4 a new builder, 5 the
        // default instance and 6 the parser.
        return switch (method.ordinal()) {
            // Returning byte 1 reports the message as initialized on every check.
            case 0 -> (byte) 1;
            case 2 -> {
                Object[] objects = new Object[] {
                        "",
                        "",
                        "",
                };
                // The runtime parses and serializes through this message info, which is built from
                // the default instance, an info string and the object array.
                yield ProtoBase.newMessageInfo(
                        DEFAULT_INSTANCE, "", objects);
            }
            // A fresh instance has no presence bits set and both values at 0.
            case 3 -> new ConfigProto2();
            case 4 -> new Builder4(null);
            case 5 -> DEFAULT_INSTANCE;
            case 6 -> {
                // Double-checked locking: the first read skips the lock once a parser exists, and
                // the second read inside the lock stops two threads from each creating and
                // publishing a parser.
                Parser<ConfigProto2> parser = defaultParser;
                if (parser == null) {
                    synchronized (ConfigProto2.class) {
                        parser = defaultParser;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            defaultParser = parser;
                        }
                    }
                }
                yield parser;
            }
            default -> throw null;
        };
    }

    /**
     * Volatile, so a parser published inside the lock is fully visible to threads that read it
     * without locking.
     */
    private static volatile Parser<ConfigProto2> defaultParser;

    private static final ConfigProto2 DEFAULT_INSTANCE;
    static {
        // Registering in the static initializer makes the default instance known to ProtoBase
        // under this class as soon as the class loads, before any parse or builder call.
        ConfigProto2 defaultInstance = new ConfigProto2();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoBase.registerDefaultInstance(
            ConfigProto2.class, defaultInstance);
    }

    public static ConfigProto2 getInstance() {
        // Returns the same object as getDefaultInstance.
        return DEFAULT_INSTANCE;
    }

    public static Parser<ConfigProto2> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static ConfigProto2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
