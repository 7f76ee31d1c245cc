package unnamed;

public final class TrustedWebActivityCategories {

    // Intent category for Trusted Web Activities that support splash screens.
    public static final String SPLASH_SCREENS_V1_CATEGORY =
            "androidx.browser.trusted.category.TrustedWebActivitySplashScreensV1";
}
