/*
 * Serializer for UShortArray values built on PrimitiveArraySerializer. The overridden generic
 * methods cast their Object arguments to UShortArray or UShortArrayBuilder and forward to typed
 * helpers that work on the backing short[] storage. Writing encodes each of the first size
 * elements as an inline element of this serializer's descriptor. Reading decodes one inline
 * element per index and appends it to the builder. INSTANCE is a shared instance.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

@ExperimentalUnsigned
@ApiMarker
@Immutable2
public final class UShortArraySerializer extends PrimitiveArraySerializer implements ValueSerializer<UShortArray> {

    @NotNull
    public static final UShortArraySerializer INSTANCE = new UShortArraySerializer();

    public UShortArraySerializer() {
        super(SerializerFactory2.createDescriptor(UShortDescriptors.DESCRIPTOR));
    }

    @Override
    public int getSize(Object arr) {
        // The size comes from the backing short[] storage, not from a separate count.
        return sizeOf(((UShortArray)arr).getStorage());
    }

    @Override
    public void readElement(Decoder decoder, int index, Object builder, boolean checkIndex) {
        // Both element readers share readInto; the builder must be a UShortArrayBuilder or the
        // cast throws ClassCastException.
        readInto(decoder, index, (UShortArrayBuilder)builder, checkIndex);
    }

    @Override
    public Object toBuilder(Object arr) {
        return toBuilder(((UShortArray)arr).getStorage());
    }

    @Override
    public Object emptyValue() {
        // The empty value wraps the zero-length storage from emptyArray().
        return UShortArray.wrap(emptyArray());
    }

    @Override
    public void readBuilderElement(Decoder decoder, int index, ArrayBuilder builder, boolean checkIndex) {
        readInto(decoder, index, (UShortArrayBuilder)builder, checkIndex);
    }

    @Override
    public void writeElements(Encoder encoder, Object arr, int size) {
        writeContent(encoder, ((UShortArray)arr).getStorage(), size);
    }

    @NotNull
    public short[] emptyArray() {
        return UShortArray.allocate(0);
    }

    public int sizeOf(@NotNull short[] $this$collectionSize) {
        // A null array is rejected before its size is read.
        RuntimeChecks.checkNotNullParameter($this$collectionSize, "$this$collectionSize");
        return UShortArray.size($this$collectionSize);
    }

    public void readInto(@NotNull Decoder decoder, int index, @NotNull UShortArrayBuilder builder, boolean checkIndex) {
        RuntimeChecks.checkNotNullParameter(decoder, "decoder");
        RuntimeChecks.checkNotNullParameter(builder, "builder");
        // Each call handles a single index: the decoder yields an inline decoder for this
        // descriptor, and its decodeStorage result passes through UShortDescriptors.unpack before
        // being appended.
        builder.appendAll(UShortDescriptors.unpack(decoder.decodeInlineElement(getDescriptor(), index).decodeStorage()));
    }

    @NotNull
    public UShortArrayBuilder toBuilder(@NotNull short[] $this$toBuilder) {
        RuntimeChecks.checkNotNullParameter($this$toBuilder, "$this$toBuilder");
        return new UShortArrayBuilder($this$toBuilder, null);
    }

    public void writeContent(@NotNull Encoder encoder, @NotNull short[] content, int size) {
        RuntimeChecks.checkNotNullParameter(encoder, "encoder");
        RuntimeChecks.checkNotNullParameter(content, "content");

        // The loop is bounded by size, not by content's length, and a size of 0 encodes nothing.
        for(int index = 0; index < size; ++index) {
            encoder.encodeInlineElement(getDescriptor(), index).encodeShort(UShortArray.get(content, index));
        }

    }
}
