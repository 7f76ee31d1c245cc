/*
 * Protobuf lite builder for ProtoMessage2 that starts from its default instance and adds no
 * setters of its own.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoMessageBuilder2 extends GeneratedMessageLite.Builder implements SettingsSource {
    public ProtoMessageBuilder2() {
        // This constructor always fails.
        super(null);
        if (true) {
            throw null;
        }
    }

    public ProtoMessageBuilder2(byte[] bArr) {
        super(ProtoMessage2.getDefaultInstance());
    }
}
