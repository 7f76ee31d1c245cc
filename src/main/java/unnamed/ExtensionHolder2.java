package unnamed;

public final class ExtensionHolder2
extends AbstractBuilder
implements MessageSource {
    public ExtensionHolder2() {
        super(null);
        throw null;
    }

    public ExtensionHolder2(Session2 session2) {
        super(DefaultMessage8.getDefaultInstance());
    }
}
