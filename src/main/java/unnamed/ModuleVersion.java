/*
 * Singleton version provider whose getVersion always returns the same fixed string.
 */
package unnamed;

public final class ModuleVersion implements VersionProvider {
    public static final ModuleVersion INSTANCE = new ModuleVersion();

    @Override
    public final Object getVersion() {
        return "a.1.5.2-google_20241009";
    }
}
