/*
 * Progress listener that attaches the same stored request params to the sink on every progress
 * change.
 */
package unnamed;

public final class SettingsApplier2 implements ProgressListener3 {

    public final AdRequestParams settings;


    public SettingsApplier2(AdRequestParams params) {
        this.settings = params;
    }

    @Override
    public final void onProgressChanged(ListenerSink sink) {
        sink.attach(this.settings);
    }
}
