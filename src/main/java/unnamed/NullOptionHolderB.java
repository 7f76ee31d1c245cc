/*
 * Protobuf lite builder whose byte-array constructor seeds it with the message returned by
 * PrefsMessage.getDefaultInstanceCopy.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NullOptionHolderB extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public NullOptionHolderB() {
        super(null);
        throw null;
    }

    public NullOptionHolderB(byte[] marker) {
        super(PrefsMessage.getDefaultInstanceCopy());
    }
}
