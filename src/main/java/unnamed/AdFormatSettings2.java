/*
 * Holds a protobuf-lite message with two optional fields: a format enum kept as its raw number and
 * a nested ConfigProto2. Each field has its own bit in bitField0. Static parse methods, builders
 * and parser() all start from the single default instance made in the static block. dynamicMethod
 * answers the runtime's requests for schema info, new instances, builders and the parser.
 * getFormat and getConfig never return null: an unset or unknown format reads as unspecified, and
 * an unset config reads as the config default instance.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ByteString;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import com.google.protobuf.Parser;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class AdFormatSettings2 extends
    ProtoBase<AdFormatSettings2, ConfigBuilder6> implements MessageOptions {
    /**
     * These equal the masks that hasFormat and hasConfig test: 1 for format and 2 for config.
     */
    public static final int FLAG_FORMAT_SET = 1;
    public static final int FLAG_CONFIG_SET = 2;
    /**
     * Presence bits: 1 means format was set and 2 means config was set; each setter sets its own
     * bit and each clear removes only its own.
     */
    private int bitField0;
    /**
     * Kept as the raw enum number, so an unknown number stays stored while getFormat reports
     * unspecified.
     */
    private int format;
    /**
     * Null while unset; getConfig hides this by returning the config default instance.
     */
    private ConfigProto2 config_;
    private static final AdFormatSettings2 DEFAULT_INSTANCE;
    /**
     * Created on first request in dynamicMethod and shared afterwards; volatile so other threads
     * see the fully built parser.
     */
    private static volatile Parser<AdFormatSettings2> PARSER;

    /**
     * Every parse overload hands the default instance to ProtoBase as the prototype of the result
     * type; the overloads differ only in input source and optional extension registry.
     */
    public static AdFormatSettings2 parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return ProtoBase.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AdFormatSettings2 parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return ProtoBase.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static AdFormatSettings2 parseFrom(InputStream input) throws IOException {
        return ProtoBase.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AdFormatSettings2 parseFrom(InputStream input, ExtensionRegistryLite registry) throws IOException {
        return ProtoBase.parseFrom(DEFAULT_INSTANCE, input, registry);
    }

    public static AdFormatSettings2 parseDelimitedFrom(InputStream input) throws IOException {
        return ProtoBase.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static AdFormatSettings2 parseDelimitedFrom(InputStream input, ExtensionRegistryLite registry) throws IOException {
        return ProtoBase.parseDelimitedFrom(DEFAULT_INSTANCE, input, registry);
    }

    public static AdFormatSettings2 parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return ProtoBase.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AdFormatSettings2 parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return ProtoBase.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static AdFormatSettings2 parseFrom(CodedInputStream input) throws IOException {
        return ProtoBase.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AdFormatSettings2 parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        return ProtoBase.parseFrom(DEFAULT_INSTANCE, input, registry);
    }

    public static AdFormatSettings2 parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return ProtoBase.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AdFormatSettings2 parseFrom(ByteBuffer data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return ProtoBase.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static ConfigBuilder6 newBuilder() {
        return (ConfigBuilder6) DEFAULT_INSTANCE.createBuilder();
    }

    public static ConfigBuilder6 newBuilder(AdFormatSettings2 prototype) {
        return (ConfigBuilder6) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Both accessors return the one instance registered in the static block; the setters are
     * public, so changing it would change it for every caller.
     */
    public static AdFormatSettings2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AdFormatSettings2 defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<AdFormatSettings2> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public boolean hasFormat() {
        return (bitField0 & 1) != 0;
    }

    /** Returns the format, or the unspecified value for an unknown number. */
    @Override
    public CacheMode getFormat() {
        CacheMode mode = CacheMode.forNumber(this.format);
        return mode == null ? CacheMode.AD_FORMAT_TYPE_UNSPECIFIED : mode;
    }

    @Override
    public boolean hasConfig() {
        return (this.bitField0 & 2) != 0;
    }

    /** Returns the config, or the default instance when none is set. */
    @Override
    public ConfigProto2 getConfig() {
        ConfigProto2 config = this.config_;
        return config == null ? ConfigProto2.getDefaultInstance() : config;
    }

    public final void setFormatValue(CacheMode mode) {
        this.setFormat(mode);
    }

    public final void clearFormatValue() {
        this.clearFormat();
    }

    /** Unsets the format. */
    private void clearFormat() {
        // Masking with -2 clears only the low bit: a bitField0 of 3 becomes 2, so the config bit
        // stays.
        this.bitField0 &= -2;
        this.format = 0;
    }

    /** Sets the format to the passed value. */
    public final void setFormat(CacheMode mode) {
        this.format = mode.getNumber();
        this.bitField0 |= 1;
    }

    /**
     * Clears the config.
     */
    private void clearConfig() {
        this.config_ = null;
        // Masking with -3 clears only the second bit: 3 becomes 1, so the format bit stays.
        this.bitField0 &= -3;
    }

    /**
     * Sets the config.
     */
    public final void setConfig(ConfigProto2 config) {
        // Throws NullPointerException for a null config before any field changes, so a failed call
        // leaves the message as it was.
        config.getClass();
        this.config_ = config;
        this.bitField0 |= 2;
    }

    public final void mergeConfigValue(ConfigProto2 config) {
        this.mergeConfig(config);
    }

    public final void setConfigValue(ConfigProto2 config) {
        this.setConfig(config);
    }

    public final void clearConfigValue() {
        this.clearConfig();
    }

    public final void mergeConfig(ConfigProto2 config) {
        config.getClass();
        ConfigProto2 current = this.config_;
        // Merging happens only over an existing, non-default config; when config_ is null or the
        // default instance, the argument is stored directly without a builder pass.
        if (current != null && current != ConfigProto2.getDefaultInstance()) {
            MessageBuilder builder = ConfigProto2.toBuilder(current);
            builder.mergeFrom(config);
            config = (ConfigProto2) builder.buildPartial();
        }

        this.config_ = config;
        this.bitField0 |= 2;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // The cases follow protobuf's MethodToInvoke order: 0 reports the memoized initialized
        // state as 1, meaning initialized; 2 builds schema info, 3 a new mutable instance, 4 a
        // builder, 5 the default instance and 6 the parser.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", CacheMode.getDefaultValue(), ""};
                return ProtoBase.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new AdFormatSettings2();
            case 4:
                return new ConfigBuilder6(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the unlocked read skips the lock once the parser exists,
                // and the second read inside the lock stops two racing threads from each creating
                // one.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AdFormatSettings2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    static {
        // Registering the instance with ProtoBase at class load makes it available before any
        // parse or builder call can run.
        AdFormatSettings2 defaultInstance = new AdFormatSettings2();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoBase.registerDefaultInstance(AdFormatSettings2.class, defaultInstance);
    }
}
