package unnamed;

public final class DefaultRequestHandler extends AbstractBuilder implements MessageOrBuilder {

    public DefaultRequestHandler() {
        super(null);
        throw null;
    }

    public DefaultRequestHandler(BuilderMarker playbackContext) {
        super(ProtoMessageLite.getDefaultInstance());
    }
}
