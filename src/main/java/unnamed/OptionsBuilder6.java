/*
 * Protobuf-lite builder for ProtoMessage29 that sets a sub-message and an int value through
 * chained calls; the byte-array constructor ignores its argument.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class OptionsBuilder6 extends GeneratedMessageLite.Builder
        implements SettingsSource {

    // Not meant to be used; always throws.
    public OptionsBuilder6() {
        super(null);
        throw null;
    }

    public final OptionsBuilder6 withOptions(ProtoMessage defaultInstance) {
        // copyOnWrite runs before each change so the builder edits its own copy of the message,
        // not a shared instance.
        copyOnWrite();
        ((ProtoMessage29)this.instance).setSub(defaultInstance);
        return this;
    }

    public final OptionsBuilder6 withCount(int count) {
        copyOnWrite();
        ((ProtoMessage29)this.instance).setValue(count);
        return this;
    }

    public OptionsBuilder6(byte[] arr) {
        super(ProtoMessage29.getDefaultInstance2());
    }
}
