package unnamed;

public final class FallbackSessionAdapter extends AbstractBuilder implements BuilderContract {
    /**
     * Always throws NullPointerException; only the session constructor builds an instance.
     */
    public FallbackSessionAdapter() {
        super(null);
        throw null;
    }

    public FallbackSessionAdapter(Session2 session2) {
        super(ProtoMessageDefault.getDefaultInstance());
    }
}
