/*
 * Describes a set whose serial name is "kotlin.collections.LinkedHashSet", built on an element
 * descriptor.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class LinkedHashSetSerializer extends ElementDescBase {
    public LinkedHashSetSerializer(@NotNull AnnotationHolder2 elementDesc) {
        super(elementDesc, null);
        // This null check runs only after the super call has already received elementDesc.
        Intrinsics.checkNotNullParameter(elementDesc, "elementDesc");
    }

    @Override
    @NotNull
    public String serialName() {
        return "kotlin.collections.LinkedHashSet";
    }
}
