package unnamed;

public final class BytesProtoWrapper extends AbstractBuilder implements SettingsSource {
    public BytesProtoWrapper() {
        super(null);
        throw null;
    }
    public BytesProtoWrapper(byte[] bytes) {
        super(ConfigMessage13.getDefaultInstance());
    }
}
