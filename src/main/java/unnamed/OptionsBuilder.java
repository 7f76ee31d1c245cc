package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

public final class OptionsBuilder
extends GeneratedMessageLite.Builder
implements SettingsSource {
    // Not meant to be used; always fails.
    public OptionsBuilder() {
        super(null);
        throw null;
    }

    /**
     * The byte array is ignored; the builder always starts from OptionsMessage's default instance.
     */
    public OptionsBuilder(byte[] instance) {
        super(OptionsMessage.getDefaultInstance());
    }

    public final OptionsBuilder setAttributes(ByteString attributeBundle) {
        // copyOnWrite runs before every write to instance; new setters should keep that order.
        this.copyOnWrite();
        ((OptionsMessage)this.instance).setAttributes(attributeBundle);
        return this;
    }

    public final OptionsBuilder setRules(RuleSet rules) {
        this.copyOnWrite();
        ((OptionsMessage)this.instance).setRules(rules);
        return this;
    }
}
