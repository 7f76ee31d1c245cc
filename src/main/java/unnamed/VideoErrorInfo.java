/*
 * Protobuf-lite message holding one enum field, the VideoErrorCode, with a presence bit. A single
 * default instance registered at class load acts as prototype for builders, parsing and the lazily
 * created parser. dynamicMethod is the hook the protobuf runtime calls for schema info, new
 * instances, builders, the default instance and the parser. The setter, clearer and getter keep
 * the presence bit and the stored number in step.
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

public final class VideoErrorInfo extends GeneratedMessageLite<VideoErrorInfo, SettingsBuilder6> implements FeatureConfig {
    /**
     * Created and registered once in the static block. Every parseFrom and newBuilder call goes
     * through it.
     */
    private static final VideoErrorInfo DEFAULT_INSTANCE;
    /**
     * Volatile so that the double-checked creation in dynamicMethod publishes a fully built parser
     * to other threads.
     */
    private static volatile Parser<VideoErrorInfo> PARSER = null;
    public static final int STATE_FIELD_NUMBER = 1;
    /**
     * Bit 0 records whether the error code has been set explicitly, which isEnabled12 reports.
     */
    private int bitField0_;
    /**
     * Holds the enum's wire number rather than the enum, so numbers unknown to VideoErrorCode
     * survive parsing.
     */
    private int errorCode_;

    static {
        VideoErrorInfo defaultInstance = new VideoErrorInfo();
        DEFAULT_INSTANCE = defaultInstance;
        // Registration lets the protobuf runtime find the default instance by class, for example
        // when parsing nested or generic messages.
        GeneratedMessageLite.registerDefaultInstance(VideoErrorInfo.class, defaultInstance);
    }

    public static SettingsBuilder6 newBuilder() {
        return (SettingsBuilder6) DEFAULT_INSTANCE.createBuilder();
    }

    public static VideoErrorInfo parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static VideoErrorInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SettingsBuilder6 newBuilder(VideoErrorInfo prototype) {
        return (SettingsBuilder6) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<VideoErrorInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        // Dispatches on the ordinal of the requested operation
        switch (methodToInvoke.ordinal()) {
            // Per the protobuf-lite MethodToInvoke order, ordinal 0 asks for the memoized
            // initialization state. Returning 1 reports the message as always initialized, since
            // it has no required fields.
            case 0:
                return (byte) 1;
            case 2:
                // Builds the schema description from the default instance. VideoErrorCode's
                // verifier lets the runtime check enum numbers while parsing.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", VideoErrorCode.internalGetVerifier()});
            case 3:
                return new VideoErrorInfo();
            case 4:
                return new SettingsBuilder6(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the unlocked read skips synchronization once the parser
                // exists. The second read inside the lock stops two threads from each creating
                // one.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (VideoErrorInfo.class) {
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

    public static VideoErrorInfo parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static VideoErrorInfo getDefaultInstanceRef() {
        return DEFAULT_INSTANCE;
    }

    /**
     * -2 is all ones except bit 0, so this clears only the presence bit. For example, 0b11 becomes
     * 0b10. The stored number is then reset to 0.
     */
    private void clearErrorCodeField() {
        this.bitField0_ &= -2;
        this.errorCode_ = 0;
    }

    @Override // unnamed.FeatureConfig
    public boolean isEnabled12() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override // unnamed.FeatureConfig
    public VideoErrorCode getConfig() {
        // forNumber yields null for a number the enum does not define. That case is reported as
        // VIDEO_ERROR_CODE_UNSPECIFIED, so callers never get null.
        VideoErrorCode videoErrorCode = VideoErrorCode.forNumber(this.errorCode_);
        if (videoErrorCode == null) {
            return VideoErrorCode.VIDEO_ERROR_CODE_UNSPECIFIED;
        }
        return videoErrorCode;
    }

    public static VideoErrorInfo parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static VideoErrorInfo parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static VideoErrorInfo parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static VideoErrorInfo parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static VideoErrorInfo parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static VideoErrorInfo parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static VideoErrorInfo parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static VideoErrorInfo parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static VideoErrorInfo parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static VideoErrorInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public final void setErrorCode(VideoErrorCode videoErrorCode) {
        setErrorCodeValue(videoErrorCode);
    }

    public final void clearErrorCode() {
        clearErrorCodeField();
    }

    public final void setErrorCodeValue(VideoErrorCode videoErrorCode) {
        // Stores the number and then sets bit 0, so isEnabled12 turns true even if the number is
        // 0.
        this.errorCode_ = videoErrorCode.getNumber();
        this.bitField0_ |= 1;
    }
}
