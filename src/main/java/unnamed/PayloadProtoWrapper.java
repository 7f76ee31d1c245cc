package unnamed;

public final class PayloadProtoWrapper extends AbstractBuilder implements SettingsSource {
    public PayloadProtoWrapper() {
        super(null);
        throw null;
    }
    public PayloadProtoWrapper(byte[] bytes) {
        super(PayloadProto.getDefaultInstance());
    }
}
