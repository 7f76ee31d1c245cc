package unnamed;

public final class ExtensionHolder2
extends AbstractBuilder
implements MessageOrBuilder {
    public ExtensionHolder2() {
        super(null);
        throw null;
    }

    public ExtensionHolder2(BuilderMarker session2) {
        super(DefaultMessage8.getDefaultInstance());
    }
}
