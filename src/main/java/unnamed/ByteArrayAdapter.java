/*
 * Serializes unsigned byte arrays one element at a time by working on their raw byte storage.
 * Writing encodes each index as a byte element of the descriptor, and reading decodes one byte per
 * index and appends it to a builder. The Object-typed overrides cast their arguments and delegate
 * to the typed byte[] and builder methods.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

@Immutable2
@ExperimentalUnsigned
@ApiMarker
public final class ByteArrayAdapter extends PrimitiveAdapter implements DataSource2<UByteArray> {
    @NotNull
    public static final ByteArrayAdapter DEFAULT = new ByteArrayAdapter();

    public ByteArrayAdapter() {
        // The element descriptor is built from the UByte descriptor, so every element is handled
        // as a single byte.
        super(SerializerFactory2.create(UByte.DESCRIPTOR));
    }

    @Override
    public int getSerializedSize(Object value) {
        byte[] storage = ((UByteArray) value).getStorage();
        return this.getSizeOf(storage);
    }

    @Override
    public void readElement(Decoder decoder, int index, Object builder, boolean checkIndex) {
        readElement(decoder, index, (UByteArrayBuilder) builder, checkIndex);
    }

    @Override
    public Object asBuilder(Object value) {
        return toBuilder(((UByteArray) value).getStorage());
    }

    @Override
    public void writeElement(Encoder output, Object value, int maxSize) {
        byte[] storage = ((UByteArray) value).getStorage();
        writeAll(output, storage, maxSize);
    }

    @Override
    public Object getDefaultValue() {
        // The default value is a boxed array of size zero.
        return UByteArray.box(getDefaultBytes());
    }

    @Override
    public void readBuilderElement(Decoder decoder, int index, ArrayBuilderBase builder, boolean checkIndex) {
        readElement(decoder, index, (UByteArrayBuilder) builder, checkIndex);
    }

    @NotNull
    public byte[] getDefaultBytes() {
        return UByteArray.storageOfSize(0);
    }

    public int getSizeOf(@NotNull byte[] src) {
        return UByteArray.sizeOf(src);
    }

    /**
     * checkIndex is not consulted; the element is decoded at the given index and appended to the
     * end of the builder.
     */
    public void readElement(@NotNull Decoder decoder, int index, @NotNull UByteArrayBuilder builder, boolean checkIndex) {
        byte element = decoder.decodeElement(this.getDescriptor(), index).decodeByte();
        builder.append(UByte.fromByte(element));
    }

    @NotNull
    public UByteArrayBuilder toBuilder(@NotNull byte[] src) {
        return new UByteArrayBuilder(src, null);
    }

    /**
     * Encodes indices 0 through maxSize - 1, so a maxSize of 0 encodes nothing.
     */
    public void writeAll(@NotNull Encoder output, @NotNull byte[] data, int maxSize) {
        for (int i = 0; i < maxSize; i++) {
            output.encodeElement(this.getDescriptor(), i).encodeByte(UByteArray.getByte(data, i));
        }
    }
}
