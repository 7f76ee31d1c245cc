/*
 * Protobuf-lite message builder whose usable constructor starts from ConfigMessage4's default
 * instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AdRequestHandler extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    // Always fails.
    public AdRequestHandler() {
        super(null);
        throw null;
    }

    /**
     * The request argument is neither stored nor read, so every builder made here begins from that
     * same default.
     */
    public AdRequestHandler(MessageBase request) {
        super(ConfigMessage4.defaultInstance());
    }
}
