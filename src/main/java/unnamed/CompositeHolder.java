package unnamed;

public final class CompositeHolder extends AbstractBuilder implements MessageOrBuilder {

    // always throws
    public CompositeHolder() {
        super(null);
        throw null;
    }

    @SuppressWarnings({"unsafe"})
    public CompositeHolder(BuilderMarker marker) {
        super(ProtoMessage27.getDefaultInstance());
    }
}
