package unnamed;

public final class DynamicMessageBuilder extends AbstractBuilder implements SettingsSource {

    // Not meant to be called; always throws.
    public DynamicMessageBuilder() {
        super(null);
        throw null;
    }

    public DynamicMessageBuilder(byte[] bArr) {
        super(EntryMessage.getDefaultInstance());
    }
}
