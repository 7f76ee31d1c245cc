/*
 * Protobuf-lite builder whose usable constructor starts from the ProtoDefaults2 default instance;
 * the BuilderMarker argument only selects that constructor.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DefaultBuilder
        extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    // Not meant to be used; always throws.
    public DefaultBuilder() {
        super(null);
        throw null;
    }

    public DefaultBuilder(BuilderMarker ers) {
        super(ProtoDefaults2.getDefaultInstance());
    }
}
