package unnamed;

public final class EmptyProtoMessage4 extends AbstractBuilder implements SettingsSource {
    public EmptyProtoMessage4() {
        super(null);
        throw null;
    }

    public EmptyProtoMessage4(byte[] bArr) {
        super(ProtoMessage4.defaultInstance());
    }
}
