/*
 * Protobuf-lite builder for FlagMessage that also serves NetworkStatusInfo by reading the message
 * under construction; its setters write or clear a boolean flag and an int value under other
 * names.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class SettingsBuilder10 extends GeneratedMessageLite.Builder<FlagMessage, SettingsBuilder10> implements NetworkStatusInfo {
    public SettingsBuilder10() {
        super(FlagMessage.getDefaultValue());
    }

    @Override
    public boolean isSupported() {
        return this.instance.isSupported();
    }

    @Override
    public boolean isMetered() {
        return this.instance.isMetered();
    }

    @Override
    public boolean isRoaming() {
        return this.instance.isRoaming();
    }

    @Override
    public int getSignalStrength() {
        return this.instance.getSignalStrength();
    }

    public SettingsBuilder10 clearVisible() {
        // copyOnWrite must come before each mutation so an instance shared with an already built
        // message is copied rather than changed.
        copyOnWrite();
        this.instance.clearFlag();
        return this;
    }

    public SettingsBuilder10 setVisible(boolean isVisible) {
        copyOnWrite();
        this.instance.setFlag(isVisible);
        return this;
    }

    public SettingsBuilder10 setMode(int mode) {
        copyOnWrite();
        this.instance.setIntValue(mode);
        return this;
    }

    public SettingsBuilder10 reset() {
        copyOnWrite();
        this.instance.clearIntValue();
        return this;
    }

    /**
     * Delegates to the no-arg constructor, so it starts from the same default FlagMessage.
     */
    public SettingsBuilder10(byte[] scopedScimInfo) {
        this();
    }
}
