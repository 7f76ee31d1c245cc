package unnamed;

public final class EnvelopeMessage extends AbstractBuilder implements MessageOrBuilder {

    // Not meant to be called; always throws.
    public EnvelopeMessage() {
        super(null);
        throw null;
    }

    public EnvelopeMessage(BuilderMarker descriptor2) {
        super(ProtoEnvelope2.getDefaultInstance());
    }

}
