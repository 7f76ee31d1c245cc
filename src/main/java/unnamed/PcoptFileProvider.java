/*
 * Builds the path root/drgd/v/pcopt from the File returned by the wrapped provider on each get()
 * call; nothing is created on disk and no result is cached.
 */
package unnamed;

import java.io.File;

public final class PcoptFileProvider implements Provider2 {
    public final DualTyped rootProvider;

    public PcoptFileProvider(DualTyped rootProvider) {
        this.rootProvider = rootProvider;
    }

    public static PcoptFileProvider of(DualTyped root) {
        return new PcoptFileProvider(root);
    }

    @Override
    public final Object get() {
        File root = (File) rootProvider.get();
        File drgd = new File(root, "drgd");
        File v = new File(drgd, "v");
        return new File(v, "pcopt");
    }
}
