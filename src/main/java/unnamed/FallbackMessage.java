/*
 * Protobuf lite builder for DefaultMessage. The constructor that takes a BuilderMarker seeds the
 * builder with DefaultMessage's default instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FallbackMessage extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public FallbackMessage() {
        super(null);
        throw null;
    }

    public FallbackMessage(BuilderMarker playbackContext) {
        super(DefaultMessage.getDefaultInstance());
    }
}
