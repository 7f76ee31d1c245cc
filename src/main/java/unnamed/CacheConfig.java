/*
 * Protocol Buffers lite message with six optional fields: a mode enum, a nested VideoErrorInfo,
 * three ints and a long. Each field's presence is tracked by its own bit in bitField. Each setter
 * sets that bit and each clear method unsets it and restores the field's initial value. The has
 * methods read the bit, while the get methods return the stored value whether or not the bit is
 * set. Parsing, builders and the shared parser all start from the single DEFAULT_INSTANCE, and the
 * protobuf runtime reaches them through dynamicMethod.
 */
package unnamed;

import com.google.protobuf.ByteString;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class CacheConfig extends GeneratedMessageLite<CacheConfig, CacheConfigBuilder> implements CacheConfigOrBuilder {
    /**
     * Wire field numbers 1 to 6, in the same order as the presence bits 1, 2, 4, 8, 16 and 32 used
     * below.
     */
    public static final int MODE_FIELD_NUMBER = 1;
    public static final int OPTIONS_FIELD_NUMBER = 2;
    public static final int PRIORITY_FIELD_NUMBER = 3;
    public static final int RETRIES_FIELD_NUMBER = 4;
    public static final int LIMIT_FIELD_NUMBER = 5;
    public static final int TIMESTAMP_FIELD_NUMBER = 6;
    /**
     * Created on first request inside dynamicMethod; volatile so a parser published under the
     * class lock is seen fully built by threads that skip the lock.
     */
    private static volatile Parser<CacheConfig> parser;
    private static final CacheConfig DEFAULT_INSTANCE;
    /**
     * Presence bits: 1 mode, 2 options, 4 priority, 8 retries, 16 limit, 32 timestamp.
     */
    private int bitField;
    private VideoErrorInfo options;
    private int priority;
    private int retries;
    private int limit;
    private long timestamp_;
    /**
     * Starts at 1000 and clearMode puts back 1000, so a cleared mode reads the same as one never
     * set, with hasMode false.
     */
    private int mode_ = 1000;

    static {
        // Registering the instance lets the protobuf runtime find the default for this class by
        // its Class object.
        CacheConfig cacheConfig = new CacheConfig();
        DEFAULT_INSTANCE = cacheConfig;
        GeneratedMessageLite.registerDefaultInstance(CacheConfig.class, cacheConfig);
    }

    public static Parser<CacheConfig> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static CacheConfig defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void setTimestamp(long timestamp) {
        this.bitField |= 32;
        this.timestamp_ = timestamp;
    }

    private void setMode(ToggleState mode) {
        this.mode_ = mode.getNumber();
        this.bitField |= 1;
    }

    private void clearMode() {
        // -2 is every bit except bit 1 in two's complement, so only the mode presence bit is
        // cleared; the other clear methods use -3, -5, -9, -17 and -33 the same way.
        this.bitField &= -2;
        this.mode_ = 1000;
    }

    private void setPriority(int priority) {
        this.bitField |= 4;
        this.priority = priority;
    }

    private void clearPriority() {
        this.bitField &= -5;
        this.priority = 0;
    }

    private void clearRetries() {
        this.bitField &= -9;
        this.retries = 0;
    }

    public static CacheConfig parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
    }

    private void clearTimestamp() {
        // Example: bitField 0b100001 (mode and timestamp set) AND -33 gives 0b000001, leaving only
        // mode present.
        this.bitField &= -33;
        this.timestamp_ = 0L;
    }

    public static CacheConfig parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, registry);
    }

    public static CacheConfig parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static CacheConfig parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static CacheConfig parseFrom(ByteString bytes, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, registry);
    }

    public static CacheConfig parseFrom(InputStream stream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
    }

    public static CacheConfig parseFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
    }

    public static CacheConfig parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CacheConfig parseDelimitedFrom(InputStream stream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
    }

    public static CacheConfig parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
    }

    public static CacheConfigBuilder newBuilder() {
        return (CacheConfigBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static CacheConfigBuilder newBuilder(CacheConfig prototype) {
        return (CacheConfigBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static CacheConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void clearOptions() {
        // A null field is fine here because getOptions substitutes VideoErrorInfo's default
        // instance.
        this.options = null;
        this.bitField &= -3;
    }

    private void clearLimit() {
        this.bitField &= -17;
        this.limit = 0;
    }

    public static CacheConfig parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CacheConfig parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
    }

    @Override // unnamed.CacheConfigOrBuilder
    public int getPriority() {
        return this.priority;
    }

    @Override // unnamed.CacheConfigOrBuilder
    public boolean hasMode() {
        return (this.bitField & 1) != 0;
    }

    @Override // unnamed.CacheConfigOrBuilder
    public ToggleState getMode() {
        // forNumber gives null for a number with no matching constant, so getMode maps it to
        // ENUM_UNKNOWN and never returns null.
        ToggleState mode = ToggleState.forNumber(this.mode_);
        return mode == null ? ToggleState.ENUM_UNKNOWN : mode;
    }

    @Override // unnamed.CacheConfigOrBuilder
    public boolean hasOptions() {
        return (this.bitField & 2) != 0;
    }

    @Override // unnamed.CacheConfigOrBuilder
    public VideoErrorInfo getOptions() {
        VideoErrorInfo options = this.options;
        // Callers always get a message, never null, even when options were never set or were
        // cleared.
        return options == null ? VideoErrorInfo.getDefaultInstance() : options;
    }

    @Override // unnamed.CacheConfigOrBuilder
    public boolean hasPriority() {
        return (this.bitField & 4) != 0;
    }

    @Override // unnamed.CacheConfigOrBuilder
    public boolean hasLimit() {
        return (this.bitField & 16) != 0;
    }

    @Override // unnamed.CacheConfigOrBuilder
    public int getLimit() {
        return this.limit;
    }

    @Override // unnamed.CacheConfigOrBuilder
    public boolean hasRetries() {
        return (this.bitField & 8) != 0;
    }

    @Override // unnamed.CacheConfigOrBuilder
    public int getRetries() {
        return this.retries;
    }

    @Override // unnamed.CacheConfigOrBuilder
    public boolean hasTimestamp() {
        return (this.bitField & 32) != 0;
    }

    @Override // unnamed.CacheConfigOrBuilder
    public long getTimestamp() {
        return this.timestamp_;
    }

    public final void internalClearLimit() {
        clearLimit();
    }

    @Override // unnamed.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        // Ordinals follow protobuf's MethodToInvoke order: 0 memoized is-initialized, 2 build
        // message info, 3 new instance, 4 new builder, 5 default instance, 6 parser.
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 0) {
            // A fixed 1 reports this message as always initialized.
            return (byte) 1;
        }
        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal != 4) {
                    if (ordinal != 5) {
                        if (ordinal != 6) {
                            // Ordinal 1, the set-memoized request, and any other ordinal not
                            // handled above reach this throw; throwing null raises a
                            // NullPointerException.
                            throw null;
                        }
                        Parser<CacheConfig> parser2 = parser;
                        // Double-checked locking: the unlocked read covers the common case, and
                        // the second read under the class lock ensures only one parser is ever
                        // stored.
                        if (parser2 == null) {
                            synchronized (CacheConfig.class) {
                                parser2 = parser;
                                if (parser2 == null) {
                                    parser2 = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                    parser = parser2;
                                }
                            }
                        }
                        return parser2;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new CacheConfigBuilder(null);
            }
            return new CacheConfig();
        }
        // The ToggleState verifier goes into the message info array with the field descriptors so
        // the runtime can check enum numbers for the mode field.
        Object[] objArr = {"", "", ToggleState.internalGetVerifier(), "", "", "", "", ""};
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
    }

    public final void internalSetOptions(VideoErrorInfo options) {
        setOptions(options);
    }

    public final void internalSetMode(ToggleState mode) {
        setMode(mode);
    }

    public final void internalClearMode() {
        clearMode();
    }

    public final void internalClearOptions() {
        clearOptions();
    }

    public final void internalMergeOptions(VideoErrorInfo options) {
        mergeOptions(options);
    }

    public final void internalSetPriority(int i) {
        setPriority(i);
    }

    public final void internalSetRetries(int i) {
        setRetries(i);
    }

    public final void internalClearPriority() {
        clearPriority();
    }

    public final void internalClearRetries() {
        clearRetries();
    }

    public final void internalSetLimit(int i) {
        setLimit(i);
    }

    public final void setOptions(VideoErrorInfo options) {
        // getClass throws NullPointerException on null, so a null options value is rejected before
        // any field or bit changes.
        options.getClass();
        this.options = options;
        this.bitField |= 2;
    }

    public final void internalSetTimestamp(long l) {
        setTimestamp(l);
    }

    public final void mergeOptions(VideoErrorInfo options) {
        options.getClass();
        VideoErrorInfo current = this.options;
        // When there is no real current value (null or the shared default), the incoming message
        // is stored as is; otherwise the two are merged field by field through a builder.
        if (current != null && current != VideoErrorInfo.getDefaultInstance()) {
            MessageBuilder builder = VideoErrorInfo.newBuilder(current);
            builder.mergeFrom(options);
            // buildPartial builds the merged message without the initialization check that build
            // would make.
            options = (VideoErrorInfo) builder.buildPartial();
        }
        this.options = options;
        this.bitField |= 2;
    }

    public final void setRetries(int retries) {
        // Sets the presence bit even when the value is 0, so hasRetries then reports true although
        // getRetries reads the same as unset.
        this.bitField |= 8;
        this.retries = retries;
    }

    public final void setLimit(int limit) {
        this.bitField |= 16;
        this.limit = limit;
    }

    public final void internalClearTimestamp() {
        clearTimestamp();
    }
}
