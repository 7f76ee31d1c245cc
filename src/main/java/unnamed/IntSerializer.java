/*
 * Singleton serializer for Int values. serialize unboxes any Number to int and writes it through
 * the encoder, and deserialize reads an int back. Both share one primitive descriptor built in the
 * static block.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

@ApiMarker1
public final class IntSerializer implements DataSource2 {
    @NotNull
    public static final IntSerializer INSTANCE = new IntSerializer();
    @NotNull
    public static final AnnotationHolder2 descriptor;

    @Override
    @NotNull
    public AnnotationHolder2 getPayload() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // Number.intValue truncates, so a Long 4294967297 is written as 1. A value that is not a
        // Number throws ClassCastException.
        this.encodeInt(encoder, ((Number)(value)).intValue());
    }

    @Override
    @NotNull
    public Integer deserialize(@NotNull Decoder decoder) {
        return decoder.decodeInt();
    }

    public void encodeInt(@NotNull Encoder encoder, int value) {
        encoder.encodeInt(value);
    }

    static {
        AnnotationHolder2 holder = new PrimitiveDescriptor("kotlin.Int", SerialKinds.INT.INSTANCE);
        descriptor = holder;
    }
}
