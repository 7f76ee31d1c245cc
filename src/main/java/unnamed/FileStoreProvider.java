/*
 * Supplies a new FileStore on each get call, built from a File, a Preferences and a TraceLogger
 * drawn from three DualTyped suppliers. create is a static shortcut to the constructor.
 */
package unnamed;

import java.io.File;

public final class FileStoreProvider implements Provider2 {
    public final DualTyped fileProvider;
    public final DualTyped dataProvider;
    public final DualTyped keyProvider;

    public FileStoreProvider(DualTyped fileProvider, DualTyped dataProvider, DualTyped keyProvider) {
        this.fileProvider = fileProvider;
        this.dataProvider = dataProvider;
        this.keyProvider = keyProvider;
    }

    public static FileStoreProvider create(DualTyped fileProvider, DualTyped dataProvider, DualTyped keyProvider) {
        return new FileStoreProvider(fileProvider, dataProvider, keyProvider);
    }

    @Override
    public final Object get() {
        // The suppliers are queried again on every call. Each cast must match the constructor
        // parameter at its position, or get throws ClassCastException.
        return new FileStore(
            (File) this.fileProvider.get(),
            (Preferences) this.dataProvider.get(),
            (TraceLogger) this.keyProvider.get());
    }
}
