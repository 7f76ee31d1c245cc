/*
 * Protobuf-lite builder for ConfigMessage10 that also acts as a SettingsSource; the no-arg
 * constructor always throws, so only the byte[] constructor yields an instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class BaseProtoMessage extends GeneratedMessageLite.Builder implements SettingsSource{
    public BaseProtoMessage() {
        super(null);
        throw null;
    }

    public BaseProtoMessage(byte[] marker) {
        super(ConfigMessage10.getDefaultInstance());
    }
}
