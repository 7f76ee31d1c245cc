/*
 * Serializes Kotlin Short values through an Encoder and Decoder, with one shared instance and a
 * primitive descriptor named kotlin.Short.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

@ApiMarker
public final class ShortSerializer implements KSerializer {
    @NotNull
    public static final ShortSerializer INSTANCE = new ShortSerializer();
    @NotNull
    public static final AnnotationHolder2 descriptor = new PrimitiveDescriptor("kotlin.Short", PrimitiveKinds.SHORT.INSTANCE);

    @Override
    @NotNull
    public AnnotationHolder2 getPayload() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // Any Number is accepted and narrowed with shortValue, so 70000 is encoded as 4464; a
        // value that is not a Number throws ClassCastException.
        this.encodeShort(encoder, ((Number) value).shortValue());
    }

    @Override
    @NotNull
    public Short deserialize(@NotNull Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        return decoder.decodeShort();
    }

    public void encodeShort(@NotNull Encoder encoder, short value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        encoder.encodeShort(value);
    }
}
