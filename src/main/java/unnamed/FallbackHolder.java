/*
 * Protobuf lite builder whose message starts from ProtoOptions.getDefaultInstance() when it is
 * built from a SessionConfig.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FallbackHolder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public FallbackHolder() {
        super(null);
        throw null;
    }

    public FallbackHolder(SessionConfig sessionConfig) {
        super(ProtoOptions.getDefaultInstance());
    }
}
