/*
 * Protobuf lite builder for ConfigMessage12 whose setters each copy-on-write the wrapped message
 * and return the builder for chaining. Setter names differ from the fields they write: setSize
 * sets count, setName platform, setPath app version and setMode the source-id field.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SettingsBuilder9 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    // Always fails; instances are made through the marker constructor.
    public SettingsBuilder9() {
        super(null);
        throw null;
    }

    public final SettingsBuilder9 setSize(int value) {
        // copyOnWrite must run before mutating so a message already returned by build() is copied
        // rather than changed.
        copyOnWrite();
        ConfigMessage12.setCount((ConfigMessage12)this.instance, value);
        return this;
    }

    public final SettingsBuilder9 setName(String value) {
        copyOnWrite();
        ConfigMessage12.setPlatform((ConfigMessage12)this.instance, value);
        return this;
    }

    public final SettingsBuilder9 setPath(String value) {
        copyOnWrite();
        ConfigMessage12.setAppVersion((ConfigMessage12)this.instance, value);
        return this;
    }

    public final SettingsBuilder9 setMode(int value) {
        copyOnWrite();
        ConfigMessage12.setHasSourceId((ConfigMessage12)this.instance, value);
        return this;
    }

    /**
     * The working constructor: the builder starts from ConfigMessage12's default instance.
     */
    public SettingsBuilder9(BuilderMarker marker) {
        super(ConfigMessage12.getDefaultInstance());
    }
}
