/*
 * Protobuf lite builder for a settings message. Each setter calls copyOnWrite before changing one
 * field of the instance, then returns the builder for chaining.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class SettingsBuilder3 extends GeneratedMessageLite.Builder implements SettingsSource {
    public SettingsBuilder3() {
        super(null);
        throw null;
    }

    public final SettingsBuilder3 setPriority(int priority) {
        copyOnWrite();
        ((SettingsMessage8) this.instance).setUnit(priority);
        return this;
    }

    public final SettingsBuilder3 setSettings(Type2 value) {
        copyOnWrite();
        ((SettingsMessage8) this.instance).setType(value);
        return this;
    }

    public final SettingsBuilder3 setLimit(int value) {
        copyOnWrite();
        ((SettingsMessage8) this.instance).setFormat(value);
        return this;
    }

    /**
     * The argument only selects this overload; the builder starts from the message's default
     * instance.
     */
    public SettingsBuilder3(byte[] marker) {
        super(SettingsMessage8.getDefaultInstance());
    }
}
