package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ByteBackedHolderA extends GeneratedMessageLite.Builder implements SettingsSource {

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
