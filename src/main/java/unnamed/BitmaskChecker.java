/*
 * Collects the names of members whose bits are set in a required mask but clear in a seen mask,
 * then throws an UnsatisfiedFlagsException carrying those names and the descriptor's name. The
 * array form reads each int as 32 consecutive member indices, so word i covers indices i*32 to
 * i*32+31. The single-int form covers indices 0 to 31. Names are looked up on the descriptor by
 * bit index.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import org.jetbrains.annotations.NotNull;

public final class BitmaskChecker {

    @Internal2
    public static final void throwIfMissingFlags(@NotNull int[] seenArray,
                                                 @NotNull int[] goldenMaskArray,
                                                 @NotNull AnnotationHolder2 descriptor) {
        Intrinsics.checkNotNullParameter(seenArray, "seenArray");
        Intrinsics.checkNotNullParameter(goldenMaskArray, "goldenMaskArray");
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");

        ArrayList<String> missingNames = new ArrayList<>();

        int n = goldenMaskArray.length;
        // Loops over goldenMaskArray's length, so seenArray must be at least as long or indexing
        // throws.
        for (int i = 0; i < n; i++) {
            // Keeps the bits that are required but not seen; golden 0b1011 with seen 0b0001 gives
            // 0b1010, which names indices 1 and 3.
            int missing = goldenMaskArray[i] & ~seenArray[i];

            if (missing != 0) {
                for (int j = 0; j < 32; j++) {
                    if ((missing & 1) != 0) {
                        // Word 1, bit 2 maps to member index 34.
                        missingNames.add(
                                descriptor.getMemberName(i * 32 + j));
                    }
                    // An unsigned shift keeps a set top bit from sign-extending into the lower
                    // bits.
                    missing >>>= 1;
                }
            }
        }

        // Reached on every call, even when no bits are missing, so the method never returns
        // normally.
        throw new UnsatisfiedFlagsException(missingNames, descriptor.getName());
    }

    @Internal2
    public static final void throwIfMissingFlag(int seenMask, int goldenMask,
                                                @NotNull AnnotationHolder2 descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        ArrayList<String> missingNames = new ArrayList<>();
        int missing = (~seenMask) & goldenMask;

        for (int j = 0; j < 32; j++) {
            if ((missing & 1) != 0) {
                missingNames.add(descriptor.getMemberName(j));
            }
            missing >>>= 1;
        }

        throw new UnsatisfiedFlagsException(missingNames, descriptor.getName());
    }
}
