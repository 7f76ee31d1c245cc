/*
 * Attaches and reads suppressed exceptions. It calls the Throwable methods directly when the
 * Android SDK level is at least 19 or unknown, and otherwise falls back to
 * SuppressionStrategyBase. The level is read once by reflection in SdkVersion's static initializer
 * and is shared by all instances.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.util.List;
import androidx.annotation.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.SourceDebugExtension;

public class SuppressedExceptionStrategy extends SuppressionStrategyBase {

    @Override
    public void addSuppressed(@NotNull Throwable cause, @NotNull Throwable exception) {
        if (isAtLeastSdk(19)) {
            cause.addSuppressed(exception);
        } else {
            super.addSuppressed(cause, exception);
        }
    }

    
    private final boolean isAtLeastSdk(int minSdkLevel) {
        Integer num = SuppressedExceptionStrategy.SdkVersion.sdkInt;
        // A null level, as happens off Android or when the lookup failed, counts as new enough.
        // For example, a level of 18 checked against a minimum of 19 returns false, so the
        // superclass path is used.
        return num == null || num >= minSdkLevel;
    }

    @NotNull
    @Override
    public List<Throwable> getSuppressed2(@NotNull Throwable exception) throws IllegalAccessException, InvocationTargetException {
        if (!isAtLeastSdk(19)) {
            return super.getSuppressed2(exception);
        }
        // getSuppressed returns an array, which is empty when nothing was added, and the array is
        // turned into a list.
        Throwable[] suppressed = exception.getSuppressed();
        return ArrayUtils.toList(suppressed);
    }

    @SourceDebugExtension("SMAP\nJDK7PlatformImplementations.kt\nKotlin\n*S Kotlin\n*F\n+ 1 JDK7PlatformImplementations.kt\nkotlin/internal/jdk7/JDK7PlatformImplementations$ReflectSdkVersion\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,38:1\n1#2:39\n*E\n")
    public static final class SdkVersion {
        @NotNull
        public static final SdkVersion INSTANCE = new SdkVersion();
        @Nullable
        @JvmField
        public static final Integer sdkInt;

        static {
            Integer num;
            try {
                // The class is looked up by name so that this code loads where android.os.Build is
                // absent; any throwable during the lookup leaves the level null.
                Class<?> buildCls = Class.forName("android.os.Build$VERSION");
                Object sdkIntObject = buildCls.getField("SDK_INT").get(null);
                if (sdkIntObject instanceof Integer) {
                    num = (Integer) sdkIntObject;
                } else {
                    num = null;
                }
            } catch (Throwable __) {
                num = null;
            }
            // Zero or negative levels are discarded as null, so isAtLeastSdk treats them like an
            // unknown platform.
            sdkInt = (num == null || num > 0) ? num : null;
        }
    }
}
