package unnamed;

public final class FallbackMessage extends AbstractMessage implements MessageOrBuilder {
    public FallbackMessage() {
        super(null);
        throw null;
    }

    public FallbackMessage(PlaybackContext playbackContext) {
        super(DefaultMessage.getDefaultInstance());
    }
}
