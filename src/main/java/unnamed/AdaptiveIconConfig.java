/*
 * Describes how an icon picks between a light and a dark color resource, using a mode number and a
 * function from Resources to Boolean that says whether to use dark. Companion factories fix the
 * mode: detect and detectWith give mode 0 with a detector (NightModeDetector by default), manual
 * gives mode 1 with a detector that always answers light, and singleColor gives mode 2 with one
 * color for both slots. getColor chooses by a caller-supplied flag, and getColorWithMode
 * additionally returns 0 for mode 0. The static methods on the outer class just delegate to the
 * shared DEFAULT companion.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.res.Resources;
import androidx.annotation.ColorRes;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;

public final class AdaptiveIconConfig {

    public final int darkColor;

    /**
     * Set only by the factories: 0 from detect and detectWith, 1 from manual, 2 from singleColor.
     */
    public final int mode;
    @NotNull
    public final Function1<Resources, Boolean> detectDarkMode;
    @NotNull
    public static final Companion DEFAULT = new Companion(null);
    public final int lightColor;

    /**
     * The marker argument is ignored; this overload forwards to the four-argument constructor, and
     * the factories call it passing null.
     */
    public AdaptiveIconConfig(int lightColor, int darkColor, int mode, Function1 detectDarkMode, DefaultConstructorMarker marker) {
        this(lightColor, darkColor, mode, detectDarkMode);
    }

    public AdaptiveIconConfig(int lightColor, int darkColor, int mode, Function1<? super Resources, Boolean> detectDarkMode) {
        this.lightColor = lightColor;
        this.darkColor = darkColor;
        this.mode = mode;
        // The cast narrows the wildcard parameter type to the field's declared
        // Function1<Resources, Boolean> type.
        this.detectDarkMode = (Function1<Resources, Boolean>) detectDarkMode;
    }

    public final int getDarkColor() {
        return this.darkColor;
    }

    public final int getMode() {
        return this.mode;
    }
    @NotNull
    public final Function1<Resources, Boolean> getDetectDarkMode() {
        return this.detectDarkMode;
    }

    /**
     * Example: manual(a, b).getColor(true) returns b, and getColor(false) returns a.
     */
    public final int getColor(boolean useDark) {
        return useDark ? this.darkColor : this.lightColor;
    }

    /**
     * Mode 0 yields 0 whatever the flag, so only manual and singleColor configs return a color id
     * here; singleColor(c) returns c for either flag.
     */
    public final int getColorWithMode(boolean useDark) {
        return this.mode == 0 ? 0 : this.getColor(useDark);
    }

    /**
     * Static shortcut that delegates to the DEFAULT companion; the three that follow do the same.
     */
    public static final @CompatibilityAnnotation @NotNull AdaptiveIconConfig manual(@ColorRes int lightColor, @ColorRes int darkColor) {
        return DEFAULT.manual(lightColor, darkColor);
    }

    public static final @CompatibilityAnnotation @Annotated @NotNull AdaptiveIconConfig detect(@ColorRes int lightColor, @ColorRes int darkColor) {
        return DEFAULT.detect(lightColor, darkColor);
    }

    public static final @CompatibilityAnnotation @Annotated @NotNull AdaptiveIconConfig detectWith(@ColorRes int lightColor, @ColorRes int darkColor, @NotNull Function1<? super Resources, Boolean> detectDarkMode) {
        return DEFAULT.detectWith(lightColor, darkColor, detectDarkMode);
    }

    public static final @CompatibilityAnnotation @NotNull AdaptiveIconConfig singleColor(@ColorRes int color) {
        return DEFAULT.singleColor(color);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        // Fills in the night-mode detector when bit 4 of the mask marks the argument as omitted.
        public static AdaptiveIconConfig detectWith$default(AdaptiveIconConfig.Companion companion, int lightColor, int darkColor, Function1 detector, int mask, Object unused) {
            if ((mask & 4) != 0) {
                detector = NightModeDetector.INSTANCE;
            }

            return companion.detectWith(lightColor, darkColor, detector);
        }

        public final @CompatibilityAnnotation @Annotated @NotNull AdaptiveIconConfig detect(@ColorRes int lightColor, @ColorRes int darkColor) {
            // Passing null with mask 4 makes detectWith$default substitute NightModeDetector, so
            // dark follows the system night mode.
            return detectWith$default(this, lightColor, darkColor, null, 4, null);
        }

        public final @CompatibilityAnnotation @Annotated @NotNull AdaptiveIconConfig detectWith(@ColorRes int lightColor, @ColorRes int darkColor, @NotNull Function1<? super Resources, Boolean> detectDarkMode) {
            // Throws at once on a null detector, before any config is built.
            Intrinsics.checkNotNullParameter(detectDarkMode, "detectDarkMode");
            return new AdaptiveIconConfig(lightColor, darkColor, 0, detectDarkMode, null);
        }

        public final @CompatibilityAnnotation @NotNull AdaptiveIconConfig singleColor(@ColorRes int color) {
            // Both slots hold the same color, so the flag passed to getColor makes no difference
            // here.
            return new AdaptiveIconConfig(color, color, 2, AlwaysDarkDetector.INSTANCE, null);
        }

        public final @CompatibilityAnnotation @NotNull AdaptiveIconConfig manual(@ColorRes int lightColor, @ColorRes int darkColor) {
            // Mode 1, with a detector that always answers false.
            return new AdaptiveIconConfig(lightColor, darkColor, 1, AlwaysLightDetector.INSTANCE, null);
        }
    }
}
