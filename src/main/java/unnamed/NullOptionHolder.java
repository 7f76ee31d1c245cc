/*
 * Protobuf lite builder whose byte-array constructor seeds it with RetryConfig2's default
 * instance, ready for field edits.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NullOptionHolder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public NullOptionHolder() {
        super(null);
        throw null;
    }

    public NullOptionHolder(byte[] marker) {
        super(RetryConfig2.getDefaultInstance());
    }
}
