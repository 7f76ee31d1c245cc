/*
 * A protobuf-lite builder whose byte-array constructor starts from the SettingsEntry default
 * instance, while the no-argument constructor throws before the builder exists.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ByteBackedMessage extends GeneratedMessageLite.Builder implements SettingsSource {
    public ByteBackedMessage() {
        super(unavailable());
    }

    public ByteBackedMessage(byte[] bytes) {
        super(SettingsEntry.getDefaultInstance());
    }

    // Always throws, so the no-argument constructor never completes.
    private static <T> T unavailable() {
        throw null;
    }
}
