package unnamed;

public final class EmptyMessage extends AbstractBuilder implements SettingsSource {

    public EmptyMessage() {
        super(null);
        if (true) {
            throw null;
        }
    }
    public EmptyMessage(byte[] marker) {
        super(BuiltMessage.getDefaultInstance());
    }
}
