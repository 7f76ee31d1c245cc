/*
 * Protobuf lite builder whose usable constructor starts from ProtoDefaults' default instance; the
 * no-argument form always throws.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DefaultTargetBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    // This form never completes.
    public DefaultTargetBuilder() {
        super(null);
        // throw null raises a NullPointerException.
        throw null;
    }

    /**
     * params is not read, so every builder starts from the same default.
     */
    public DefaultTargetBuilder(ProtoOptions params) {
        super(ProtoDefaults.getDefaultInstance());
    }
}
