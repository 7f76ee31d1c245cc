/*
 * Provides a shared function object that returns false for any non-null Resources, so it always
 * reports light; manual pairs it with its two fixed colors.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import android.content.res.Resources;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;

public final class AlwaysLightDetector extends Lambda<Boolean> implements Function1<Resources, Boolean> {
    public static final AlwaysLightDetector INSTANCE = new AlwaysLightDetector();

    public AlwaysLightDetector() {
        // Arity 1 matches the single Resources argument taken by invoke.
        super(1);
    }

    @NotNull
    @Override
    public final Boolean invoke(@NotNull Resources resources) {
        Intrinsics.checkNotNullParameter(resources, "<anonymous parameter 0>");
        return false;
    }
}
