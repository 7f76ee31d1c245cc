package unnamed;

public final class MessageBuilder3 extends AbstractBuilder implements MessageOrBuilder {

    // Not meant to be called; always fails.
    public MessageBuilder3() {
        super(null);
        throw null;
    }

    public MessageBuilder3(SessionConfig configurations) {
        super(ConfigMessage9.getDefaultInstance());
    }
}
