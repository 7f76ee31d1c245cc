/*
 * Protobuf-lite builder whose messages start from the ProtoMessageLite default instance when built
 * with a BuilderMarker.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DefaultRequestHandler extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public DefaultRequestHandler() {
        super(null);
        throw null;
    }

    public DefaultRequestHandler(BuilderMarker playbackContext) {
        super(ProtoMessageLite.getDefaultInstance());
    }
}
