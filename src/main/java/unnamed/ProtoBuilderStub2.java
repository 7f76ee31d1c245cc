/*
 * Builder for ProtoMessage23, starting from that message's default instance. The no-argument
 * constructor never returns normally.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoBuilderStub2 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public ProtoBuilderStub2() {
        super(null);
        throw null;
    }

    public ProtoBuilderStub2(SessionConfig ignored) {
        super(ProtoMessage23.getDefaultInstance());
    }
}
