package unnamed;

public final class DefaultRequestHandler extends AbstractBuilder implements MessageAccessor {

    public DefaultRequestHandler() {
        super(null);
        throw null;
    }

    public DefaultRequestHandler(PlaybackContext playbackContext) {
        super(ProtoMessageLite.getDefaultInstance());
    }
}
