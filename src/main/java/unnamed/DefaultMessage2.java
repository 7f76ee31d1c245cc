/*
 * Builds on ProtoConfig2's default instance; the constructor with no arguments cannot succeed.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class DefaultMessage2 extends GeneratedMessageLite.Builder implements SettingsSource {

    public DefaultMessage2() {
        super(null);
        // Not meant to be called; always fails.
        throw null;
    }

    public DefaultMessage2(byte[] ignored) {
        // Seeds the builder with ProtoConfig2's shared default instance. The byte array only picks
        // this overload.
        super(ProtoConfig2.getDefaultInstance());
    }
}
