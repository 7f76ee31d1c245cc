package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ByteBackedHolderB extends GeneratedMessageLite.Builder implements SettingsSource {

    // Always fails; instances are made through the byte[] constructor.
    public ByteBackedHolderB() {
        super(null);
        throw null;
    }

    /**
     * Always built on the SecondaryMessage default instance.
     */
    public ByteBackedHolderB(byte[] bytes) {
        super(SecondaryMessage.getDefaultInstance());
    }
}
