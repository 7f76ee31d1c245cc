/*
 * Callable that waits for the config's future, if there is one, and then records the config's
 * internal value into the recorder while holding the recorder's lock. A ProtoParseException2 or
 * NullPointerException during recording skips the record, and call returns null in every path that
 * completes.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class DeferredSyncTask implements Callable {
    public final MessageRecorder target;
    public final Config source;

    public DeferredSyncTask(final Config config, final MessageRecorder recorder) {
        target = recorder;
        source = config;
    }

    @Override
    public final Object call() throws Exception {
        // get() blocks until the future completes and rethrows its failure, so recording never
        // runs ahead of it.
        if (source.getFuture() != null) {
            source.getFuture().get();
        }
        final Internal3 internal = source.getInternal();
        if (internal != null) {
            try {
                final Recorder ext = target;
                // Locking the recorder orders this record call with other code that synchronizes
                // on the same object.
                synchronized (ext) {
                    ext.record(internal.getValue(),
                            ExtensionRegistry.getEmptyRegistry());
                }
            } catch (ProtoParseException2 | NullPointerException ignored) {
            }
        }
        return null;
    }
}
