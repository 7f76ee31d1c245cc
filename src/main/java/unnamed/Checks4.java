/*
 * Holds a shared PlatformSupport default and two helpers: a version check delegated to
 * LanguageVersion.CURRENT, and a cast that explains failures caused by a class-loader mismatch.
 */
package unnamed;

import kotlin.SinceKotlin;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class Checks4 {

    @NotNull
    @FieldMarker
    public static final PlatformSupport DEFAULT = new DefaultPlatformSupport();

    @ApiMarker
    @SinceKotlin(version = "1.2")
    public static final boolean isInRange(int index, int j, int k) {
        return LanguageVersion.CURRENT.isAtLeast(index, j, k);
    }

    @ExperimentalMarker
    public static final <T> T checkedCast(Object obj) throws ClassNotFoundException {
        try {
            Intrinsics.reifiedOperationMarker(1, "T");
            return (T) obj;
        } catch (ClassCastException e) {
            // On a failed cast, differing class loaders between the instance and Object are
            // reported as ClassNotFoundException naming both loaders, with the original exception
            // as cause; matching loaders rethrow the ClassCastException unchanged.
            ClassLoader classLoader = obj.getClass().getClassLoader();
            Intrinsics.reifiedOperationMarker(4, "T");
            ClassLoader classLoader2 = Object.class.getClassLoader();
            if (!Intrinsics.areEqual(classLoader, classLoader2)) {
                throw new ClassNotFoundException("Instance class was loaded from a different classloader: " + classLoader + ", base type classloader: " + classLoader2, e);
            }
            throw e;
        }
    }
}
