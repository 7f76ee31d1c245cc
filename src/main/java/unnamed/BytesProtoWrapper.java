/*
 * Protobuf-lite builder that also serves as a SettingsSource; its byte-array constructor starts
 * from the ConfigMessage13 default instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class BytesProtoWrapper extends GeneratedMessageLite.Builder implements SettingsSource {
    public BytesProtoWrapper() {
        super(null);
        throw null;
    }
    public BytesProtoWrapper(byte[] bytes) {
        super(ConfigMessage13.getDefaultInstance());
    }
}
