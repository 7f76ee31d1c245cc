/*
 * Protobuf-lite builder for a KeyInfo message. The byte[] constructor starts from KeyInfo's
 * default instance. Each setter calls copyOnWrite before changing the wrapped instance and returns
 * this for chaining. setTarget and setOptions both write the config, setTimeout writes the key id,
 * setCallback writes the status and setRetries writes the output prefix.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class SettingsBuilder
extends GeneratedMessageLite.Builder
implements SettingsSource {
    // Not meant to be used; always fails.
    public SettingsBuilder() {
        super(null);
        throw null;
    }

    public SettingsBuilder(byte[] instance) {
        super(KeyInfo.getDefaultInstance());
    }

    /**
     * Builds the KeyTarget first; because setOptions writes the same config field, whichever of
     * the two is called last wins.
     */
    public final SettingsBuilder setTarget(KeyTarget keySet) {
        // copyOnWrite comes before the write so the change lands in the builder's own copy, never
        // in a message already built or shared.
        this.copyOnWrite();
        ((KeyInfo)this.instance).setConfig((KeyTypeMessage) keySet.build());
        return this;
    }

    public final SettingsBuilder setOptions(KeyTypeMessage options) {
        this.copyOnWrite();
        ((KeyInfo)this.instance).setConfig(options);
        return this;
    }

    public final SettingsBuilder setTimeout(int connectionTimeout) {
        this.copyOnWrite();
        ((KeyInfo)this.instance).setKeyId(connectionTimeout);
        return this;
    }

    public final SettingsBuilder setCallback(OutputPrefixType2 resultCallbackRunnable) {
        this.copyOnWrite();
        ((KeyInfo)this.instance).setStatus(resultCallbackRunnable);
        return this;
    }

    public final SettingsBuilder setRetries(int maxRetries) {
        this.copyOnWrite();
        ((KeyInfo)this.instance).setOutputPrefix(maxRetries);
        return this;
    }
}
