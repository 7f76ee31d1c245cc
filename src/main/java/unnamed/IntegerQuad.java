/*
 * Mutable holder of four nullable Integer fields, each null until assigned.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class IntegerQuad {

    @Nullable
    public Integer first;

    @Nullable
    public Integer second;

    @Nullable
    public Integer third;

    @Nullable
    public Integer fourth;
}
