/*
 * Protobuf lite builder for ProtoMessageA2; only the BuilderMarker constructor is usable, and it
 * seeds the builder from the default instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FallbackAdapter extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public FallbackAdapter() {
        super(null);
        throw null;
    }

    public FallbackAdapter(BuilderMarker builderArgs2) {
        super(ProtoMessageA2.getDefaultInstance());
    }
}
