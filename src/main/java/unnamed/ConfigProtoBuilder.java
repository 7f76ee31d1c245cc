package unnamed;

public final class ConfigProtoBuilder extends AbstractBuilder implements SettingsSource {
    public ConfigProtoBuilder() {
        super(null);
        throw null;
    }

    public ConfigProtoBuilder(byte[] bArr) {
        super(ConfigProto.getDefaultInstance());
    }
}
