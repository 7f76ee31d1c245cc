/*
 * Singleton no-op action that savedStateFromMap$default uses when no builder action is given. It
 * null-checks the Bundle behind the writer and changes nothing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nSavedState.android.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SavedState.android.kt\nandroidx/savedstate/SavedStateKt__SavedState_androidKt$savedState$1\n*L\n1#1,47:1\n*E\n")
public final class EmptyStateConfigurator implements Function1 {
    public static final EmptyStateConfigurator INSTANCE = new EmptyStateConfigurator();

    public final void applyEmptyState(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "<this>");
    }

    @Override
    public Object invoke(Object obj) {
        // Casting to SavedStateWriter fails for any other argument type. invoke always returns the
        // Unit singleton.
        applyEmptyState(((SavedStateWriter) obj).getSource());
        return UnitSingleton.instance;
    }
}
