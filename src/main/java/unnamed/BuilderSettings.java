package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Getters read the current instance directly.
 */
public final class BuilderSettings extends GeneratedMessageLite.Builder<SettingsRecord, BuilderSettings> implements FlagSource2 {

    @Override
    public boolean isEnabled() {
        return ((SettingsRecord) instance).isEnabled();
    }

    @Override
    public boolean isCached() {
        return ((SettingsRecord) instance).isCached();
    }

    @Override
    public boolean isReady() {
        return ((SettingsRecord) instance).isReady();
    }

    @Override
    public int getPriority() {
        return ((SettingsRecord) instance).getPriority();
    }

    /**
     * copyOnWrite precedes every mutation, so an instance shared with earlier builds is never
     * changed in place.
     */
    public BuilderSettings markAll() {
        copyOnWrite();
        ((SettingsRecord) instance).markAll();
        return this;
    }

    public BuilderSettings setEnabled(boolean z) {
        copyOnWrite();
        ((SettingsRecord) instance).setEnabled(z);
        return this;
    }

    public BuilderSettings setLimit(int i) {
        copyOnWrite();
        ((SettingsRecord) instance).setLimit(i);
        return this;
    }

    public BuilderSettings reset() {
        copyOnWrite();
        ((SettingsRecord) instance).reset();
        return this;
    }

    public BuilderSettings(byte[] bArr) {
        this();
    }

    public BuilderSettings() {
        super(SettingsRecord.getDefaultInstance());
    }
}
