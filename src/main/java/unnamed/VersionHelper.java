package unnamed;

public final class VersionHelper {
    /**
     * Empty body, so calling it has no effect.
     */
    @SinceVersion(version = "1.4")
    public static void markStable() {
    }

}
