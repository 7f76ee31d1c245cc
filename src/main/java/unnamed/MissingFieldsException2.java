/*
 * Runtime exception for a message missing required fields. The message instance passed in is
 * ignored, and the text is fixed.
 */
package unnamed;

import com.google.protobuf.MessageLite;

public final class MissingFieldsException2 extends RuntimeException {

    public MissingFieldsException2(MessageLite defaultInstance) {
        super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
    }

    public final ProtoParseException2 toInvalidProtocolBufferException() {
        // Converts to a ProtoParseException2 that carries the same message text.
        return new ProtoParseException2(this.getMessage());
    }
}
