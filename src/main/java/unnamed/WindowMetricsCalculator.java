/*
 * Builds a window calculator from a backend chosen at runtime and passes it through a replaceable
 * decorator. getOrCreate asks createWindowBackend for a backend, wraps it with
 * WindowConfig.DEFAULT in a DecoratorContext and hands that to the current static decorator. The
 * decorator is EmptyDecorator until setOverridingDecorator replaces it, and resetDecorator
 * restores it. The backend is a WindowBackendImpl when a WindowLayoutComponent can be loaded, and
 * otherwise the extension fallback created from the context.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.window.extensions.layout.WindowLayoutComponent;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.annotation.RequiresApi;
import kotlin.jvm.internal.Intrinsics;

public interface WindowMetricsCalculator {
    @NonNull
    public static final Companion INSTANCE = Companion.INSTANCE;

    @NonNull
    DataSnapshot<DisplayFeatureInfo> getCurrentWindowMetrics(@NonNull Activity activity);

    public static final class Companion {
        @ExperimentalTopics
        public static final String TAG;
        public static final boolean DEBUG = false;
        public static final Companion INSTANCE = new Companion();
        @NonNull
        public static WindowDecorator decorator = EmptyDecorator.INSTANCE;

        static {
            // TAG is the simple name of the interface's Kotlin class and labels the debug log
            // below.
            String simpleName = ClassReflection.getKotlinClass(WindowMetricsCalculator.class).getSimpleName();
            TAG = simpleName;
        }

        @JvmMethodName(name = "getOrCreate")
        @RequiresApi
        @NonNull
        public final WindowMetricsCalculator getOrCreate(@NonNull Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return decorator.decorate(new DecoratorContext(WindowConfig.DEFAULT, createWindowBackend(context)));
        }
        @RequiresApi
        @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
        public final void setOverridingDecorator(@NonNull WindowDecorator windowDecorator) {
            Intrinsics.checkNotNullParameter(windowDecorator, "overridingDecorator");
            decorator = windowDecorator;
        }
        @RequiresApi
        @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
        public final void resetDecorator() {
            WindowDecorator windowDecorator = EmptyDecorator.INSTANCE;
            decorator = windowDecorator;
        }
        @NonNull
        public final ActivityLauncher createWindowBackend(@NonNull Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            ActivityLauncher activityLauncher = null;
            // Any Throwable thrown while loading the component, including linkage errors, is
            // caught so that creation falls through to the fallback.
            try {
                WindowLayoutComponent component = WindowExtensionsProvider.INSTANCE.getWindowLayoutComponent();
                if (component != null) {
                    activityLauncher = new WindowBackendImpl(component);
                }
            } catch (Throwable th) {
                if (DEBUG) {
                    Log.d(TAG, "Failed to load WindowExtensions");
                }
            }
            // A null component and a caught error both leave activityLauncher null, and either
            // case selects the fallback created from the context.
            return activityLauncher == null ? ExtensionsFallback.FACTORY.create(context) : activityLauncher;
        }
    }
}
