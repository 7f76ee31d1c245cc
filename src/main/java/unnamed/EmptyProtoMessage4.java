/*
 * Protobuf-lite builder whose byte array constructor starts from ProtoMessage4's default instance
 * without reading the array.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class EmptyProtoMessage4 extends GeneratedMessageLite.Builder implements SettingsSource {
    public EmptyProtoMessage4() {
        super(null);
        throw null;
    }

    public EmptyProtoMessage4(byte[] bArr) {
        super(ProtoMessage4.defaultInstance());
    }
}
