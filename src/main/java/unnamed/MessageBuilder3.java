/*
 * A builder whose usable constructor starts it from ConfigMessage9's shared default instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MessageBuilder3 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    // Not meant to be called; always fails.
    public MessageBuilder3() {
        super(null);
        throw null;
    }

    public MessageBuilder3(SessionConfig configurations) {
        super(ConfigMessage9.getDefaultInstance());
    }
}
