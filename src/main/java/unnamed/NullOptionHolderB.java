package unnamed;

public final class NullOptionHolderB extends AbstractBuilder implements MessageOrBuilder2 {
    public NullOptionHolderB() {
        super(null);
        throw null;
    }

    public NullOptionHolderB(byte[] marker) {
        super(PrefsMessage.getDefaultInstanceCopy());
    }
}
