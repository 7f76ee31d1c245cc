package unnamed;

public final class DefaultRequestMessage extends AbstractBuilder implements MessageOrBuilder {
    public DefaultRequestMessage() {
        super(null);
        throw null;
    }

    public DefaultRequestMessage(BuilderMarker marker) {
        super(ProtoMessage15.getDefaultInstance());
    }
}
