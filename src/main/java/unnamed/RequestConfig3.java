/*
 * Protobuf-lite message with three optional fields: a ToggleState level kept as its enum number,
 * an outer VideoErrorInfo and an inner Mode. The int bitField0 records which fields are present
 * (bit 0x1 level, 0x2 outer, 0x4 inner), so the has-methods answer from the bits while the getters
 * fall back to defaults. Public setters, clearers and mergers delegate to private helpers that
 * update both the value and its bit, and dynamicMethod gives the runtime new instances, builders,
 * schema info and a shared parser.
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

public final class RequestConfig3 extends GeneratedMessageLite<RequestConfig3, ConfigBuilder5>
        implements ConfigOrBuilder {
    /**
     * Shared default instance, created in the static block; getDefaultInstance, the parsers and
     * the builders all start from it.
     */
    private static final RequestConfig3 DEFAULT_INSTANCE;

    public static final int MODE_FIRST = 1;

    public static final int MODE_SECOND = 2;

    public static final int MODE_THIRD = 3;

    private int bitField0;
    private Mode innerConfig;
    /**
     * Starts at 1000 and goes back to 1000 on clear, yet hasLevel then reports false, because only
     * the bit counts.
     */
    private int level = 1000;
    private VideoErrorInfo outerConfig;
    /**
     * Built lazily by GET_PARSER; it is volatile so a thread that sees it non-null also sees a
     * fully built parser.
     */
    private static volatile Parser<RequestConfig3> cachedParser;

    @Override
    public boolean hasLevel() {
        return (bitField0 & 0x00000001) != 0;
    }

    /**
     * Clears the field making it null.
     */
    private void clearInnerField() {
        innerConfig = null;
        bitField0 &= ~0x00000004;
    }
    /**
     * Resets the field to its default value.
     */
    private void clearLevelField() {
        bitField0 &= ~0x00000001;
        level = 1000;
    }

    @Override
    public ToggleState getLevel() {
        // A stored number with no ToggleState constant reads back as ENUM_UNKNOWN rather than
        // null, so callers need no null check.
        ToggleState result = ToggleState.forNumber(level);
        return result == null ? ToggleState.ENUM_UNKNOWN : result;
    }

    /**
     * Sets the field to the given value.
     */
    private void assignLevel(ToggleState value) {
        // Calling getNumber on a null value throws NullPointerException here, before the presence
        // bit is set.
        level = value.getNumber();
        bitField0 |= 0x00000001;
    }

    @Override
    public boolean hasOuterConfig() {
        return (bitField0 & 0x00000002) != 0;
    }

    /**
     * Sets the field to the given value.
     */
    private void assignOuter(VideoErrorInfo value) {
        // getClass on a null argument throws NullPointerException, so null is rejected before the
        // field or the bit changes.
        value.getClass();
        outerConfig = value;
        bitField0 |= 0x00000002;
    }

    @Override
    public VideoErrorInfo getOuterConfig() {
        VideoErrorInfo result = outerConfig;
        // An unset outer field reads as the VideoErrorInfo default instance, never as null.
        return result == null ? VideoErrorInfo.getDefaultInstanceRef() : result;
    }

    /**
     * Clears the field making it null.
     */
    private void clearOuterField() {
        outerConfig = null;
        bitField0 &= ~0x00000002;
    }

    /**
     * Merges the given value with the current value for the field.
     */
    private void mergeOuter(VideoErrorInfo value) {
        value.getClass();
        VideoErrorInfo currentValue = outerConfig;
        // Merging happens only into a real existing value; if the field is unset or holds the
        // default instance, the incoming value simply replaces it. Example: the current value has
        // field A set and the incoming one has field B; the result carries both A and B, and where
        // both set the same singular field the incoming value wins.
        if (currentValue != null
                && currentValue
                != VideoErrorInfo.getDefaultInstanceRef()) {
            GeneratedMessageLite.Builder builder = VideoErrorInfo.newBuilder(currentValue);
            builder.mergeFrom(value);
            // buildPartial returns the merged copy without an initialization check.
            value = (VideoErrorInfo) builder.buildPartial();
        }
        outerConfig = value;
        bitField0 |= 0x00000002;
    }

    @Override
    public boolean hasInnerConfig() {
        return (bitField0 & 0x00000004) != 0;
    }


    @Override
    public Mode getInnerConfig() {
        Mode result = innerConfig;
        // An unset inner field reads as the Mode default instance, never as null.
        return result == null ? Mode.getDefaultInstance() : result;
    }

    /**
     * Sets the field to the given value.
     */
    private void assignInner(Mode value) {
        value.getClass();
        innerConfig = value;
        bitField0 |= 0x00000004;
    }

    /**
     * Merges the given value with the current value for the field.
     */
    private void mergeInner(Mode value) {
        value.getClass();
        Mode currentValue = innerConfig;
        // Same rule as mergeOuter: merge into a real existing value, otherwise replace it.
        if (currentValue != null
                && currentValue
                != Mode.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = Mode.newBuilder(currentValue);
            builder.mergeFrom(value);
            value = (Mode) builder.buildPartial();
        }
        innerConfig = value;
        bitField0 |= 0x00000004;
    }



    public static RequestConfig3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the same object as getDefaultInstance.
     */
    public static RequestConfig3 defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final void setLevel(ToggleState value) {
        assignLevel(value);
    }

    public static ConfigBuilder5 newBuilder() {
        // createBuilder on the default instance gives an empty builder; the prototype overload
        // below starts from a copy of the given message's fields.
        return (ConfigBuilder5) DEFAULT_INSTANCE.createBuilder();
    }

    public static ConfigBuilder5 newBuilder(RequestConfig3 prototype) {
        return (ConfigBuilder5) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static RequestConfig3 parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        // Every parseFrom overload parses with DEFAULT_INSTANCE as the prototype for the result
        // type and throws on malformed input; the overloads that take an extension registry also
        // resolve the extensions registered there.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RequestConfig3 parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RequestConfig3 parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RequestConfig3 parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static RequestConfig3 parseFrom(InputStream inputStream)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public final void clearOuterConfig() {
        clearOuterField();
    }

    public static Parser<RequestConfig3> parser() {
        // Returns the parser that dynamicMethod caches under GET_PARSER.
        return DEFAULT_INSTANCE.getParserForType();
    }

    public final void setOuterConfig(VideoErrorInfo value) {
        assignOuter(value);
    }

    public static RequestConfig3 parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RequestConfig3 parseFrom(ByteString data,
                                           ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RequestConfig3 parseFrom(ByteBuffer data,
                                           ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public final void mergeOuterConfig(VideoErrorInfo value) {
        mergeOuter(value);
    }

    public static RequestConfig3 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RequestConfig3 parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix before the message, so several messages can follow each
        // other on one stream; returns null if the stream is already at its end.
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public final void setInnerConfig(Mode value) {
        assignInner(value);
    }

    public final void clearInnerConfig() {
        clearInnerField();
    }

    public static RequestConfig3 parseFrom(
            ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public final void clearLevel() {
        clearLevelField();
    }

    public static RequestConfig3 parseDelimitedFrom(

            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public final void mergeInnerConfig(Mode value) {
        mergeInner(value);
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,

            Object arg0, Object arg1) {
        // Dispatch point the protobuf runtime calls for operations on this message type; none of
        // the cases handled here uses arg0 or arg1.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // A fresh mutable instance, separate from DEFAULT_INSTANCE, that the runtime fills
                // while parsing or building.
                return new RequestConfig3();
            }
            case NEW_BUILDER: {
                return new ConfigBuilder5(null);
            }
            case BUILD_MESSAGE_INFO: {
                // The ToggleState verifier lets the runtime check the enum numbers of the level
                // field against the known constants.
                Object[] objects = new Object[] {

                        "",
                        "",
                        ToggleState.internalGetVerifier(),
                        "",
                        "",
                };
                String info =

                        "";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: a cheap unlocked read comes first, then a second read
                // under the class lock, so only one parser is ever stored.
                Parser<RequestConfig3> tempCachedParser = cachedParser;
                if (tempCachedParser == null) {
                    synchronized (RequestConfig3.class) {
                        tempCachedParser = cachedParser;
                        if (tempCachedParser == null) {
                            cachedParser =
                                    tempCachedParser =
                                            new DefaultInstanceBasedParser<RequestConfig3>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return tempCachedParser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // Always reports the message as initialized, so isInitialized checks never fail
                // for this type.
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED:
        }
        throw null;
    }

    static {
        // Registering the default instance lets GeneratedMessageLite find it by class, which its
        // parsing and builder helpers need.
        DEFAULT_INSTANCE = new RequestConfig3();
        GeneratedMessageLite.registerDefaultInstance(RequestConfig3.class, DEFAULT_INSTANCE);
    }
}
