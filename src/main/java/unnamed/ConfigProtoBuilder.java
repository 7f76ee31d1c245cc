/*
 * Raw protobuf-lite builder over ConfigProto. Its byte-array constructor ignores the array and
 * starts from ConfigProto's default instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ConfigProtoBuilder extends GeneratedMessageLite.Builder implements SettingsSource {
    public ConfigProtoBuilder() {
        super(null);
        throw null;
    }

    public ConfigProtoBuilder(byte[] bArr) {
        super(ConfigProto.getDefaultInstance());
    }
}
