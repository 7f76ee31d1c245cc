/*
 * Protobuf-lite builder that starts from SettingsMessage4's default instance. The byte-array
 * constructor does not use its argument.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import java.util.Objects;

public final class DefaultConfigMessage extends GeneratedMessageLite.Builder implements SettingsSource {
    public DefaultConfigMessage() {
        // Always fails before the superclass is initialized.
        super(Objects.requireNonNull(null));
    }

    public DefaultConfigMessage(byte[] unused) {
        super(SettingsMessage4.getDefaultInstance());
    }
}
