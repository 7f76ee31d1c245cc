package unnamed;

import java.util.Objects;

public final class DefaultConfigMessage extends AbstractBuilder implements SettingsSource {
    public DefaultConfigMessage() {
        // Always fails before the superclass is initialized.
        super(Objects.requireNonNull(null));
    }

    public DefaultConfigMessage(byte[] unused) {
        super(SettingsMessage4.getDefaultInstance());
    }
}
