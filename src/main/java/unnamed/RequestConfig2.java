/*
 * Holds eleven optional fields (two ToggleState levels, eight ints and one FallbackConfig), each
 * tied to one bit of bitField0 that its setter raises and its clearer drops. The SettingsSnapshot
 * read methods pair a bit test with a field getter, but their names differ from the field names,
 * so check which bit or field each one returns. Parsing, builders and the cached parser all start
 * from DEFAULT_INSTANCE and reach this class through dynamicMethod, which the protobuf runtime
 * calls.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.ByteString;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

/**
 * Lite protobuf message with two toggle levels, eight integer fields and a nested
 * {@link FallbackConfig}; {@code bitField0} records which fields are set.
 */
public final class RequestConfig2 extends GeneratedMessageLite<
                RequestConfig2, MessageBuilder2>
        implements
                SettingsSnapshot {
    /**
     * Created lazily in dynamicMethod; volatile so the double-checked locking there publishes a
     * fully built parser.
     */
    private static volatile Parser<RequestConfig2> parser;
    public static final int FIELD_1 = 1;
    public static final int FIELD_2 = 2;
    public static final int FIELD_3 = 3;
    public static final int FIELD_4 = 4;
    public static final int FIELD_5 = 5;
    public static final int FIELD_6 = 6;
    public static final int FIELD_7 = 7;
    public static final int FIELD_8 = 8;
    public static final int FIELD_9 = 9;
    public static final int FIELD_10 = 10;
    public static final int FIELD_11 = 11;
    /**
     * Shared prototype used by parsing, by builders and by getDefaultInstance; the static block
     * registers it with the runtime.
     */
    private static final RequestConfig2 DEFAULT_INSTANCE = new RequestConfig2();
    private FallbackConfig innerConfig;
    /**
     * Presence bits: 1 primaryLevel, 2 secondaryLevel, 4 minCount, 8 maxCount, 16 offset, 32
     * limit, 64 delay, 128 window, 256 rate, 512 interval, 1024 innerConfig.
     */
    private int bitField0;
    private int minCount;
    private int maxCount;
    private int offset;
    private int limit;
    private int delay;
    private int window;
    private int rate;
    private int interval;
    /**
     * Both levels start at 1000, and their clear methods restore 1000 instead of 0.
     */
    private int primaryLevel = 1000;
    private int secondaryLevel = 1000;

    static {
        // Registration lets GeneratedMessageLite find the default instance from the class object.
        GeneratedMessageLite.registerDefaultInstance(RequestConfig2.class, DEFAULT_INSTANCE);
    }

    public static MessageBuilder2 newBuilderFrom(RequestConfig2 source) {
        // The builder starts as a copy of source, while newBuilder starts from the empty default.
        return (MessageBuilder2) DEFAULT_INSTANCE.createBuilder(source);
    }

    public static MessageBuilder2 newBuilder() {
        return (MessageBuilder2) DEFAULT_INSTANCE.createBuilder();
    }

    public static RequestConfig2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<RequestConfig2> getParser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static RequestConfig2 parseFrom(
            ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    private void clearRate() {
        // -257 is the bitwise complement of 256, so the AND drops only the rate bit: 257 (bits 1
        // and 256) becomes 1. Every clear method uses the complement of its own bit this way.
        this.bitField0 &= -257;
        this.rate = 0;
    }

    private void clearInterval() {
        this.bitField0 &= -513;
        this.interval = 0;
    }

    private void clearInnerConfig() {
        // With the field null, getEighteenthField falls back to the FallbackConfig default
        // instance.
        this.innerConfig = null;
        this.bitField0 &= -1025;
    }

    /**
     * Returns the shared DEFAULT_INSTANCE itself, the same object getDefaultInstance returns.
     */
    public static RequestConfig2 getDefaultInstanceCopy() {
        return DEFAULT_INSTANCE;
    }

    private void setPrimaryLevel(ToggleState value) {
        // getNumber on a null value throws NullPointerException before the bit is set, so a failed
        // call leaves the message unchanged.
        this.primaryLevel = value.getNumber();
        this.bitField0 |= 1;
    }

    private void clearPrimaryLevel() {
        this.bitField0 &= -2;
        this.primaryLevel = 1000;
    }

    private void setMinCount(int value) {
        this.bitField0 |= 4;
        this.minCount = value;
    }

    private void clearMinCount() {
        this.bitField0 &= -5;
        this.minCount = 0;
    }

    private void setMaxCount(int value) {
        this.bitField0 |= 8;
        this.maxCount = value;
    }

    private void clearOffset() {
        this.bitField0 &= -17;
        this.offset = 0;
    }

    private void clearMaxCount() {
        this.bitField0 &= -9;
        this.maxCount = 0;
    }

    private void setLimit(int value) {
        this.bitField0 |= 32;
        this.limit = value;
    }

    private void clearLimit() {
        this.bitField0 &= -33;
        this.limit = 0;
    }

    private void clearDelay() {
        this.bitField0 &= -65;
        this.delay = 0;
    }

    private void clearWindow() {
        this.bitField0 &= -129;
        this.window = 0;
    }

    public static RequestConfig2 parseFrom(
            ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RequestConfig2 parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RequestConfig2 parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RequestConfig2 parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RequestConfig2 parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RequestConfig2 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RequestConfig2 parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    /**
     * Delimited parsing reads a varint length prefix and then exactly that many bytes, so several
     * messages can follow each other in one stream.
     */
    public static RequestConfig2 parseFrom2(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RequestConfig2 parseFrom2(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static RequestConfig2 parseFrom(CodedInputReader input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RequestConfig2 parseFrom(CodedInputReader input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private void setOffset(int value) {
        this.bitField0 |= 16;
        this.offset = value;
    }

    private void setInterval(int value) {
        this.bitField0 |= 512;
        this.interval = value;
    }

    private void clearSecondaryLevel() {
        this.bitField0 &= -3;
        this.secondaryLevel = 1000;
    }

    @Override
    public boolean isEnabled5() {
        return (this.bitField0 & 1) != 0;
    }

    @Override
    public ToggleState getPrimaryValue() {
        // forNumber yields null for a number ToggleState does not define, and that case is
        // reported as ENUM_UNKNOWN instead of null.
        ToggleState state = ToggleState.forNumber(this.primaryLevel);
        return state == null ? ToggleState.ENUM_UNKNOWN : state;
    }

    @Override
    public boolean isLocked() {
        return (this.bitField0 & 2) != 0;
    }

    @Override
    public ToggleState getSecondaryValue() {
        ToggleState state = ToggleState.forNumber(this.secondaryLevel);
        return state == null ? ToggleState.ENUM_UNKNOWN : state;
    }

    @Override
    public int getRetryCount() {
        return this.minCount;
    }

    @Override
    public boolean hasMinCount() {
        return (this.bitField0 & 4) != 0;
    }

    @Override
    public boolean hasOffset() {
        return (this.bitField0 & 16) != 0;
    }

    @Override
    public boolean hasMaxCount() {
        return (this.bitField0 & 8) != 0;
    }

    /**
     * Returns maxCount, whose bit 8 hasMaxCount tests.
     */
    @Override
    public int getTimeoutMillis() {
        return this.maxCount;
    }

    /**
     * getMaxSize returns offset, and hasOffset tests its bit 16.
     */
    @Override
    public int getMaxSize() {
        return this.offset;
    }

    @Override
    public boolean isSecure() {
        return (this.bitField0 & 32) != 0;
    }

    /**
     * getPriority returns delay, and hasOverride tests its bit 64.
     */
    @Override
    public int getPriority() {
        return this.delay;
    }

    /**
     * getBatchSize returns limit, and isSecure tests its bit 32.
     */
    @Override
    public int getBatchSize() {
        return this.limit;
    }

    @Override
    public boolean hasOverride() {
        return (this.bitField0 & 64) != 0;
    }

    @Override
    public boolean isReady() {
        return (this.bitField0 & 128) != 0;
    }

    /**
     * getRevision returns interval, and isPrefetch tests its bit 512.
     */
    @Override
    public int getRevision() {
        return this.interval;
    }

    /**
     * getOffset returns rate, not offset, and isEnforced tests its bit 256.
     */
    @Override
    public int getOffset() {
        return this.rate;
    }

    @Override
    public boolean isEnforced() {
        return (this.bitField0 & 256) != 0;
    }

    @Override
    public boolean isPrefetch() {
        return (this.bitField0 & 512) != 0;
    }

    /**
     * An unset inner config reads as the FallbackConfig default instance, never as null.
     */
    @Override
    public FallbackConfig getEighteenthField() {
        FallbackConfig config = this.innerConfig;
        return config == null ? FallbackConfig.getDefaultInstance() : config;
    }

    /**
     * getLimit returns window, not limit, and isReady tests its bit 128.
     */
    @Override
    public int getLimit() {
        return this.window;
    }

    @Override
    public boolean isRequired() {
        return (this.bitField0 & 1024) != 0;
    }

    /**
     * The public methods ending in Value forward to the matching setter or clearer, whether that
     * one is private or already public.
     */
    public final void setOffsetValue(int i) {
        setOffset(i);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // The protobuf runtime dispatches by MethodToInvoke ordinal: 0 asks for the memoized
        // initialization state, 2 for the message layout, 3 for a new mutable instance, 4 for a
        // builder, 5 for the default instance and 6 for the parser.
        switch (method.ordinal()) {
            case 0:
                // A memoized value of 1 tells the runtime the message is always initialized, so no
                // required-field check runs.
                return (byte) 1;
            case 2:
                // The layout array passes the ToggleState verifier twice; the runtime uses
                // verifiers to check enum numbers read while parsing.
                Object[] objects = {"", "", ToggleState.getVerifier(), "", ToggleState.getVerifier(), "", "", "", "", "", "", "", "", ""};
                return GeneratedMessageLite.newMessageInfo(
                        DEFAULT_INSTANCE, "", objects);
            case 3:
                return new RequestConfig2();
            case 4:
                return new MessageBuilder2(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile read skips the lock once a parser exists,
                // and the second read inside the lock stops two threads from each creating one.
                Parser<RequestConfig2> current = parser;
                if (current == null) {
                    Parser created;
                    synchronized (RequestConfig2.class) {
                        created = parser;
                        if (created == null) {
                            created = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            parser = created;
                        }
                    }
                    return created;
                }
                return current;
            default:
                throw null;
        }
    }

    public final void setPrimaryLevelValue(ToggleState value) {
        setPrimaryLevel(value);
    }

    public final void setSecondaryLevelValue(ToggleState value) {
        setSecondaryLevel(value);
    }

    public final void clearPrimaryLevelValue() {
        clearPrimaryLevel();
    }

    public final void clearSecondaryLevelValue() {
        clearSecondaryLevel();
    }

    public final void clearMinCountValue() {
        clearMinCount();
    }

    public final void setMinCountValue(int i) {
        setMinCount(i);
    }

    public final void setMaxCountValue(int i) {
        setMaxCount(i);
    }

    public final void clearMaxCountValue() {
        clearMaxCount();
    }

    public final void setRateValue(int i) {
        setRate(i);
    }

    public final void setRate(int value) {
        // Like every setter here, it raises the bit even when value is 0, so a field explicitly
        // set to 0 still reports as present.
        this.bitField0 |= 256;
        this.rate = value;
    }

    public final void setDelayValue(int i) {
        setDelay(i);
    }

    public final void clearOffsetValue() {
        clearOffset();
    }

    public final void clearDelayValue() {
        clearDelay();
    }

    public final void setInnerConfig(FallbackConfig value) {
        // getClass() on null throws NullPointerException, which rejects null before any state
        // changes.
        value.getClass();
        this.innerConfig = value;
        this.bitField0 |= 1024;
    }

    public final void mergeInnerConfig(FallbackConfig value) {
        value.getClass();
        FallbackConfig existing = this.innerConfig;
        // A null or default existing config is simply replaced. Otherwise the set fields of value
        // are merged over a copy of the existing one; an existing config with one field set,
        // merged with a value that sets another, ends with both set.
        if (existing != null && existing != FallbackConfig.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = FallbackConfig.newBuilder(existing);
            builder.mergeFrom(value);
            // buildPartial skips the initialization check, so the merged result is stored as is.
            value = (FallbackConfig) builder.buildPartial();
        }
        this.innerConfig = value;
        this.bitField0 |= 1024;
    }

    public final void setWindowValue(int i) {
        setWindow(i);
    }

    public final void setIntervalValue(int i) {
        setInterval(i);
    }

    public final void clearRateValue() {
        clearRate();
    }

    public final void clearIntervalValue() {
        clearInterval();
    }

    public final void setInnerConfigValue(FallbackConfig value) {
        setInnerConfig(value);
    }

    public final void mergeInnerConfigValue(FallbackConfig value) {
        mergeInnerConfig(value);
    }

    public final void setSecondaryLevel(ToggleState value) {
        this.secondaryLevel = value.getNumber();
        this.bitField0 |= 2;
    }

    public final void setDelay(int value) {
        this.bitField0 |= 64;
        this.delay = value;
    }

    public final void setWindow(int value) {
        this.bitField0 |= 128;
        this.window = value;
    }

    public final void clearLimitValue() {
        clearLimit();
    }

    public final void setLimitValue(int i) {
        setLimit(i);
    }

    public final void clearWindowValue() {
        clearWindow();
    }

    public final void clearInnerConfigValue() {
        clearInnerConfig();
    }
}
