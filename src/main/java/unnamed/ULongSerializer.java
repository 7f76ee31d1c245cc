/*
 * Serializer for kotlin.ULong built on the long serializer. Encoding unboxes a LongValue to a raw
 * long and writes it through an inline encoder for the descriptor; decoding reads a long through
 * an inline decoder and boxes it again.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

@ApiMarker
public final class ULongSerializer
		implements DataSource2 {
	@NotNull
	public static final   ULongSerializer instance                                = new ULongSerializer();
	@NotNull
	public static final AnnotationHolder2      descriptor = PrimitiveDescriptors.createPrimitiveDescriptor("kotlin.ULong", SerializerFactory2.wrap(LongSerializers.instance));

	@NotNull
	@Override
	public AnnotationHolder2 getPayload()
	{
		return descriptor;
	}

	@Override
	public Object deserialize(Decoder obj)
	{
		return LongValue.box(deserializeLong(obj));
	}

	@Override
	public void serialize(Encoder encod, Object data)
	{
		// data must be a LongValue, or the cast throws ClassCastException.
		final long bits = ((LongValue)data).getValue();
		serializeLong(encod, bits);
	}

	// for primitives
	public long deserializeLong(@NotNull Decoder decoder)
	{
		Intrinsics.checkNotNullParameter(decoder, "decoder");
		// The decoder is null-checked first, then the inline decoder for this descriptor reads the
		// long.
		return LongValue.unbox(decoder.decodeInline(getPayload()).decodeLong());
	}

	public void serializeLong(@NotNull Encoder encoder, long value)
	{
		Intrinsics.checkNotNullParameter(encoder, "encoder");
		encoder.encodeInline(getPayload()).encodeLong(value);
	}
}
