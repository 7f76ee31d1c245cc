/*
 * Holds one shared BannerTypeProvider, created when this class initializes.
 */
package unnamed;

public final class BannerTypeProviderHolder {
    public static final BannerTypeProvider instance = new BannerTypeProvider();
}
