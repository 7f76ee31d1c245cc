/*
 * A protobuf-lite builder whose byte[] constructor ignores its argument and builds from
 * Defaults7's default instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PlaceholderMessage extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public PlaceholderMessage() {
        super(null);
        // construction through this constructor always fails
        throw null;
    }

    public PlaceholderMessage(byte[] unused) {
        super(Defaults7.getDefaultInstance());
    }
}
