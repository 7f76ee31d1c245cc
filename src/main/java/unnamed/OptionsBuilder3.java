/*
 * Protobuf-lite builder for ConfigMessage8 that starts from its default instance. Each append
 * method calls copyOnWrite before changing the instance and returns this, so calls can be chained.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OptionsBuilder3 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public OptionsBuilder3() {
        super(null);
        throw null;
    }
    public OptionsBuilder3(BuilderMarker token) {
        super(ConfigMessage8.getDefaultInstance());
    }
    public final OptionsBuilder3 appendString(String str) {
        // copyOnWrite must come before the write; without it the change would reach the instance
        // that messages already built from this builder share.
        copyOnWrite();
        ConfigMessage8.addItem((ConfigMessage8) instance, str);
        return this;
    }
    public final OptionsBuilder3 appendOther(String str) {
        copyOnWrite();
        ConfigMessage8.setLabel((ConfigMessage8) instance, str);
        return this;
    }
    public final OptionsBuilder3 appendExtra(ExtraInfo extraInfo) {
        copyOnWrite();
        ConfigMessage8.setExtra((ConfigMessage8) instance, extraInfo);
        return this;
    }
    public final OptionsBuilder3 appendConfig(ConfigInfo configInfo) {
        copyOnWrite();
        ConfigMessage8.setConfig((ConfigMessage8) instance, configInfo);
        return this;
    }
    public final OptionsBuilder3 appendTarget(TargetInfo targetInfo) {
        copyOnWrite();
        ConfigMessage8.setTarget((ConfigMessage8) instance, targetInfo);
        return this;
    }
    public final OptionsBuilder3 appendSettings(SettingsInfo settingsInfo) {
        copyOnWrite();
        ConfigMessage8.setSettings((ConfigMessage8) instance, settingsInfo);
        return this;
    }
}
