/*
 * Protobuf-lite builder that also serves as a SettingsSource; its byte-array constructor starts
 * from the PayloadProto default instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class PayloadProtoWrapper extends GeneratedMessageLite.Builder implements SettingsSource {
    public PayloadProtoWrapper() {
        super(null);
        throw null;
    }
    public PayloadProtoWrapper(byte[] bytes) {
        super(PayloadProto.getDefaultInstance());
    }
}
