package unnamed;

public final class BaseProtoMessage extends AbstractBuilder implements SettingsSource{
    public BaseProtoMessage() {
        super(null);
        throw null;
    }

    public BaseProtoMessage(byte[] marker) {
        super(ConfigMessage10.getDefaultInstance());
    }
}
