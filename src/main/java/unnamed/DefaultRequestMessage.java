/*
 * A protobuf-lite builder, also exposed as MessageLiteOrBuilder, whose BuilderMarker constructor
 * starts from the default ProtoMessage15 instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DefaultRequestMessage extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public DefaultRequestMessage() {
        super(null);
        throw null;
    }

    public DefaultRequestMessage(BuilderMarker marker) {
        super(ProtoMessage15.getDefaultInstance());
    }
}
