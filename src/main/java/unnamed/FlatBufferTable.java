/*
 * Reads and writes one seven-field table in a FlatBuffers-style byte layout. The static helpers
 * write fields into a FlatBuilder between startTable(7) and endTable, and createTable runs that
 * whole sequence in one call. createTable takes the int vector's offset, so createIntVector must
 * run first. On the read side, getRootAs or Builder.wrapOffset places an instance on a table. Each
 * getter then finds its field through fieldOffset and returns 0, false or null when the field is
 * absent.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class FlatBufferTable extends FlatTable {

    /**
     * Views a vector of table offsets: initWith sets the window, and wrapOffset follows element
     * i's stored offset to a table, reusing no instance.
     */
    public static final class Builder extends ByteBufferWindow {
        public FlatBufferTable.Builder initWith(int i, int i2, ByteBuffer byteBuffer) {
            this.setBuffer(i, i2, byteBuffer);
            return this;
        }

        public FlatBufferTable wrapOffset(int i) {
            return this.initFromOffset(new FlatBufferTable(), i);
        }

        public FlatBufferTable initFromOffset(FlatBufferTable flatBufferTable, int i) {
            return flatBufferTable.init(FlatBufferTable.readOffset(this.getElementOffset(i), this.buffer), this.buffer);
        }
    }

    public static int readOffset(int i, ByteBuffer byteBuffer) {
        return FlatTable.offsetAt(i, byteBuffer);
    }

    public static void ensureInitialized() {
        SchemaRegistry.checkVersion();
    }

    public static void addSlot3(FlatBuilder flatBuilder, short s) {
        flatBuilder.addShort(3, s, 0);
    }

    public static void addSlot6(FlatBuilder flatBuilder, int n) {
        flatBuilder.addOffset(6, n, 0);
    }

    public static void addSlot1(FlatBuilder flatBuilder, boolean z) {
        flatBuilder.addBoolean(1, z, false);
    }

    public static void addSlot0(FlatBuilder flatBuilder, int n) {
        flatBuilder.addInt(0, n, 0);
    }

    public static void addSlot5(FlatBuilder flatBuilder, short s) {
        flatBuilder.addShort(5, s, 0);
    }

    public static void addSlot2(FlatBuilder flatBuilder, short s) {
        flatBuilder.addShort(2, s, 0);
    }

    public static void addSlot4(FlatBuilder flatBuilder, short s) {
        flatBuilder.addShort(4, s, 0);
    }

    public static int endTable(FlatBuilder flatBuilder) {
        return flatBuilder.endTable();
    }

    /**
     * Reserves 4-byte elements at 4-byte alignment, then adds them from last to first, the order a
     * back-to-front builder needs for index 0 to read first; an empty array gives an empty vector.
     */
    public static int createIntVector(FlatBuilder flatBuilder, int[] nArray) {
        flatBuilder.startVector(4, nArray.length, 4);
        int n = nArray.length - 1;
        while (n >= 0) {
            flatBuilder.addIntElement(nArray[n]);
            --n;
        }
        return flatBuilder.endVector();
    }

    /**
     * Fields go in largest first (offset, int, four shorts, then the boolean), which keeps padding
     * low; readers see fields by slot number, not by this order.
     */
    public static int createTable(FlatBuilder flatBuilder, int n, boolean bl, short s, short s2, short s3, short s4, int n2) {
        flatBuilder.startTable(7);
        FlatBufferTable.addSlot6(flatBuilder, n2);
        FlatBufferTable.addSlot0(flatBuilder, n);
        FlatBufferTable.addSlot5(flatBuilder, s4);
        FlatBufferTable.addSlot4(flatBuilder, s3);
        FlatBufferTable.addSlot3(flatBuilder, s2);
        FlatBufferTable.addSlot2(flatBuilder, s);
        FlatBufferTable.addSlot1(flatBuilder, bl);
        return FlatBufferTable.endTable(flatBuilder);
    }

    /**
     * Switches the buffer to little-endian for good and takes the int at its position as the
     * root's offset from that position: position 8 holding 16 puts the table at 24.
     */
    public static FlatBufferTable initRoot(ByteBuffer byteBuffer, FlatBufferTable flatBufferTable) {
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        return flatBufferTable.init(byteBuffer.getInt(byteBuffer.position()) + byteBuffer.position(), byteBuffer);
    }

    public static FlatBufferTable getRootAs(ByteBuffer byteBuffer) {
        return FlatBufferTable.initRoot(byteBuffer, new FlatBufferTable());
    }

    public static void startTable(FlatBuilder flatBuilder) {
        flatBuilder.startTable(7);
    }

    /**
     * Opens a vector of n 4-byte ints at 4-byte alignment; the caller adds n ints and closes it
     * with endVector.
     */
    public static void addOffsetSlot4(FlatBuilder flatBuilder, int n) {
        flatBuilder.startVector(4, n, 4);
    }

    public FlatBufferTable init(int n, ByteBuffer byteBuffer) {
        this.initPosition(n, byteBuffer);
        return this;
    }

    public void initPosition(int n, ByteBuffer byteBuffer) {
        this.reset(n, byteBuffer);
    }

    /**
     * Gives the element count of the vector at vtable offset 16, the field slot 6 writes, or 0
     * when it is absent.
     */
    public int getTypeValue() {
        int n = this.fieldOffset(16);
        if (n != 0) {
            return this.vectorLength(n);
        }
        return 0;
    }

    /**
     * Reads the int at vectorStart plus 4n, so n = 2 reads 8 bytes past the start; n is not
     * checked against the length, so callers keep it below getTypeValue().
     */
    public int getValueAt(int n) {
        int n2 = this.fieldOffset(16);
        if (n2 != 0) {
            int n3 = this.vectorStart(n2) + n * 4;
            return this.buffer.getInt(n3);
        }
        return 0;
    }

    public ByteBuffer getDataBuffer() {
        return this.vectorAsByteBuffer(16, 4);
    }

    public ByteBuffer getDataBufferInto(ByteBuffer byteBuffer) {
        return this.vectorInByteBuffer(byteBuffer, 16, 4);
    }

    public FlatTable2 getPayload() {
        return this.getPayloadInto(new FlatTable2());
    }

    /**
     * Points the given FlatTable2 at the start of that same vector, and returns null rather than
     * an empty object when field 16 is absent.
     */
    public FlatTable2 getPayloadInto(FlatTable2 flatTable2) {
        int n = this.fieldOffset(16);
        if (n != 0) {
            return flatTable2.assign(this.vectorStart(n), this.buffer);
        }
        return null;
    }

    /**
     * Vtable offsets 4 to 14 pair in order with slots 0 to 5 by the 4 + 2·slot rule, so this reads
     * slot 3, and offsets 8, 12 and 14 hold slots 2, 4 and 5.
     */
    public short getCount() {
        int n = this.fieldOffset(10);
        if (n != 0) {
            return this.buffer.getShort(n + this.position);
        }
        return (short) 0;
    }

    public boolean isEnabled() {
        int n = this.fieldOffset(6);
        return n != 0 && this.buffer.get(n + this.position) != 0;
    }

    public int getSize() {
        int n = this.fieldOffset(4);
        if (n != 0) {
            return this.buffer.getInt(n + this.position);
        }
        return 0;
    }

    public short getWidth() {
        int n = this.fieldOffset(14);
        if (n != 0) {
            return this.buffer.getShort(n + this.position);
        }
        return (short) 0;
    }

    public short getHeight() {
        int n = this.fieldOffset(8);
        if (n != 0) {
            return this.buffer.getShort(n + this.position);
        }
        return (short) 0;
    }

    public short getDepth() {
        int n = this.fieldOffset(12);
        if (n != 0) {
            return this.buffer.getShort(n + this.position);
        }
        return (short) 0;
    }
}
