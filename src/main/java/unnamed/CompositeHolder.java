package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public final class CompositeHolder extends AbstractBuilder implements MessageLiteOrBuilder {

    // always throws
    public CompositeHolder() {
        super(null);
        throw null;
    }

    @SuppressWarnings({"unsafe"})
    public CompositeHolder(BuilderMarker marker) {
        super(ProtoMessage27.getDefaultInstance());
    }
}
