package unnamed;

public interface CopyableMessage extends Cloneable, MessageOrBuilder {
    StreamHandler newBuilderForType();
}
