/*
 * Builder seeded with ProtoMessage.getDefaultInstance(); the byte-array constructor ignores its
 * argument, and the no-argument constructor never returns normally.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class DefaultMessage extends GeneratedMessageLite.Builder implements SettingsSource {
    public DefaultMessage() {
        super(null);
        throw null;
    }

    public DefaultMessage(byte[] bArr) {
        super(ProtoMessage.getDefaultInstance());
    }
}
