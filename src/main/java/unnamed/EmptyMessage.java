/*
 * Protobuf lite builder whose byte-array constructor starts it from the BuiltMessage default
 * instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class EmptyMessage extends GeneratedMessageLite.Builder implements SettingsSource {

    public EmptyMessage() {
        super(null);
        if (true) {
            throw null;
        }
    }
    public EmptyMessage(byte[] marker) {
        super(BuiltMessage.getDefaultInstance());
    }
}
