/*
 * Protobuf-lite builder for EmptyProtoMessage. Its working constructor starts from the message's
 * default instance, and the class also acts as the message-or-builder view.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyMarker5 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public EmptyMarker5(final BuilderMarker builder) {
        super(EmptyProtoMessage.getDefaultInstance());
    }

    // Unusable constructor: always throws.
    public EmptyMarker5() {
        super(null);
        throw null;
    }

}
