/*
 * Serializes a Uuid as its toString text and deserializes it by parsing the decoded string with
 * Uuid.Companion.parse. One shared instance and a descriptor naming kotlin.uuid.Uuid as a STRING
 * primitive are static fields, and getPayload returns that descriptor.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

@ApiMarker
@InternalMarker
public final class UuidSerializer implements DataSource2<Uuid> {

    @NotNull
    public static final UuidSerializer instance = new UuidSerializer();

    @NotNull
    public static final AnnotationHolder2 descriptor = new PrimitiveDescriptor("kotlin.uuid.Uuid", PrimitiveKind.STRING.INSTANCE);

    @Override
    @NotNull
    public AnnotationHolder2 getPayload() {
        return descriptor;
    }

    @Override
    @NotNull
    public Uuid deserialize(@NotNull ValueDecoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // Any exception from parse reaches the caller unchanged.
        return Uuid.Companion.parse(decoder.decodeString());
    }

    @Override
    public void serialize(@NotNull ValueEncoder encoder, @NotNull Uuid value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        encoder.encodeString(value.toString());
    }
}
