/*
 * Reads DataInput primitives from a wrapped stream with the least significant byte first.
 * Multi-byte values are read one byte at a time and handed to Guava's Ints or Longs.fromBytes in
 * reversed order, floats and doubles reinterpret those integer bits, and an end of stream midway
 * raises EOFException. readUTF is handed to a DataInputStream over the same underlying stream, so
 * its length prefix is read big-endian.
 */
package unnamed;

import com.google.errorprone.annotations.DoNotCall;
import com.google.common.io.ByteStreams;
import com.google.common.primitives.Ints;
import com.google.common.base.Preconditions;
import com.google.common.primitives.Longs;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import com.google.common.annotations.Beta;
import com.google.common.annotations.GwtIncompatible;

/**
 * An implementation of {@link DataInput} that uses little-endian byte ordering for reading {@code
 * short}, {@code int}, {@code float}, {@code double}, and {@code long} values.
 * <b>Note:</b> This class violates the specification of its supertype {@code
 * DataInput}, which explicitly requires big-endian byte order.
 */
@Beta
@GwtIncompatible
@CanIgnoreReturn
public final class LittleEndianDataInputStream extends FilterInputStream implements DataInput {

    /**
     * Creates a {@code LittleEndianDataInputStream} that wraps the given stream.
     *
     * @param in the stream to delegate to
     */
    public LittleEndianDataInputStream(InputStream in) {
        // A null stream fails here with NullPointerException before the filter is built.
        super(Preconditions.checkNotNull(in));
    }

    @Override
    public void readFully(byte[] b) throws IOException {
        // ByteStreams.readFully throws EOFException if the stream ends before the array is filled.
        ByteStreams.readFully(this, b);
    }

    @Override
    public void readFully(byte[] b, int off, int len) throws IOException {
        ByteStreams.readFully(this, b, off, len);
    }

    @Override
    public int skipBytes(int n) throws IOException {
        // Returns whatever count the wrapped stream reports, which may be fewer than n; there is
        // no retry loop.
        return (int) in.skip(n);
    }

    /**
     * This method is not supported by {@code LittleEndianDataInputStream}.
     *
     * @throws UnsupportedOperationException always
     */
    @Override
    @ClassRetainedMarker
    @DoNotCall("Always throws UnsupportedOperationException")
    public String readLine() {
        throw new UnsupportedOperationException("readLine is not supported");
    }

    public final byte readRawByte() throws IOException, EOFException {
        int b = in.read();
        // read returns -1 at end of stream, which is turned into EOFException instead of being
        // cast to a byte.
        if (-1 == b) {
            throw new EOFException();
        }
        return (byte) b;
    }

    @Override
    @ClassRetainedMarker
    public boolean readBoolean() throws IOException {
        // Any nonzero byte, not only 1, reads as true.
        return readUnsignedByte() != 0;
    }

    @Override
    @ClassRetainedMarker
    public byte readByte() throws IOException {
        // The cast wraps high values, e.g. 0xFF becomes -1.
        return (byte) readUnsignedByte();
    }

    @Override
    @ClassRetainedMarker
    public int readUnsignedByte() throws IOException {
        int b1 = in.read();
        if (0 > b1) {
            throw new EOFException();
        }
        return b1;
    }

    @Override
    @ClassRetainedMarker
    public short readShort() throws IOException {
        // The cast reinterprets the unsigned value, e.g. 0xFFFF becomes -1.
        return (short) readUnsignedShort();
    }

    @Override
    @ClassRetainedMarker
    public int readUnsignedShort() throws IOException {
        byte b1 = readRawByte();
        byte b2 = readRawByte();
        // Second byte is the high byte: bytes 0x34 then 0x12 give 0x1234 (4660); the two zero
        // bytes keep the result in 0 to 65535.
        return Ints.fromBytes((byte) 0, (byte) 0, b2, b1);
    }

    @Override
    @ClassRetainedMarker
    public char readChar() throws IOException {
        return (char) readUnsignedShort();
    }

    @Override
    @ClassRetainedMarker
    public int readInt() throws IOException {
        byte b1 = readRawByte();
        byte b2 = readRawByte();
        byte b3 = readRawByte();
        byte b4 = readRawByte();
        // Bytes 01 00 00 00 read as 1, not 16777216 as big-endian would give.
        return Ints.fromBytes(b4, b3, b2, b1);
    }

    @Override
    @ClassRetainedMarker
    public long readLong() throws IOException {
        byte b1 = readRawByte();
        byte b2 = readRawByte();
        byte b3 = readRawByte();
        byte b4 = readRawByte();
        byte b5 = readRawByte();
        byte b6 = readRawByte();
        byte b7 = readRawByte();
        byte b8 = readRawByte();
        // Same reversal for eight bytes, so the last byte read becomes the most significant.
        return Longs.fromBytes(b8, b7, b6, b5, b4, b3, b2, b1);
    }

    @Override
    @ClassRetainedMarker
    public float readFloat() throws IOException {
        // The raw bits are reinterpreted, not converted numerically.
        return Float.intBitsToFloat(readInt());
    }

    @Override
    @ClassRetainedMarker
    public double readDouble() throws IOException {
        return Double.longBitsToDouble(readLong());
    }

    @Override
    @ClassRetainedMarker
    public String readUTF() throws IOException {
        // A new DataInputStream is built per call and reads from the wrapped stream directly,
        // bypassing this filter.
        return new DataInputStream(in).readUTF();
    }
}
