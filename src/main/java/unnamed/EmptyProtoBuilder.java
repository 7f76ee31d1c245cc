package unnamed;

public final class EmptyProtoBuilder extends AbstractBuilder implements MessageOrBuilder {

    public EmptyProtoBuilder() {
        super(null);
        if (true) {
            throw null;
        }
    }

    public EmptyProtoBuilder(BuilderMarker builderArgs2) {
        super(BuilderDefaults.getDefaultInstance());
    }

}
