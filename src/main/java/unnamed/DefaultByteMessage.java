/*
 * A protobuf-lite builder, usable as a SettingsSource, whose byte-array constructor starts from
 * the ZoneInfo default instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class DefaultByteMessage extends GeneratedMessageLite.Builder implements SettingsSource {
    public DefaultByteMessage() {
        super(null);
        throw null;
    }

    public DefaultByteMessage(byte[] bytes) {
        super(ZoneInfo.getDefaultInstance());
    }
}
