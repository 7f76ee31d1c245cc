/*
 * Describes a kotlin.collections.LinkedHashMap type from the key and value descriptors it is
 * given, passing null as the final base-class argument.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Descriptor for LinkedHashMap types.
 */
public final class LinkedHashMapDesc extends AbstractMapDesc {
	public LinkedHashMapDesc(@NotNull TypeDescriptor keyDesc, @NotNull TypeDescriptor valueDesc) {
		Intrinsics.checkNotNullParameter(keyDesc, "keyDesc");
		Intrinsics.checkNotNullParameter(valueDesc, "valueDesc");
		// Both descriptors are null-checked before delegating, so a null argument fails here and
		// never reaches the base class.
		super("kotlin.collections.LinkedHashMap", keyDesc, valueDesc, null);
	}
}
