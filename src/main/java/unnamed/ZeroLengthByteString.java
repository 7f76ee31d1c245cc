/*
 * A protobuf builder whose no-argument constructor always throws NullPointerException; the
 * byte-array constructor ignores its bytes and starts from Holder's default instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ZeroLengthByteString extends GeneratedMessageLite.Builder implements SettingsSource {

    public ZeroLengthByteString() {
        super(null);
        throw null;
    }

    public ZeroLengthByteString(byte[] bytes) {
        super(Holder.getDefaultInstance());
    }
}
