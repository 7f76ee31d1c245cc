/*
 * Protobuf lite builder for ProtoEnvelope2: the BuilderMarker constructor starts it from
 * ProtoEnvelope2's shared default instance, and the no-argument constructor always throws.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EnvelopeMessage extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    // Not meant to be called; always throws.
    public EnvelopeMessage() {
        super(null);
        throw null;
    }

    public EnvelopeMessage(BuilderMarker descriptor2) {
        super(ProtoEnvelope2.getDefaultInstance());
    }

}
