/*
 * Database step that, unless the experiment is enabled, stores a settings message holding the
 * given version in the offline signal store.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class EnabledStoreWriter implements DatabaseFunction {
    public final StoreEnabled storePatchBinaryEventsExperiment;
    public final long version;

    public EnabledStoreWriter(StoreEnabled storePatchBinaryEventsExperiment, long version) {
        super();
        this.storePatchBinaryEventsExperiment = storePatchBinaryEventsExperiment;
        this.version = version;
    }

    @Override
    public final Object apply(Object object) {
        SQLiteDatabase database = (SQLiteDatabase)object;
        if(!this.storePatchBinaryEventsExperiment.isEnabled()) {
            long schedulerClientEventType3 = this.version;
            AudioSettingsBuilder builder = AdFormatSettings.newBuilder();
            builder.setValue(schedulerClientEventType3);
            // The version is serialized to bytes before any write, and the request counters are
            // incremented before the content is saved.
            byte[] bytes = ((AdFormatSettings)builder.build()).toByteArray();
            OfflineSignalStore.incrementRequestCounters(database, false, false);
            OfflineSignalStore.saveSerializedContent(database, schedulerClientEventType3, bytes);
        }

        return null;
    }
}
