/*
 * Builder over the lite message runtime. Only the byte-array constructor completes, seeding the
 * builder from DefaultInstances.getDefaultInstance(); its argument is ignored.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class LiteDefaultInstance extends GeneratedMessageLite.Builder implements SettingsSource {
    // Not usable: construction always fails.
    public LiteDefaultInstance() {
        super(null);
        throw null;
    }

    public LiteDefaultInstance(byte[] marker) {
        super(DefaultInstances.getDefaultInstance());
    }
}
