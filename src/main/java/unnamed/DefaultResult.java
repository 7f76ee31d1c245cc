package unnamed;

public final class DefaultResult extends AbstractBuilder implements PF2{
    public DefaultResult(byte[] size) {
        super(zI2.o000oo00());
    }

    public DefaultResult() {
        super(null);
        // This constructor always fails.
        throw null;
    }
}
