/*
 * Stub bodies: isIntrinsic rejects a null receiver and otherwise always throws
 * MissingImplementationError, while consume does nothing.
 */
package unnamed;

import kotlin.SinceKotlin;


public final class IntrinsicStubs {
    public static final boolean isIntrinsic(@NonNullReceiver ReferenceHandle<?> reference) {
        NullChecks.checkParameterNotNull(reference, "<this>");
        throw new MissingImplementationError("Implementation is intrinsic");
    }

    @InlineMarker
    @SinceKotlin(version = "1.2")
    public static void consume(ReferenceHandle reference) {
    }
}
