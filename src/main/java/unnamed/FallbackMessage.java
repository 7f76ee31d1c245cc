package unnamed;

public final class FallbackMessage extends AbstractBuilder implements MessageOrBuilder {
    public FallbackMessage() {
        super(null);
        throw null;
    }

    public FallbackMessage(BuilderMarker playbackContext) {
        super(DefaultMessage.getDefaultInstance());
    }
}
