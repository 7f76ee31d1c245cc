package unnamed;

public final class FallbackAdapter extends AbstractBuilder implements BuilderContract {
    /**
     * Always throws NullPointerException; only the argument constructor builds an instance.
     */
    public FallbackAdapter() {
        super(null);
        throw null;
    }

    public FallbackAdapter(BuilderArgs2 builderArgs2) {
        super(ProtoMessageA2.getDefaultInstance());
    }
}
