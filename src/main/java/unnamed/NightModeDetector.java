/*
 * Provides a shared function object that returns true when the given Resources' configuration has
 * night UI mode on, found by masking uiMode with UI_MODE_NIGHT_MASK and comparing the result to
 * UI_MODE_NIGHT_YES. AdaptiveIconConfig.detect uses it as its default detector.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import android.content.res.Configuration;
import android.content.res.Resources;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class NightModeDetector extends Lambda<Boolean> implements Function1<Resources, Boolean> {
    public static final NightModeDetector INSTANCE = new NightModeDetector();

    public NightModeDetector() {
        super(1);
    }

    @NotNull
    @Override
    public final Boolean invoke(@NotNull Resources resources) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        return (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
