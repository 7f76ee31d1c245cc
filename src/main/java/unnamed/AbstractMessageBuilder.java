/*
 * Self-typed base for builders of a MessageLiteType; every concrete subclass must supply a clone
 * that returns a builder.
 */
package unnamed;

public abstract class AbstractMessageBuilder<MessageType extends MessageLiteType<MessageType, BuilderType>, BuilderType extends AbstractMessageBuilder<MessageType, BuilderType>> implements CopyableMessage {

    @Override
    public abstract AbstractMessageBuilder clone();

}
