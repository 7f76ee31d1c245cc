/*
 * A builder over the SettingsMessage7 default instance; the byte-array argument is ignored.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class SettingsMessage6 extends GeneratedMessageLite.Builder implements SettingsSource {
    // Not meant to be used; always fails.
    public SettingsMessage6() {
        super(null);
        throw null;
    }

    public SettingsMessage6(byte[] bArr) {
        super(SettingsMessage7.getDefaultInstance());
    }
}
