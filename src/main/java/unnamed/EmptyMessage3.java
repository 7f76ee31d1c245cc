/*
 * Protobuf-lite builder that also implements SettingsSource; the byte-array constructor ignores
 * its argument and starts from DefaultMessage7's default instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class EmptyMessage3
        extends
        GeneratedMessageLite.Builder
        implements
        SettingsSource {
    public EmptyMessage3() {

        super(null);
        throw null;
    }

    public EmptyMessage3(final byte[] ignore) {

        super(DefaultMessage7.getDefaultInstance());
    }
}
