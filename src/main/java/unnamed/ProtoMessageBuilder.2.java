package unnamed;

public final class ProtoMessageBuilder extends ProtoBuilderBase
    implements MessageOrBuilder {

    // This constructor is never meant to complete.
    public ProtoMessageBuilder() {
        super(null);
        throw null;
    }

    public ProtoMessageBuilder(AccessMarker marker) {
        super(ProtoMessage.getDefaultInstance());
    }
}
