/*
 * Provides a shared function object that returns true for any non-null Resources, so it always
 * reports dark; singleColor pairs it with its single color.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import android.content.res.Resources;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;

public final class AlwaysDarkDetector extends Lambda<Boolean> implements Function1<Resources, Boolean> {
    public static final AlwaysDarkDetector INSTANCE = new AlwaysDarkDetector();

    public AlwaysDarkDetector() {
        // Arity 1 matches the single Resources argument taken by invoke.
        super(1);
    }

    @NotNull
    @Override
    public final Boolean invoke(@NotNull Resources it) {
        Intrinsics.checkNotNullParameter(it, "<anonymous parameter 0>");
        return true;
    }
}
