/*
 * Parses a protobuf message from a stream and rejects it if required fields are missing. parse
 * wraps the stream in a CodedInput with a 4096-byte buffer and lets the subclass's
 * parsePartialFrom do the decoding. It then checks isInitialized and turns an incomplete message
 * into an InvalidProtocolBufferException, built by the message itself when it is an Internal3 and
 * by a MissingFieldsException2 otherwise.
 */
package unnamed;

import com.google.protobuf.MessageLite;

import java.io.InputStream;
import com.google.protobuf.Parser;
import com.google.protobuf.InvalidProtocolBufferException;

public abstract class AbstractParser implements Parser {
    // Reads only so that these classes get initialized.
    static {
        int i = ExtensionRegistry.ZERO;
        int i2 = ProtoRuntime.VERSION;
    }

    @Override // unnamed.Parser
    public final Object parse(InputStream inputStream, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
        CodedInput codedInput = CodedInput.newStreamInstance(inputStream, 4096);
        MessageLite message = (MessageLite) parsePartialFrom(codedInput, extensionRegistry);
        codedInput.setLastTag(0);
        // A null result from parsePartialFrom skips the required-field check and is returned as
        // null.
        if (message != null && !message.isInitialized()) {
            MissingFieldsException2 exception;
            if (!(message instanceof Internal3)) {
                if (message instanceof UnimplementedMessage) {
                    UnimplementedMessage unimplemented = (UnimplementedMessage) message;
                    throw null;
                }
                exception = new MissingFieldsException2(message);
            } else {
                exception = ((Internal3) message).newUninitializedMessageException();
            }
            throw exception.toInvalidProtocolBufferException();
        }
        return message;
    }
}
