/*
 * Protobuf-lite builder for ConfigMessage5; only the byte-array constructor yields a usable
 * instance, and it ignores the bytes.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class EmptyMessage2 extends GeneratedMessageLite.Builder implements SettingsSource {
    // Not usable; always throws.
    public EmptyMessage2() {
        super(null);
        throw null;
    }

    public EmptyMessage2(byte[] data) {
        super(ConfigMessage5.getDefaultInstance());
    }
}
