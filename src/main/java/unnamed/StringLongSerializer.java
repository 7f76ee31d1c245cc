/*
 * Serializes long values as decimal strings and parses them back; for example 42 is written as
 * "42".
 */
package unnamed;

import androidx.annotation.NonNull;

public final class StringLongSerializer implements DataSource2 {
    @NonNull
    public static final StringLongSerializer INSTANCE = new StringLongSerializer();
    @NonNull
    public static final AnnotationHolder2 DESCRIPTOR = DescriptorFactory.primitiveDescriptor("kotlinx.serialization.LongAsStringSerializer", ValueKind.LongKind.INSTANCE);

    @Override
    @NonNull
    public AnnotationHolder2 getPayload() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(ValueEncoder encoder, Object obj) {
        // Accepts any Number and narrows it with longValue.
        encodeLong(encoder, ((Number) obj).longValue());
    }

    @Override
    @NonNull
    public Long deserialize(@NonNull ValueDecoder decoder) {
        NullChecks.requireParameter(decoder, "decoder");
        // Non-numeric text makes Long.parseLong throw NumberFormatException.
        return Long.parseLong(decoder.readString());
    }

    public void encodeLong(@NonNull ValueEncoder encoder, long value) {
        NullChecks.requireParameter(encoder, "encoder");
        encoder.writeString(String.valueOf(value));
    }
}
