/*
 * On each progress change, builds a fresh settings message from the stored enabled flag and mode
 * and hands it to the sink.
 */
package unnamed;

public final class SettingsProgressListener implements ProgressListener3 {
    public final boolean enabled;
    public final int mode;

    public SettingsProgressListener(final boolean enabled, final int mode) {
        super();
        this.enabled = enabled;
        this.mode = mode;
    }

    @Override
    public final void onProgressChanged(final ListenerSink sink) {
        int hostMarker = SettingsHost.initMarker;
        final BuilderSettings settingsBuilder = SettingsMessage.newBuilder();
        // Enabled is written only when it differs from the new builder's value; the limit is
        // always set.
        if (settingsBuilder.getEnabled() != enabled) {
            settingsBuilder.setEnabled(enabled);
        }
        settingsBuilder.setLimit(mode);
        sink.setSettings((SettingsMessage) settingsBuilder.build());
    }
}
