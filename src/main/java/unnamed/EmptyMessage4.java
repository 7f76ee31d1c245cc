/*
 * Protobuf-lite builder over Message4Proto. Only the constructor that takes a BuilderMarker can
 * complete.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyMessage4 extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public EmptyMessage4() {
        super(null);
        // Construction without an argument always fails.
        throw null;
    }

    /**
     * The marker is not used; it only selects this constructor, which starts from Message4Proto's
     * default instance.
     */
    public EmptyMessage4(BuilderMarker ContextPlaybackContext) {
        super(Message4Proto.getDefaultInstance());
    }
}
