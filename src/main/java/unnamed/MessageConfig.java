/*
 * Protobuf-lite message with eight fields: a name, two sub-messages, two ints and three
 * enum-valued priorities. Each field has a presence bit in bitField0. Each setter writes the value
 * and raises its bit, and each clear method lowers the bit and restores the default, so the
 * has-style getters only answer whether a value was set. Parsing and builder creation go through
 * the protobuf runtime, which calls back into dynamicMethod to get the schema, new instances and
 * the parser. The public set and clear methods are thin wrappers around private or internal ones;
 * mutation normally goes through RequestBuilder14.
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

public final class MessageConfig extends GeneratedMessageLite<MessageConfig, RequestBuilder14> implements SettingsSource2 {
    /**
     * Wire tag numbers for the fields, in the order their presence bits are assigned.
     */
    public static final int NAME_FIELD_NUMBER = 1;
    public static final int PAYLOAD_CONFIG_FIELD_NUMBER = 2;
    public static final int DURATION_FIELD_NUMBER = 3;
    public static final int EVENT_CONFIG_FIELD_NUMBER = 4;
    public static final int SAMPLE_COUNT_FIELD_NUMBER = 5;
    public static final int PRIORITY_FIELD_NUMBER = 6;
    public static final int SECONDARY_PRIORITY_FIELD_NUMBER = 7;
    public static final int TERTIARY_PRIORITY_FIELD_NUMBER = 8;
    /**
     * Presence bits: 1 name, 2 payload, 4 duration, 8 event, 16 sample count, 32 priority, 64
     * secondary priority, 128 tertiary priority.
     */
    private int bitField0;
    private int duration;
    /**
     * Null until set or merged; readers substitute the default instance instead of returning null.
     */
    private BinaryMessage eventConfig;
    private Mode payloadConfig;
    private int sampleCount;
    private static final MessageConfig DEFAULT_INSTANCE = new MessageConfig();
    /**
     * Volatile so the lazily built parser in dynamicMethod is published safely between threads.
     */
    private static volatile Parser<MessageConfig> cachedParser = null;
    private String name_ = "";
    /**
     * The three priorities start at 1000, and their clear methods restore 1000 rather than 0.
     */
    private int priority_ = 1000;
    private int secondaryPriority_ = 1000;
    private int tertiaryPriority_ = 1000;

    static {
        // Registration lets the protobuf runtime find the default instance by class during
        // parsing.
        GeneratedMessageLite.registerDefaultInstance(MessageConfig.class, DEFAULT_INSTANCE);
    }

    public static MessageConfig defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<MessageConfig> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setNameInternal(String name) {
        // getClass() is used as a null check, so a null name throws NullPointerException before
        // any state changes.
        name.getClass();
        this.bitField0 |= 1;
        this.name_ = name;
    }

    /**
     * Decodes the bytes as UTF-8 and then raises the presence bit.
     */
    private void setNameFromBytes(ByteString byteString) {
        this.name_ = byteString.toStringUtf8();
        this.bitField0 |= 1;
    }

    private void clearName() {
        // -2 is every bit except 1, so only the name's presence flag is cleared.
        this.bitField0 &= -2;
        // Takes the default from the shared default instance, whose name is never set.
        this.name_ = getDefaultInstance().getName();
    }

    @Override
    public final boolean isEnabled14() {
        return (this.bitField0 & 1) != 0;
    }

    @Override
    public final String getName() {
        return this.name_;
    }

    /**
     * Encodes the stored string afresh on every call rather than caching bytes.
     */
    @Override
    public final ByteString getConfig() {
        return ByteString.copyFromUtf8(this.name_);
    }

    private void setPayload(Mode value) {
        value.getClass();
        this.payloadConfig = value;
        this.bitField0 |= 2;
    }

    /**
     * When a non-default payload is already present, the two are merged field by field through a
     * builder. Otherwise the incoming value simply replaces the field. Either way the presence bit
     * is set afterwards.
     */
    public final void mergePayload(Mode value) {
        value.getClass();
        Mode mode = this.payloadConfig;
        if (mode != null && mode != Mode.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = Mode.newBuilder(this.payloadConfig);
            builder.mergeFrom(value);
            // buildPartial skips the initialization check, so a merged result is stored even when
            // required fields are missing.
            value = (Mode) builder.buildPartial();
        }
        this.payloadConfig = value;
        this.bitField0 |= 2;
    }

    private void clearPayload() {
        this.payloadConfig = null;
        // -3 clears only bit 2.
        this.bitField0 &= -3;
    }

    @Override
    public final boolean isReady() {
        return (this.bitField0 & 2) != 0;
    }

    @Override
    public final Mode getSettings8() {
        Mode mode = this.payloadConfig;
        // Never returns null; an unset payload reads as the default instance.
        return mode == null ? Mode.getDefaultInstance() : mode;
    }

    public final void setDurationInternal(int value) {
        this.bitField0 |= 4;
        this.duration = value;
    }

    private void clearDuration() {
        // -5 clears bit 4, and the value returns to 0.
        this.bitField0 &= -5;
        this.duration = 0;
    }

    @Override
    public final boolean isClosed() {
        return (this.bitField0 & 4) != 0;
    }

    /**
     * Returns the value stored by setDuration and setDurationInternal, field 3.
     */
    @Override
    public final int getPriority() {
        return this.duration;
    }

    public final void setEventInternal(BinaryMessage value) {
        value.getClass();
        this.eventConfig = value;
        this.bitField0 |= 8;
    }

    /**
     * Same merge rule as mergePayload, applied to the event sub-message and presence bit 8.
     */
    public final void mergeEventInternal(BinaryMessage value) {
        value.getClass();
        BinaryMessage event = this.eventConfig;
        if (event != null && event != BinaryMessage.getDefaultInstance()) {
            GeneratedMessageLite.Builder newBuilder = BinaryMessage.newBuilder(this.eventConfig);
            newBuilder.mergeFrom(value);
            value = (BinaryMessage) newBuilder.buildPartial();
        }
        this.eventConfig = value;
        this.bitField0 |= 8;
    }

    private void clearEvent() {
        this.eventConfig = null;
        this.bitField0 &= -9;
    }

    @Override
    public final BinaryMessage getListener() {
        BinaryMessage event = this.eventConfig;
        return event == null ? BinaryMessage.getDefaultInstance() : event;
    }

    @Override
    public final boolean isPaused() {
        return (this.bitField0 & 8) != 0;
    }

    public final void setSampleCountInternal(int value) {
        this.bitField0 |= 16;
        this.sampleCount = value;
    }

    private void clearSampleCount() {
        // -17 clears bit 16 and the count returns to 0.
        this.bitField0 &= -17;
        this.sampleCount = 0;
    }

    /**
     * Returns the sample count, field 5.
     */
    @Override
    public final int getTimeout() {
        return this.sampleCount;
    }

    @Override
    public final boolean isCancelled() {
        return (this.bitField0 & 16) != 0;
    }

    @Override
    public final ToggleState getRequest() {
        // Numbers with no matching ToggleState constant, for example ones read from newer data,
        // come back as ENUM_UNKNOWN instead of null.
        ToggleState getNumber = ToggleState.forNumber(this.secondaryPriority_);
        return getNumber == null ? ToggleState.ENUM_UNKNOWN : getNumber;
    }

    @Override
    public final ToggleState getResponse() {
        ToggleState getNumber = ToggleState.forNumber(this.tertiaryPriority_);
        return getNumber == null ? ToggleState.ENUM_UNKNOWN : getNumber;
    }

    @Override
    public final ToggleState getFallback() {
        ToggleState getNumber = ToggleState.forNumber(this.priority_);
        return getNumber == null ? ToggleState.ENUM_UNKNOWN : getNumber;
    }

    /**
     * Bits 32, 64 and 128 mark the three priorities as explicitly set, even when the stored number
     * equals the 1000 default.
     */
    @Override
    public final boolean isPrioritySet() {
        return (this.bitField0 & 32) != 0;
    }

    @Override
    public final boolean getLoading() {
        return (this.bitField0 & 64) != 0;
    }

    @Override
    public final boolean isExpired() {
        return (this.bitField0 & 128) != 0;
    }

    private void clearSecondaryPriorityInternal() {
        // -65 clears bit 64 only.
        this.bitField0 &= -65;
        this.secondaryPriority_ = 1000;
    }

    public final void setSecondaryPriorityInternal(ToggleState value) {
        // Stores the enum's number, not the enum, so unknown values survive parsing; a null
        // argument throws NullPointerException on getNumber.
        this.secondaryPriority_ = value.getNumber();
        this.bitField0 |= 64;
    }

    public final void clearTertiaryPriorityInternal() {
        // -129 clears bit 128 only.
        this.bitField0 &= -129;
        this.tertiaryPriority_ = 1000;
    }

    public final void setTertiaryPriorityInternal(ToggleState value) {
        this.tertiaryPriority_ = value.getNumber();
        this.bitField0 |= 128;
    }

    /**
     * Each parseFrom overload delegates to the runtime with DEFAULT_INSTANCE as the prototype,
     * throwing InvalidProtocolBufferException on malformed input.
     */
    public static MessageConfig parseFrom(ByteString immutableByteSequence) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, immutableByteSequence);
    }

    public static MessageConfig parseFrom(ByteString immutableByteSequence, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, immutableByteSequence, extensionRegistry);
    }

    public static MessageConfig parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MessageConfig parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MessageConfig parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static MessageConfig parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    /**
     * Reads a length-prefixed message, so several messages can be read one after another from the
     * same stream.
     */
    public static MessageConfig parseFrom2(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static MessageConfig parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static MessageConfig parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static MessageConfig parseFrom2(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static MessageConfig parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static MessageConfig parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static RequestBuilder14 newBuilder(MessageConfig prototype) {
        return (RequestBuilder14) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static MessageConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RequestBuilder14 newBuilderInstance() {
        return (RequestBuilder14) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Protobuf runtime callback; the ordinal selects the operation the runtime needs.
     */
    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        // Dispatch on the ordinal of the requested operation
        switch (methodToInvoke.ordinal()) {
            case 0:
                // Reports the message as always initialized, since it has no required fields to
                // check.
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", "", "", "", "", ToggleState.internalGetVerifier(), "", ToggleState.internalGetVerifier(), "", ToggleState.internalGetVerifier()};
                // Builds the schema that the runtime uses for parsing and serialization; the
                // verifiers check the three enum-valued priority fields.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                // A fresh mutable instance that the runtime fills while parsing.
                return new MessageConfig();
            case 4:
                return new RequestBuilder14(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking creates one shared parser lazily; the second read inside
                // the lock stops two threads from each installing their own.
                Parser<MessageConfig> parser = cachedParser;
                if (parser == null) {
                    synchronized (MessageConfig.class) {
                        parser = cachedParser;
                        if (parser == null) {
                            Parser newParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            cachedParser = newParser;
                            parser = newParser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    /**
     * Public wrappers forward one-to-one to the private and internal mutators so the builder can
     * reach them.
     */
    public final void setName(String str) {
        setNameInternal(str);
    }

    public final void clearName2() {
        clearName();
    }

    public final void setNameBytes(ByteString immutableByteSequence) {
        setNameFromBytes(immutableByteSequence);
    }

    public final void setPayloadValue(Mode mode) {
        setPayload(mode);
    }

    public final void mergePayloadValue(Mode mode) {
        mergePayload(mode);
    }

    public final void clearPayload2() {
        clearPayload();
    }

    public final void setDuration(int i) {
        setDurationInternal(i);
    }

    public final void clearDuration2() {
        clearDuration();
    }

    public final void setEvent(BinaryMessage value) {
        setEventInternal(value);
    }

    public final void mergeEvent(BinaryMessage binaryMessage) {
        mergeEventInternal(binaryMessage);
    }

    public final void clearEvent2() {
        clearEvent();
    }

    public final void setSampleCount(int i) {
        setSampleCountInternal(i);
    }

    public final void clearSampleCount2() {
        clearSampleCount();
    }

    public final void setPriorityValue(ToggleState level) {
        setPriorityInternal(level);
    }

    public final void setPriorityInternal(ToggleState level) {
        // Same pattern as the other priorities: store the number, then raise bit 32.
        this.priority_ = level.getNumber();
        this.bitField0 |= 32;
    }

    private void clearPriority() {
        // -33 clears bit 32 and restores the 1000 default.
        this.bitField0 &= -33;
        this.priority_ = 1000;
    }

    public final void clearPriorityValue() {
        clearPriority();
    }

    public final void setSecondaryPriority(ToggleState value) {
        setSecondaryPriorityInternal(value);
    }

    public final void clearSecondaryPriority() {
        clearSecondaryPriorityInternal();
    }

    public final void setTertiaryPriority(ToggleState priority) {
        setTertiaryPriorityInternal(priority);
    }

    public final void clearTertiaryPriority() {
        clearTertiaryPriorityInternal();
    }
}
