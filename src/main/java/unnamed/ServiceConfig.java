/*
 * Defines a protobuf-lite message with three optional fields: a policy stored as an enum number,
 * and two sub-messages held in backoff and primary. Presence is tracked in bitField0, with bit 1
 * for policy, bit 2 for primary and bit 4 for backoff. Each setter or merge sets its field's bit,
 * each clear method masks it off, and the is-methods read the bits. Getters never return null;
 * they substitute default instances or ENUM_UNKNOWN. Parsing and building go through
 * GeneratedMessageLite, which calls back into dynamicMethod for the field layout, new instances,
 * builders and the shared parser.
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

public final class ServiceConfig extends GeneratedMessageLite<ServiceConfig, SecondaryMessageBuilder> implements StatusSource {
    /**
     * Created in the static block and registered with GeneratedMessageLite, so every parseFrom and
     * newBuilder overload starts from this one instance.
     */
    private static final ServiceConfig DEFAULT_INSTANCE;
    public static final int MODE_CASE_1 = 1;
    public static final int MODE_CASE_2 = 2;
    public static final int MODE_CASE_3 = 3;
    /**
     * Created lazily in dynamicMethod. It is volatile so the double-checked locking there
     * publishes a fully built parser.
     */
    private static volatile Parser<ServiceConfig> PARSER;
    private int bitField0;
    private Mode backoff;
    /**
     * Keeps the raw number rather than a ToggleState, so getConfig has to map any number that
     * forNumber does not know to ENUM_UNKNOWN.
     */
    private int policyValue = 1000;
    private VideoErrorInfo primary;

    static {
        ServiceConfig defaultInstance = new ServiceConfig();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ServiceConfig.class, defaultInstance);
    }

    private void clearBackoffField() {
        this.backoff = null;
        // -5 is ~4, so only the backoff bit is cleared; for example, a bitField0 of 7 becomes 3.
        this.bitField0 &= -5;
    }

    private void clearPolicyField() {
        // -2 is ~1, which clears the policy bit, and the value goes back to its initial 1000.
        this.bitField0 &= -2;
        this.policyValue = 1000;
    }

    private void clearPrimaryField() {
        this.primary = null;
        // -3 is ~2, which clears only the primary bit.
        this.bitField0 &= -3;
    }

    public static ServiceConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeBackoffField(Mode value) {
        // getClass is called only for its null check: a null argument throws NullPointerException
        // before any field changes.
        value.getClass();
        Mode mode = this.backoff;
        // When a non-default backoff is already present, the argument is merged into a copy of it,
        // and fields set in the argument win. Otherwise the argument replaces the field outright.
        if (mode != null && mode != Mode.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = Mode.newBuilder(mode);
            builder.mergeFrom(value);
            value = (Mode) builder.buildPartial();
        }
        this.backoff = value;
        this.bitField0 |= 4;
    }

    private void mergePrimaryField(VideoErrorInfo value) {
        value.getClass();
        VideoErrorInfo videoErrorInfo = this.primary;
        // Same merge rule as for backoff: the argument is merged only into a primary that is
        // present and not the default; otherwise it is stored directly.
        if (videoErrorInfo != null && videoErrorInfo != VideoErrorInfo.getDefaultInstanceRef()) {
            GeneratedMessageLite.Builder builder = VideoErrorInfo.newBuilder(videoErrorInfo);
            builder.mergeFrom(value);
            value = (VideoErrorInfo) builder.buildPartial();
        }
        this.primary = value;
        this.bitField0 |= 2;
    }

    public static SecondaryMessageBuilder newBuilder() {
        return (SecondaryMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Parser<ServiceConfig> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setBackoffField(Mode value) {
        value.getClass();
        this.backoff = value;
        this.bitField0 |= 4;
    }

    private void setPolicyField(ToggleState value) {
        // Only the number is kept; getConfig converts it back to a ToggleState.
        this.policyValue = value.getNumber();
        this.bitField0 |= 1;
    }

    private void setPrimaryField(VideoErrorInfo value) {
        value.getClass();
        this.primary = value;
        this.bitField0 |= 2;
    }

    @Override // unnamed.StatusSource
    public Mode getOptions() {
        Mode mode = this.backoff;
        // An unset backoff reads as Mode's default instance, never null. Use isReady to tell an
        // unset field from one set to the default.
        return mode == null ? Mode.getDefaultInstance() : mode;
    }

    @Override // unnamed.StatusSource
    public boolean isEnabled4() {
        return (this.bitField0 & 1) != 0;
    }

    @Override // unnamed.StatusSource
    public ToggleState getConfig() {
        ToggleState result = ToggleState.forNumber(this.policyValue);
        // A number that forNumber does not recognise comes back as ENUM_UNKNOWN instead of null.
        return result == null ? ToggleState.ENUM_UNKNOWN : result;
    }

    @Override // unnamed.StatusSource
    public boolean isActive() {
        return (this.bitField0 & 2) != 0;
    }

    @Override // unnamed.StatusSource
    public VideoErrorInfo getState() {
        VideoErrorInfo videoErrorInfo = this.primary;
        return videoErrorInfo == null ? VideoErrorInfo.getDefaultInstanceRef() : videoErrorInfo;
    }

    @Override // unnamed.StatusSource
    public boolean isReady() {
        return (this.bitField0 & 4) != 0;
    }

    @Override // unnamed.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // Dispatches on the MethodToInvoke ordinal. 0 reports the message as initialised, 2
        // supplies the field layout to the runtime, 3 and 4 create a blank message and a blank
        // builder, 5 returns the shared default instance and 6 returns the parser.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ToggleState.internalGetVerifier(), "", ""});
            case 3:
                return new ServiceConfig();
            case 4:
                return new SecondaryMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<ServiceConfig> parser = PARSER;
                // Double-checked locking: the unsynchronised read covers the usual case, and the
                // second read under the class lock stops two threads from both creating a parser.
                if (parser == null) {
                    synchronized (ServiceConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
    }

    public final void setBackoff(Mode value) {
        setBackoffField(value);
    }

    public final void setPolicy(ToggleState value) {
        setPolicyField(value);
    }

    public final void clearBackoff() {
        clearBackoffField();
    }

    public final void clearPolicy() {
        clearPolicyField();
    }

    public final void clearPrimary() {
        clearPrimaryField();
    }

    public final void mergeBackoff(Mode value) {
        mergeBackoffField(value);
    }

    public final void mergePrimary(VideoErrorInfo value) {
        mergePrimaryField(value);
    }

    public final void setPrimary(VideoErrorInfo value) {
        setPrimaryField(value);
    }

    public static ServiceConfig parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * Returns the same instance as getDefaultInstance.
     */
    public static ServiceConfig defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ServiceConfig parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ServiceConfig parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SecondaryMessageBuilder newBuilder(ServiceConfig prototype) {
        return (SecondaryMessageBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ServiceConfig parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ServiceConfig parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ServiceConfig parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ServiceConfig parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ServiceConfig parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages can
     * share one stream.
     */
    public static ServiceConfig parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ServiceConfig parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ServiceConfig parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ServiceConfig parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
