package unnamed;

import com.google.protobuf.GeneratedMessageLite;


public final class ByteBackedEntry extends GeneratedMessageLite.Builder implements SettingsSource {
    // Not meant to be used; always fails.
    public ByteBackedEntry() {
        super(null);
        throw null;
    }

    /**
     * The bytes argument is ignored; every instance starts from Bytes.defaultInstance().
     */
    public ByteBackedEntry(byte[] bytes) {
        super(Bytes.defaultInstance());
    }
}
