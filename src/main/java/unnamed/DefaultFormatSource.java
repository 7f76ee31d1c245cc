/*
 * Protobuf-lite builder whose keyed constructor starts from the default FormatSourceMessage
 * instance; the key argument itself is never read.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import java.util.Objects;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DefaultFormatSource
    extends
    GeneratedMessageLite.Builder
    implements
    MessageLiteOrBuilder {
    public DefaultFormatSource() {
        // Always throws NullPointerException.
        super(Objects.requireNonNull((FormatSourceMessage) null));
    }

    public DefaultFormatSource(FormatSourceKey key) {
        super(FormatSourceMessage.getDefaultInstance());
    }
}
