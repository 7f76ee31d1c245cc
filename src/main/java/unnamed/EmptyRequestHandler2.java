/*
 * Protobuf lite builder whose messages start from the SettingsProto2 default instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyRequestHandler2 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    // Not meant to be called; always fails
    public EmptyRequestHandler2() {
        super(null);
        throw null;
    }

    /**
     * The marker only picks this overload over the failing no-argument constructor.
     */
    public EmptyRequestHandler2(BuilderMarker marker) {
        super(SettingsProto2.getDefaultInstance());
    }
}
