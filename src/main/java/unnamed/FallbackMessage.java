package unnamed;

public final class FallbackMessage extends AbstractBuilder implements MessageOrBuilder {
    public FallbackMessage() {
        super(null);
        throw null;
    }

    public FallbackMessage(PlaybackContext playbackContext) {
        super(DefaultMessage.getDefaultInstance());
    }
}
