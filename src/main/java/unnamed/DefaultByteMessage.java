package unnamed;

public final class DefaultByteMessage extends AbstractBuilder implements SettingsSource {
    public DefaultByteMessage() {
        super(null);
        throw null;
    }

    public DefaultByteMessage(byte[] bytes) {
        super(ZoneInfo.getDefaultInstance());
    }
}
