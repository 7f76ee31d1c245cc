/*
 * Protobuf-lite builder whose usable constructor starts from ConfigMessage6's default instance;
 * the byte array argument is ignored.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class PlaceholderMessage2 extends GeneratedMessageLite.Builder implements SettingsSource {
    // Not meant to be called; always throws.
    public PlaceholderMessage2() {
        super(null);
        throw null;
    }

    public PlaceholderMessage2(byte[] marker) {
        super(ConfigMessage6.getDefaultInstance());
    }
}
