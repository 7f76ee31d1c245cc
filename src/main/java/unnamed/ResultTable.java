/*
 * Writes and reads a three-slot FlatBuffers-style table in a little-endian ByteBuffer. To write,
 * the static helpers drive a FlatBuilder in this order: begin the table, add fields, finish the
 * table, then finish the buffer at the root offset, with or without a size prefix. To read,
 * getRootAs follows the root offset to the table. The accessors then find each field through
 * fieldOffset and return 0 or null when the field is absent. ResultEntry reads a vector of offsets
 * to ResultTable elements.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class ResultTable extends FlatTable {
    public static int indirect(int offset, ByteBuffer buffer) {
        return FlatTable.resolveIndirect(offset, buffer);
    }

    public static void registerSchema() {
        SchemaRegistry.validate();
    }

    public static void addField2(FlatBuilder builder, int value) {
        builder.addIntField(2, value, 0);
    }

    public static void addField1(FlatBuilder builder, int value) {
        builder.addIntField(1, value, 0);
    }

    public static void addField0(FlatBuilder builder, int value) {
        builder.addOffsetField(0, value, 0);
    }

    public static int createStruct(FlatBuilder builder, int field0, int field1, int field2) {
        builder.beginTable(3);
        addField2(builder, field2);
        addField1(builder, field1);
        addField0(builder, field0);
        // Fields are added from the highest slot to the lowest, and finishTable returns the
        // table's offset for use as a root or vector element.
        return endStruct(builder);
    }

    public static int createVector(FlatBuilder builder, int[] offsets) {
        // Each element takes 4 bytes, aligned to 4. With offsets {a, b, c}, the loop adds c, then
        // b, then a.
        builder.beginVector(4, offsets.length, 4);

        // Elements are added back to front.
        for (int index = offsets.length - 1; index >= 0; --index) {
            builder.addOffset(offsets[index]);
        }

        return builder.finishVector();
    }

    public static int endStruct(FlatBuilder builder) {
        return builder.finishTable();
    }

    public static void addStructOffset(FlatBuilder builder, int rootOffset) {
        builder.finish(rootOffset);
    }

    public static void addUnsignedInt(FlatBuilder builder, int rootOffset) {
        builder.finishSizePrefixed(rootOffset);
    }

    /**
     * Allocates a new reader on every call. Pass an existing instance to the two-argument form to
     * reuse it.
     */
    public static ResultTable getRootAs(ByteBuffer buf) {
        return getRootAs(buf, new ResultTable());
    }

    public static ResultTable getRootAs(ByteBuffer buf, ResultTable table) {
        buf.order(ByteOrder.LITTLE_ENDIAN);
        // The int at the buffer's current position is the root offset, counted from that position.
        // For example, position 0 holding 12 places the table at 12. This call also changes the
        // byte order of the caller's buffer.
        return table.init(buf.getInt(buf.position()) + buf.position(), buf);
    }

    public static void startTable(FlatBuilder builder) {
        builder.beginTable(3);
    }

    public static void startVector(FlatBuilder builder, int count) {
        builder.beginVector(4, count, 4);
    }

    public ResultTable init(int position, ByteBuffer buf) {
        initAt(position, buf);
        return this;
    }

    public void initAt(int i, ByteBuffer bf) {
        setBuffer(i, bf);
    }

    public ByteBuffer getDataBuffer(ByteBuffer target) {
        return vectorIntoBuffer(target, 8, 1);
    }

    public FlatBufferTable getItem(int index) {
        return getItemInto(new FlatBufferTable(), index);
    }

    public FlatBufferTable getItemInto(FlatBufferTable item, int index) {
        int offset = fieldOffset(6);
        if (offset != 0) {
            // Element i is a 4-byte offset at vectorStart + 4*i, so index 2 is read at start + 8.
            // Callers must keep index below getCount(), because no range check is made.
            int elementOffset = vectorStart(offset) + index * 4;
            return item.init(derefOffset(elementOffset), bb);
        } else {
            return null;
        }
    }

    public int getCount() {
        int offset = fieldOffset(6);
        // An absent vector counts as zero elements.
        return offset != 0 ? vectorLength(offset) : 0;
    }

    public FlatBufferTable.Builder getEntryInto(FlatBufferTable.Builder entry) {
        int offset = fieldOffset(6);
        if (offset != 0) {
            int start = vectorStart(offset);
            return entry.initWith(start, 4, bb);
        } else {
            return null;
        }
    }

    public FlatBufferTable.Builder getEntry() {
        return getEntryInto(new FlatBufferTable.Builder());
    }

    public String getName() {
        int offset = fieldOffset(8);
        // Returns null, not an empty string, when the field is absent.
        return offset != 0 ? readString(offset + bbPos) : null;
    }

    public ByteBuffer getPayload() {
        return vectorAsBuffer(8, 1);
    }

    public int getValue() {
        int offset = fieldOffset(4);
        // An absent field reads as 0, so it cannot be told apart from a stored zero.
        return offset != 0 ? bb.getInt(offset + bbPos) : 0;
    }

    public static final class ResultEntry extends ByteBufferWindow {
        public ResultEntry init(int i, int i2, ByteBuffer bf) {
            setBuffer(i, i2, bf);
            return this;
        }

        public ResultTable get(int i) {
            return getInto(new ResultTable(), i);
        }

        /**
         * Follows the stored offset of the i-th element to the start of a ResultTable in the same
         * buffer.
         */
        public ResultTable getInto(ResultTable ts, int i) {
            return ts.init(
                    indirect(getElementOffset(i), buffer),
                    buffer
            );
        }
    }
}
