/*
 * Protobuf-lite builder for SettingsRecord that exposes the record's read accessors and forwards
 * each mutator to the current instance after copyOnWrite. Reads go straight to the instance
 * without copying.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class BuilderSettings extends GeneratedMessageLite.Builder<SettingsRecord, BuilderSettings> implements FlagSource2 {

    @Override
    public boolean isEnabled() {
        return instance.isEnabled();
    }

    @Override
    public boolean isCached() {
        return instance.isCached();
    }

    @Override
    public boolean isReady() {
        return instance.isReady();
    }

    @Override
    public int getPriority() {
        return instance.getPriority();
    }

    public BuilderSettings markAll() {
        // copyOnWrite must precede each mutation so that a message already handed out by build is
        // not changed underneath its holder.
        copyOnWrite();
        instance.markAll();
        return this;
    }

    public BuilderSettings setEnabled(boolean z) {
        copyOnWrite();
        instance.setEnabled(z);
        return this;
    }

    public BuilderSettings setLimit(int i) {
        copyOnWrite();
        instance.setLimit(i);
        return this;
    }

    public BuilderSettings reset() {
        copyOnWrite();
        instance.reset();
        return this;
    }

    public BuilderSettings(byte[] bArr) {
        this();
    }

    public BuilderSettings() {
        // Starts from the record's default instance.
        super(SettingsRecord.getDefaultInstance());
    }
}
