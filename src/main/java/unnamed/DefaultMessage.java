package unnamed;

public final class DefaultMessage extends AbstractBuilder implements SettingsSource {
    public DefaultMessage() {
        super(null);
        throw null;
    }

    public DefaultMessage(byte[] bArr) {
        super(ProtoMessage.getDefaultInstance());
    }
}
