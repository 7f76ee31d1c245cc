/*
 * Encodes primitive values into a fixed in-memory byte array, advancing position and keeping a
 * running count in totalBytesWritten. The varint methods emit seven bits per byte, low-order group
 * first, with the high bit set on every byte except the last. The fixed-width methods emit
 * little-endian bytes. No write method checks the remaining room, so the caller must make sure the
 * buffer can hold each value before writing it.
 */
package unnamed;

public abstract class BufferedByteWriter extends OutputStreamBase{
	public final int limit;
	public final byte[] buffer;
	/**
	 * Index of the next free byte in buffer. It advances by exactly the number of bytes each write
	 * emits.
	 */
	public int position;
	public int totalBytesWritten;

	public BufferedByteWriter(int bufferSize) {
		super(null);
		if (bufferSize < 0) {
			throw new IllegalArgumentException("bufferSize must be >= 0");
		}
		// Requested sizes below 20 are raised to 20, so a size of 0 still yields a usable 20-byte
		// buffer.
		this.buffer = new byte[Math.max(bufferSize, 20)];
		this.limit = buffer.length;

	}

	@Override
	public final int spaceLeft() {
		throw null;
	}

	/**
	 * Writes a {@code byte} to the output.
	 */
	public final void writeByte(byte value) {
		buffer[position++] = value;
		totalBytesWritten++;
	}

	/**
	 * Writes a {@code int} in a variable-length format. This is not a
	 * ZigZag format.
	 */

	public final void writeVarInt(int value) {
		// Example for 300: the low seven bits 0x2C plus the continuation bit give 0xAC, then 300
		// >>> 7 = 2 is written as 0x02, which is two bytes. A negative int always takes five bytes
		// because the unsigned shift eventually clears the sign bits.
		if (OutputStreamBase.byteArrayHasUnsafe()) {
			long start = position;
			while (true) {
				if ((value & ~0x7F) == 0) {
					break;
				}
				UnsafeUtil.putByte(buffer, position++, (byte) ((value | 0x80)));
				value >>>= 7;
			}
			UnsafeUtil.putByte(buffer, position++, (byte) value);
			// Both branches add the same count to the total. This branch works out the count from
			// how far position moved instead of incrementing once per byte.
			totalBytesWritten += (int) (position - start);
		} else {
			while (true) {
				if ((value & ~0x7F) == 0) {
					break;
				}
				buffer[position++] = (byte) ((value | 0x80));
				this.totalBytesWritten++;
				value >>>= 7;
			}
			buffer[position++] = (byte) value;
			totalBytesWritten++;
		}
	}


	/**
	 * Writes a {@code int} in little-endian format.
	 */
	public final void writeFixed32(int value) {
		// For 0x01020304 this writes 04 03 02 01, lowest byte first.
		buffer[position] = (byte) (value);
		buffer[position + 1] = (byte) (value >> 8);
		buffer[position + 2] = (byte) (value >> 16);
		buffer[position + 3] = (byte) (value >> 24);
		position += 4;
		totalBytesWritten += 4;
	}

	/**
	 * Writes a {@code long} in a variable-length format. This is not a
	 * ZigZag format.
	 */
	public final void writeVarLong(long value) {
		// The same scheme as writeVarInt but over 64 bits, so a negative long always takes ten
		// bytes. Casting to int before OR-ing 0x80 is harmless because only the low eight bits
		// survive the byte cast.
		if (OutputStreamBase.byteArrayHasUnsafe()) {
			long start = position;
			while (true) {
				if ((value & ~0x7F) == 0) {
					break;
				}
				UnsafeUtil.putByte(buffer, position++, (byte) (((int) value | 0x80)));
				value >>>= 7;
			}
			UnsafeUtil.putByte(buffer, position++, (byte) value);
			totalBytesWritten += (int) (position - start);
		} else {
			while (true) {
				if ((value & ~0x7F) == 0) {
					break;
				}
				buffer[position++] = ((byte) (((int) value | 0x80)));
				totalBytesWritten++;
				value >>>= 7;
			}
			buffer[position++] = (byte) value;
			totalBytesWritten++;
		}
	}

	/**
	 * Writes a {@code long} in little-endian format.
	 */
	public final void writeFixed64(long value) {
		buffer[position] = (byte) (value);
		buffer[position + 1] = (byte) (value >> 8);
		buffer[position + 2] = (byte) (value >> 16);
		buffer[position + 3] = (byte) (value >> 24);
		buffer[position + 4] = (byte) (value >> 32);
		buffer[position + 5] = (byte) (value >> 40);
		buffer[position + 6] = (byte) (value >> 48);
		buffer[position + 7] = (byte) (value >> 56);
		position += 8;
		totalBytesWritten += 8;
	}
}
