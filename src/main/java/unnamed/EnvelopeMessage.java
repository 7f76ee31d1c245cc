package unnamed;

public final class EnvelopeMessage extends AbstractBuilder implements EnvelopeSource {

    // Not meant to be called; always throws.
    public EnvelopeMessage() {
        super(null);
        throw null;
    }

    public EnvelopeMessage(Descriptor2 descriptor2) {
        super(ProtoEnvelope2.getDefaultInstance());
    }

}
