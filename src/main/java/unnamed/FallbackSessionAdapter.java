/*
 * Protobuf lite builder for ProtoMessageDefault; only the BuilderMarker constructor is usable, and
 * it seeds the builder from the default instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FallbackSessionAdapter extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public FallbackSessionAdapter() {
        super(null);
        throw null;
    }

    public FallbackSessionAdapter(BuilderMarker session2) {
        super(ProtoMessageDefault.getDefaultInstance());
    }
}
