package unnamed;

public final class LiteDefaultInstance extends AbstractBuilder implements SettingsSource {
    // Not usable: construction always fails.
    public LiteDefaultInstance() {
        super(null);
        throw null;
    }

    public LiteDefaultInstance(byte[] marker) {
        super(DefaultInstances.getDefaultInstance());
    }
}
