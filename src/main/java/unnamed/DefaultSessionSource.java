/*
 * Protobuf-lite builder that starts from ProtoMessage11's default instance. The BuilderMarker
 * constructor ignores its argument, and the no-argument constructor cannot succeed.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import java.util.Objects;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DefaultSessionSource extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public DefaultSessionSource() {
        // Always fails before the superclass is initialized.
        super(Objects.requireNonNull(null));
    }

    public DefaultSessionSource(BuilderMarker request) {
        super(ProtoMessage11.getDefaultInstance());
    }
}
