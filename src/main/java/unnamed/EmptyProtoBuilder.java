package unnamed;

public final class EmptyProtoBuilder extends AbstractBuilder implements BuilderContract {

    public EmptyProtoBuilder() {
        super(null);
        if (true) {
            throw null;
        }
    }

    public EmptyProtoBuilder(BuilderArgs2 builderArgs2) {
        super(BuilderDefaults.getDefaultInstance());
    }

}
