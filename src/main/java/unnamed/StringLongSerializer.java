package unnamed;

/**
 * Writes a long as its decimal string and reads it back. For example, 42 becomes "42".
 */
public final class StringLongSerializer implements DataSource2 {
    @NeverNull
    public static final StringLongSerializer INSTANCE = new StringLongSerializer();
    @NeverNull
    public static final AnnotationHolder2 DESCRIPTOR = DescriptorFactory.primitiveDescriptor("kotlinx.serialization.LongAsStringSerializer", ValueKind.LongKind.INSTANCE);

    @Override
    @NeverNull
    public AnnotationHolder2 getPayload() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(ValueEncoder encoder, Object obj) {
        // Any Number is accepted and converted with longValue, so 3.9 becomes 3.
        encodeLong(encoder, ((Number) obj).longValue());
    }

    @Override
    @NeverNull
    public Long deserialize(@NeverNull ValueDecoder decoder) {
        NullChecks.requireParameter(decoder, "decoder");
        // Text that is not numeric throws NumberFormatException.
        return Long.parseLong(decoder.readString());
    }

    public void encodeLong(@NeverNull ValueEncoder encoder, long value) {
        NullChecks.requireParameter(encoder, "encoder");
        encoder.writeString(String.valueOf(value));
    }
}
