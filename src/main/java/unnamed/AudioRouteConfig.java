/*
 * Holds a protobuf-lite message with five optional fields (a ToggleState number, a nested
 * VideoErrorInfo and three ints), each paired with one presence bit in bitField0. The static
 * parseFrom overloads and newBuilder all work from the single default instance registered in the
 * static block. dynamicMethod is the hook the protobuf runtime calls for message info, new
 * instances, builders and the parser. Private set/clear methods do the mutation, and the public
 * final *Field wrappers expose them to SettingsBuilder2. Setting a field ORs its bit in; clearing
 * ANDs it out and restores the field's default.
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

public final class AudioRouteConfig extends GeneratedMessageLite<AudioRouteConfig, SettingsBuilder2> implements SettingsOrBuilder {
    public static final int MODE_ONE = 1;
    public static final int MODE_TWO = 2;
    public static final int MODE_THREE = 3;
    public static final int MODE_FOUR = 4;
    public static final int MODE_FIVE = 5;

    /**
     * Shared empty message, created once in the static block, used as the prototype for builders
     * and parsing and returned by dynamicMethod for the default-instance request.
     */
    private static final AudioRouteConfig defaultInstance;
    /**
     * Created lazily in dynamicMethod; volatile so the double-checked lock publishes a fully built
     * parser to other threads.
     */
    private static volatile Parser<AudioRouteConfig> parser;
    /**
     * Presence bits: 1 timeoutMs (the state number), 2 subConfig, 4 index, 8 count, 16 limit. The
     * has* methods test these bits, so a field set to its default value still reports present.
     */
    private int bitField0;
    private int index;
    private int limit;
    private int count;
    private VideoErrorInfo subConfig;
    /**
     * Holds the ToggleState wire number that getState decodes; it starts at 1000, and clearTimeout
     * puts it back to 1000.
     */
    private int timeoutMs = 1000;

    static {
        AudioRouteConfig defaultInstance2 = new AudioRouteConfig();
        defaultInstance = defaultInstance2;
        // Registration lets the protobuf runtime find this default instance by class when it
        // parses or builds this type.
        GeneratedMessageLite.registerDefaultInstance(AudioRouteConfig.class, defaultInstance2);
    }

    public static AudioRouteConfig getDefaultInstance() {
        return defaultInstance;
    }

    public static SettingsBuilder2 newBuilder() {
        // createBuilder goes through dynamicMethod ordinal 4, which returns a new
        // SettingsBuilder2.
        return (SettingsBuilder2) defaultInstance.createBuilder();
    }

    public static SettingsBuilder2 newBuilder(AudioRouteConfig prototype) {
        // The builder starts from prototype's field values; edits made through the builder do not
        // change prototype itself.
        return (SettingsBuilder2) defaultInstance.createBuilder(prototype);
    }

    public static Parser<AudioRouteConfig> parser() {
        return defaultInstance.getParserForType();
    }

    public static AudioRouteConfig parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(defaultInstance, byteBuffer);
    }

    public static AudioRouteConfig parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(defaultInstance, byteBuffer, extensionRegistry);
    }

    public static AudioRouteConfig parseFrom(ByteString byteSequence) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(defaultInstance, byteSequence);
    }

    public static AudioRouteConfig parseFrom(ByteString byteSequence, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(defaultInstance, byteSequence, extensionRegistry);
    }

    public static AudioRouteConfig parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(defaultInstance, data);
    }

    public static AudioRouteConfig parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(defaultInstance, data, extensionRegistry);
    }

    public static AudioRouteConfig parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(defaultInstance, inputStream);
    }

    public static AudioRouteConfig parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(defaultInstance, inputStream, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can
     * follow one another on one stream.
     */
    public static AudioRouteConfig parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(defaultInstance, inputStream);
    }

    public static AudioRouteConfig parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(defaultInstance, inputStream, extensionRegistry);
    }

    public static AudioRouteConfig parseFrom(CodedInputStream codedInput) throws IOException {
        return GeneratedMessageLite.parseFrom(defaultInstance, codedInput);
    }

    public static AudioRouteConfig parseFrom(CodedInputStream codedInput, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(defaultInstance, codedInput, extensionRegistry);
    }

    /**
     * Returns the same object as getDefaultInstance.
     */
    public static AudioRouteConfig getDefaultInstance2() {
        return defaultInstance;
    }

    private void setState(ToggleState audioDeviceUtilState) {
        // Stores the enum's number rather than the enum; a number with no ToggleState constant can
        // still arrive by parsing and is handled in getState.
        this.timeoutMs = audioDeviceUtilState.getNumber();
        this.bitField0 |= 1;
    }

    private void clearState() {
        // -5 is ~4, so this drops only the index bit and zeroes index; for example bitField0 22
        // (16+4+2) becomes 18. The ToggleState number and its bit are left as they are.
        this.bitField0 &= -5;
        this.index = 0;
    }

    private void clearSubConfig() {
        this.subConfig = null;
        this.bitField0 &= -3;
    }

    private void clearTimeout() {
        // -2 is ~1: drops the presence bit of the ToggleState number and puts the number back to
        // 1000.
        this.bitField0 &= -2;
        this.timeoutMs = 1000;
    }

    private void clearCount() {
        // -9 is ~8, so only the count bit goes; for example 31 becomes 23.
        this.bitField0 &= -9;
        this.count = 0;
    }

    @Override
    public int getIndex() {
        return this.index;
    }

    @Override
    public boolean hasTimeout() {
        return (this.bitField0 & 1) != 0;
    }

    @Override
    public ToggleState getState() {
        // forNumber returns null for a number with no constant; that case yields ENUM_UNKNOWN, so
        // callers never get null.
        ToggleState state = ToggleState.forNumber(this.timeoutMs);
        return state == null ? ToggleState.ENUM_UNKNOWN : state;
    }

    @Override
    public boolean hasSubConfig() {
        return (this.bitField0 & 2) != 0;
    }

    @Override
    public VideoErrorInfo getSubConfig() {
        VideoErrorInfo current = this.subConfig;
        // An unset sub-config reads as VideoErrorInfo's shared default instance rather than null;
        // hasSubConfig tells the two cases apart.
        return current == null ? VideoErrorInfo.getDefaultInstanceRef() : current;
    }

    private void setIndex(int i) {
        this.bitField0 |= 4;
        this.index = i;
    }

    @Override
    public boolean hasIndex() {
        return (this.bitField0 & 4) != 0;
    }

    private void setCount(int i) {
        this.bitField0 |= 8;
        this.count = i;
    }

    @Override
    public boolean hasLimit() {
        return (this.bitField0 & 16) != 0;
    }

    private void setLimit(int i) {
        this.bitField0 |= 16;
        this.limit = i;
    }

    private void clearLimit() {
        // -17 is ~16: drops the limit bit and puts limit back to 0.
        this.bitField0 &= -17;
        this.limit = 0;
    }

    @Override
    public int getLimit() {
        return this.limit;
    }

    @Override
    public boolean hasCount() {
        return (this.bitField0 & 8) != 0;
    }

    @Override
    public int getCount() {
        return this.count;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object obj, Object obj2) {
        // Ordinals follow MethodToInvoke: 0 memoized is-initialized, 2 build message info, 3 new
        // mutable instance, 4 new builder, 5 default instance, 6 parser.
        switch (method.ordinal()) {
            case 0:
                // Reports the message as initialized.
                return (byte) 1;
            case 2:
                // The message info pairs the field descriptions with ToggleState's verifier, which
                // the runtime uses to check the enum field's numbers while parsing.
                return GeneratedMessageLite.newMessageInfo(defaultInstance, "", new Object[]{"", "", ToggleState.internalGetVerifier(), "", "", "", ""});
            case 3:
                return new AudioRouteConfig();
            case 4:
                return new SettingsBuilder2(null);
            case 5:
                return defaultInstance;
            case 6:
                Parser parser2 = parser;
                if (parser2 == null) {
                    synchronized (AudioRouteConfig.class) {
                        // Second read under the class lock, so only the first thread to get here
                        // creates the parser and every later caller reuses it.
                        parser2 = parser;
                        if (parser2 == null) {
                            parser2 = new DefaultInstanceBasedParser(defaultInstance);
                            parser = parser2;
                        }
                    }
                }
                return parser2;
            default:
                // Any other ordinal, including 1, throws NullPointerException.
                throw null;
        }
    }

    public final void setCountField(int i) {
        setCount(i);
    }

    public final void clearSubConfigField() {
        clearSubConfig();
    }

    public final void setSubConfigField(VideoErrorInfo value) {
        setSubConfigInternal(value);
    }

    public final void setLimitField(int i) {
        setLimit(i);
    }

    public final void clearCountField() {
        clearCount();
    }

    public final void clearTimeoutField() {
        clearTimeout();
    }

    public final void setStateField(ToggleState audioDeviceUtilState) {
        setState(audioDeviceUtilState);
    }

    public final void mergeSubConfig(VideoErrorInfo value) {
        mergeSubConfigInternal(value);
    }

    public final void clearLimitField() {
        clearLimit();
    }

    public final void setIndexField(int i) {
        setIndex(i);
    }

    /**
     * Delegates to clearState, which drops the index bit and zeroes index.
     */
    public final void clearIndexField() {
        clearState();
    }

    public final void setSubConfigInternal(VideoErrorInfo value) {
        // getClass throws NullPointerException on null before any field is touched.
        value.getClass();
        this.subConfig = value;
        this.bitField0 |= 2;
    }

    public final void mergeSubConfigInternal(VideoErrorInfo value) {
        value.getClass();
        VideoErrorInfo current = this.subConfig;
        // Only an existing, non-default sub-config is merged field by field with value; otherwise
        // value replaces it outright, so merging X into an unset subConfig leaves subConfig == X.
        if (current != null && current != VideoErrorInfo.getDefaultInstanceRef()) {
            value = (VideoErrorInfo) VideoErrorInfo.newBuilder(current).mergeFrom(value).buildPartial();
        }
        this.subConfig = value;
        this.bitField0 |= 2;
    }
}
