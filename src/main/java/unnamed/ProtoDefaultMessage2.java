/*
 * A builder over the DefaultMessage6 default instance; only the BuilderMarker constructor works,
 * and it ignores its argument.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoDefaultMessage2 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    // Not meant to be used; always fails.
    public ProtoDefaultMessage2() {
        super(null);
        // throw null raises a NullPointerException.
        throw null;
    }

    public ProtoDefaultMessage2(BuilderMarker request) {
        super(DefaultMessage6.getDefaultInstance());
    }
}
