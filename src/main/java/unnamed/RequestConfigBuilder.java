/*
 * Protobuf lite builder for ProtoConfig. Each with method writes one field on the builder's
 * instance and returns the builder, so calls can be chained.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

public final class RequestConfigBuilder extends GeneratedMessageLite.Builder implements SettingsSource {
    public RequestConfigBuilder() {
        super(null);
        throw null;
    }

    public final RequestConfigBuilder withFirstOption(ByteString value) {
        // Each setter first calls copyOnWrite before writing to the shared instance.
        copyOnWrite();
        ((ProtoConfig) instance).setName(value);
        return this;
    }

    public final RequestConfigBuilder withSecondOption(ByteString value) {
        copyOnWrite();
        ((ProtoConfig) instance).addItems(value);
        return this;
    }

    public final RequestConfigBuilder withMode(int value) {
        copyOnWrite();
        ((ProtoConfig) instance).setMode(value);
        return this;
    }

    public final RequestConfigBuilder withLimit(int value) {
        copyOnWrite();
        ((ProtoConfig) instance).setLevel(value);
        return this;
    }

    public RequestConfigBuilder(byte[] marker) {
        // Starts the builder from ProtoConfig's default instance, which copyOnWrite copies before
        // the first write.
        super(ProtoConfig.getDefaultInstance());
    }
}
