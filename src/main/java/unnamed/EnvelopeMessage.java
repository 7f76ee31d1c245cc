package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public final class EnvelopeMessage extends AbstractBuilder implements MessageLiteOrBuilder {

    // Not meant to be called; always throws.
    public EnvelopeMessage() {
        super(null);
        throw null;
    }

    public EnvelopeMessage(BuilderMarker descriptor2) {
        super(ProtoEnvelope2.getDefaultInstance());
    }

}
