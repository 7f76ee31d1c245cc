package unnamed;

public final class NullOptionHolderB extends AbstractBuilder implements MessageOrBuilder {
    public NullOptionHolderB() {
        super(null);
        throw null;
    }

    public NullOptionHolderB(byte[] marker) {
        super(PrefsMessage.getDefaultInstanceCopy());
    }
}
