/*
 * Protobuf lite builder whose usable constructor seeds itself from the ClientMessage default
 * instance. The no-argument constructor never completes normally.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ClientAdapter extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ClientAdapter() {
        super(null);
        // This constructor is not usable.
        throw null;
    }

    /**
     * The argument is ignored and serves only to pick this overload.
     */
    public ClientAdapter(BuilderMarker extensionRegistry) {
        super(ClientMessage.getDefaultInstance());
    }
}
