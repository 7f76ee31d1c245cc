package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class EmptyProtoMessage6 extends GeneratedMessageLite.Builder implements SettingsSource {
    // Not meant to be used: always fails with a NullPointerException.
    public EmptyProtoMessage6() {
        super(null);
        throw null;
    }

    public EmptyProtoMessage6(byte[] unused) {
        super(EmptyMessage.getDefaultInstance());
    }
}
