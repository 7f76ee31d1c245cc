/*
 * Protobuf-lite builder with no fields of its own. The no-argument constructor always throws, so
 * usable instances come from the BuilderMarker constructor, seeded with the default message.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyProtoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public EmptyProtoBuilder() {
        super(null);
        if (true) {
            throw null;
        }
    }

    public EmptyProtoBuilder(BuilderMarker builderArgs2) {
        super(BuilderDefaults.getDefaultInstance());
    }

}
