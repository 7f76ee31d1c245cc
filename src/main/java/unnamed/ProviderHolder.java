/*
 * Holds a process-wide ExecutorFactory that can be replaced; the field is volatile so other
 * threads see a replacement.
 */
package unnamed;

public final class ProviderHolder {
    public static final ExecutorFactory DEFAULT_PROVIDER = new DefaultProvider(null);
    public static volatile ExecutorFactory provider = DEFAULT_PROVIDER;

    public static ExecutorFactory getProvider() {
        return provider;
    }
}
