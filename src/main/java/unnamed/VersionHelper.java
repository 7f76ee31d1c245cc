/*
 * Holds one empty static method, tagged as available since Kotlin 1.4; calling it has no effect.
 */
package unnamed;

import kotlin.SinceKotlin;

public final class VersionHelper {
    @SinceKotlin(version = "1.4")
    public static void markStable() {
    }

}
