/*
 * Holds one ProviderFactory14, created once when this class initializes.
 */
package unnamed;

public final class EmptyInstanceHolder {
    public static final ProviderFactory14 INSTANCE = new ProviderFactory14();
}
