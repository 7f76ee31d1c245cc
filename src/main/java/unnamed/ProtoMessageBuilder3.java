/*
 * The builder that ProtoMessage30 returns for its new-builder case.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoMessageBuilder3 extends GeneratedMessageLite.Builder
    implements MessageLiteOrBuilder {

    // This constructor is never meant to complete.
    public ProtoMessageBuilder3() {
        super(null);
        throw null;
    }

    public ProtoMessageBuilder3(BuilderMarker marker) {
        // Seeds the base builder with ProtoMessage30's registered default instance.
        super(ProtoMessage30.getDefaultInstance());
    }
}
