package unnamed;

public final class NullOptionHolder extends AbstractBuilder implements MessageOrBuilder {
    public NullOptionHolder() {
        super(null);
        throw null;
    }

    public NullOptionHolder(byte[] marker) {
        super(RetryConfig2.getDefaultInstance());
    }
}
