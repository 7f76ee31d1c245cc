/*
 * A protobuf-lite builder; the BuilderMarker constructor starts it from CoreRequestProto's default
 * instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CoreRequest extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public CoreRequest() {
        super(null);
        throw null;
    }

    public CoreRequest(final BuilderMarker marker) {
        super(CoreRequestProto.getDefaultInstance());
    }
}
