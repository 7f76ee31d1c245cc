/*
 * Holds an immutable viewport configuration whose identity rests only on the builder's source. The
 * constructor sets both alpha bounds to null and all five flags to true. So equals compares only
 * source, and hashCode mixes source with those fixed values.
 */
package unnamed;

import androidx.annotation.Nullable;
import java.util.Objects;

public final class ViewportConfig {
    public static final ViewportConfig DEFAULT;

    public final boolean enabledE;
    public final boolean enabledD;
    public final boolean enabledC;
    public final boolean enabledB;
    public final boolean enabledA;
    public final @Nullable
    @ValueRange(from = 0.0, to = 1.0) Double maxAlpha;
    public final @Nullable
    @ValueRange(from = 0.0, to = 1.0) Double minAlpha;

    public final HashUtils source;

    static {
        ViewportConfigBuilder builder = new ViewportConfigBuilder();
        // DEFAULT is built once, at class load, from a fresh builder.
        DEFAULT = new ViewportConfig(builder);
    }

    public ViewportConfig(ViewportConfigBuilder builder) {
        source = builder.getSource();

        minAlpha = null;
        maxAlpha = null;

        enabledA = true;
        enabledB = true;
        enabledC = true;
        enabledD = true;
        enabledE = true;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (other instanceof ViewportConfig) {
            ViewportConfig config = (ViewportConfig) other;

            // Comparing only source stays consistent with hashCode, because every other field
            // holds the same value in every instance.
            return source.equals(config.source);
        }

        return false;
    }

    @Override
    public final int hashCode() {
        HashUtils sourceValue = this.source;
        Object[] objs = new Object[8];

        objs[0] = sourceValue;
        objs[1] = null;
        objs[2] = null;
        objs[3] = Boolean.TRUE;
        objs[4] = Boolean.TRUE;
        objs[5] = Boolean.TRUE;
        objs[6] = Boolean.TRUE;
        objs[7] = Boolean.TRUE;

        // Objects.hash over the array gives equal codes for equal sources, since the constant
        // entries affect every instance identically.
        return Objects.hash(objs);
    }
}
