package unnamed;

public final class EmptyRequestHandler2 extends AbstractBuilder implements EmptyRequestHandler3 {
    // Not meant to be called; always fails
    public EmptyRequestHandler2() {
        super(null);
        throw null;
    }

    /**
     * Starts from the default SettingsProto2 instance.
     */
    public EmptyRequestHandler2(SettingsBuilderMarker marker) {
        super(SettingsProto2.getDefaultInstance());
    }
}
