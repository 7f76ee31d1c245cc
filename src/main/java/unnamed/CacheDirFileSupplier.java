/*
 * Resolves the base directory from the source on each call and returns base/ocs/pmtd. For example,
 * a base of /data/cache gives /data/cache/ocs/pmtd. No file or directory is created.
 */
package unnamed;

import java.io.File;

public final class CacheDirFileSupplier implements Provider2 {
    public final DualTyped source;

    public CacheDirFileSupplier(DualTyped source) {
        this.source = source;
    }

    public static CacheDirFileSupplier of(DualTyped source) {
        return new CacheDirFileSupplier(source);
    }

    @Override
    public final Object get() {
        Object value = source.get();
        File base = (File) value;
        File dir = new File(base, "ocs");
        return new File(dir, "pmtd");
    }
}
