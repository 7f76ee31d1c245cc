package unnamed;

public final class ByteBackedHolderA extends AbstractBuilder implements SettingsSource {

    // Always fails; instances are made through the byte[] constructor.
    public ByteBackedHolderA() {
        super(null);
        throw null;
    }

    /**
     * Always built on the ProtoMessage12 default instance.
     */
    public ByteBackedHolderA(byte[] bytes) {
        super(ProtoMessage12.getDefaultInstance());
    }
}
