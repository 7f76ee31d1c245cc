/*
 * Lite message builder whose one-argument constructor starts from DefaultMessage8's default
 * instance; the BuilderMarker passed in is not used.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ExtensionHolder2
extends GeneratedMessageLite.Builder
implements MessageLiteOrBuilder {
    public ExtensionHolder2() {
        super(null);
        throw null;
    }

    public ExtensionHolder2(BuilderMarker session2) {
        super(DefaultMessage8.getDefaultInstance());
    }
}
