/*
 * Protobuf lite builder bound to ProtoMessage27's default instance; only the constructor taking a
 * BuilderMarker yields a usable builder.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CompositeHolder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    // always throws
    public CompositeHolder() {
        super(null);
        throw null;
    }

    @SuppressWarnings({"unsafe"})
    public CompositeHolder(BuilderMarker marker) {
        super(ProtoMessage27.getDefaultInstance());
    }
}
