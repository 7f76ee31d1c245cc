/*
 * Serializes unsigned bytes through a primitive descriptor named "kotlin.UByte", backed by the
 * byte serializer. Values are unboxed or boxed through UnsignedByte and read or written as one
 * byte via the inline encoder or decoder obtained for that descriptor.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

@ApiMarker
public final class UByteSerializer implements DataSource2 {
   @NotNull
   public static final UByteSerializer INSTANCE = new UByteSerializer();
   @NotNull
   public static final ElementDesc descriptor;

   static {
      descriptor = PrimitiveDescriptors.createPrimitiveDescriptor("kotlin.UByte", SerializerFactory2.byteSerializer(ByteKind.INSTANCE));
   }

   @Override
   @NotNull
   public ElementDesc getPayload() {
      return descriptor;
   }

   @Override
   public void serialize(ValueEncoder encoder, Object value) {
      // Values that are not UnsignedByte fail the cast with ClassCastException.
      serializeByte(encoder, ((UnsignedByte) value).unboxImpl());
   }

   public byte deserializeByte(@NotNull ValueDecoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      // Reads a signed byte and converts it with UnsignedByte.constructorImpl, so the stored byte
      // value is unchanged.
      return UnsignedByte.constructorImpl(decoder.decodeInline(getPayload()).decodeByte());
   }

   @Override
   public Object deserialize(ValueDecoder decoder) {
      return UnsignedByte.boxImpl(deserializeByte(decoder));
   }

   public void serializeByte(@NotNull ValueEncoder encoder, byte value) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      encoder.encodeInline(getPayload()).encodeByte(value);
   }
}
