/*
 * Shared Callable that, on every call, reads the tag and flag from ServiceLocator's services and
 * wraps them in a new ClientFlagsBundleWriter. Values are therefore read at call time, not when
 * INSTANCE is created.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class SnapshotCallable implements Callable {

    public static final SnapshotCallable INSTANCE = new SnapshotCallable();

    @Override
    public final Object call() {
        final String tag = ServiceLocator.getServices().getTag();
        final String flag = ServiceLocator.getServices().getFlag();
        final ClientFlagsBundleWriter w = new ClientFlagsBundleWriter(tag, flag);
        return w;
    }
}
