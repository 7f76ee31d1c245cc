/*
 * Protobuf lite builder for DispatcherMessage; the constructor taking a BuilderMarker starts from
 * the message's default instance, while the no-argument constructor throws.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DispatcherHolder2 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    // Not meant to be used; always fails.
    public DispatcherHolder2() {
        super(null);
        throw null;
    }

    public DispatcherHolder2(BuilderMarker marker) {
        super(DispatcherMessage.defaultInstance());
    }
}
