/*
 * Serializer for Long values. Decoding reads a long from the decoder, and encoding converts the
 * value to long and writes it. The descriptor reports the type as kotlin.Long with LONG kind.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

@ApiMarker
public final class LongSerializer implements DataSource2 {
    public static final @NotNull LongSerializer INSTANCE = new LongSerializer();
    public static final @NotNull AnnotationHolder2 descriptor;

    @Override
    @NotNull
    public Long deserialize(@NotNull Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        return decoder.decodeLong();
    }

    @Override
    @NotNull
    public AnnotationHolder2 getPayload() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // Any Number is accepted, so an Integer 5 is written as 5L; a value that is not a Number
        // throws ClassCastException.
        encodeLong(encoder, ((Number) value).longValue());
    }

    public void encodeLong(@NotNull Encoder encoder, long value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        encoder.encodeLong(value);
    }

    static {
        descriptor = new PrimitiveDescriptor("kotlin.Long", PrimitiveKind.LONG.INSTANCE);
    }
}
