package unnamed;

import android.os.Bundle;

@SourceDebugInfo("SMAP\nSavedState.android.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SavedState.android.kt\nandroidx/savedstate/SavedStateKt__SavedState_androidKt$savedState$1\n*L\n1#1,47:1\n*E\n")
public final class EmptyStateConfigurator implements ActionBlock {
    public static final EmptyStateConfigurator INSTANCE = new EmptyStateConfigurator();

    public final void applyEmptyState(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "<this>");
    }

    @Override
    public Object invoke(Object obj) {
        applyEmptyState(((SavedStateWriter) obj).getBundle());
        return UnitSingleton.instance;
    }
}
