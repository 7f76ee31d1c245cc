/*
 * Holds one shared DefaultProviderHolder as a static Factory instance.
 */
package unnamed;

public final class DefaultProviderHolder implements Factory {
    public static final Factory INSTANCE = new DefaultProviderHolder();
}
