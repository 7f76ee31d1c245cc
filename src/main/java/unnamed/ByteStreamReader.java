/*
 * Reads bytes, little-endian ints, zigzag varints and byte slices from a Buffer2 through a
 * BufferOps accessor. Each read starts at the shared position cursor and moves it forward. Index
 * errors from the accessor become ProcessingException. Positions and byte counts can also be
 * handled in an encoded form. computeOffset multiplies the position by a factor derived from a
 * terms array, and setPosition divides by such a factor. Before either setPosition or readBytes
 * uses an encoded value, verifyChecksum must accept it.
 */
package unnamed;

public final class ByteStreamReader
{
    public Buffer2 buffer;
    /**
     * Index of the next byte to read; every read advances it.
     */
    public int position;
    public BufferOps reader;
    public OptionalFilterFactory limits;

    public ByteStreamReader(final OptionalFilterFactory limits)
    {
        // The default reader starts at position 0 of Buffer2.EMPTY and uses ByteStringOps for
        // access.
        this(Buffer2.EMPTY, 0, new ByteStringOps());
        this.limits = limits;
    }

    public ByteStreamReader()
    {
        this(new OptionalFilterFactory(1));
    }

    public ByteStreamReader(final Buffer2 buffer, final int offset,
            final BufferOps reader)
    {
        this.buffer = buffer;
        this.position = offset;
        this.reader = reader;
    }

    public ByteStreamReader(final Buffer2 buffer, final int offset,
            final BufferOps reader, final OptionalFilterFactory limits)
    {
        this(buffer, offset, reader);
        this.limits = limits;
    }

    /** Throws if {@code checksum} is not a multiple of the derived divisor. */
    public static final void verifyChecksum(final long checksum)
            throws AssertFailure
    {
        final long[] terms = {};
        final long seed = terms[0];
        final long lowMask = terms[1];
        final long lowBits = terms[2];
        final long highMask = terms[3];
        final long highBits = terms[4];
        final long bias = terms[5];

        // The divisor is the base term plus a mix of the seed with the masks and bits, minus the
        // bias, all XORed with the tail term; setPosition and computeOffset build their factor in
        // the same shape.
        if (checksum % (terms[6] + ((~seed & lowMask | lowBits) + (seed & highMask | highBits) - bias) ^ terms[7] % 477127367L) != 0)
            throw new AssertFailure();
    }

    /** Sets the position from its encoded form, checking the requested value first. */
    public final void setPosition(final long currentPosition)
            throws AssertFailure, ProcessingException
    {
        final long[] terms = {};
        final long seed = terms[0];
        final long lowMask = terms[1];
        final long lowBits = terms[2];
        final long highMask = terms[3];
        final long highBits = terms[4];
        final long bias = terms[5];
        final long base = terms[6];
        final long tail = terms[7] % 899334107L;

        // Checking divisibility first makes the division below exact; a value that fails throws
        // AssertFailure before any state changes.
        verifyChecksum(currentPosition);
        final long newPosition = currentPosition / (base + ((~seed & lowMask | lowBits) + (seed & highMask | highBits) - bias) ^ tail);

        // A position equal to the array length is allowed and means nothing is left to read.
        if ((newPosition < 0) || (newPosition > this.buffer.bytes.length))
            throw new ProcessingException();

        // The bounds check keeps the value within int range, so the cast cannot truncate.
        this.position = (int) newPosition;
    }

    /** Returns the current position in its encoded form. */
    public final long computeOffset()
    {
        final long[] terms = {};
        final long seed = terms[0];
        final long lowMask = terms[1];
        final long lowBits = terms[2];
        final long highMask = terms[3];
        final long highBits = terms[4];
        final long bias = terms[5];
        final long base = terms[6];
        final long tail = terms[7] % 1780695788L;

        // The multiplication is done in long, so large positions do not wrap at int range.
        return this.position * (base + ((~seed & lowMask | lowBits) + (seed & highMask | highBits) - bias) ^ tail);
    }

    /** Reads a {@code byte} field value from the stream. */
    public final long readByte() throws ProcessingException
    {
        try
        {
            // The position is incremented before byteAt runs, so it has already moved when the
            // read fails.
            final byte result = this.reader.byteAt (this.buffer, this.position++);
            return result;
        } catch (final IndexOutOfBoundsException e)
        {
            throw new ProcessingException(e);
        }
    }

    /** Reads a little-endian {@code int} field value from the stream. */
    public final int readInt() throws ProcessingException
    {
        try
        {
            // Masking stops sign extension, so a byte of 0xFF contributes 255 rather than -1.
            final int mask = 0xFF;

            final int b1 = this.reader.byteAt (this.buffer, this.position++) & mask;
            final int b2 = (this.reader.byteAt (this.buffer, this.position++) & mask) << 8;
            final int b3 = (this.reader.byteAt (this.buffer, this.position++) & mask) << 16;
            // The top byte is not masked because shifting left by 24 discards any sign-extended
            // bits; the bytes 01 02 03 04 give 0x04030201.
            final int b4 = this.reader.byteAt (this.buffer, this.position++) << 24;

            return b1 | b2 | b3 | b4;
        } catch (final IndexOutOfBoundsException e)
        {
            throw new ProcessingException(e);
        }
    }

    /**
     * Reads a {@code bytes} field value from the stream.
     */
    public final Buffer2 readBytes(final long n) throws AssertFailure,
            ProcessingException
    {
        final int[] terms = {};
        final int seed = terms[0];
        final int lowMask = terms[1];
        final int lowBits = terms[2];
        final int highMask = terms[3];
        final int highBits = terms[4];
        final int bias = terms[5];
        final int base = terms[6];
        final int tail = terms[7] % 774318984;

        // The encoded form of the position after the read, the current encoded offset plus n, has
        // to pass the check.
        verifyChecksum(this.computeOffset() + n);

        final int start = this.position;
        // n is shifted right by a derived amount to get the byte count; end is kept as a long so
        // that an overflow past int range shows up in the check below.
        final long end = (n >> (tail ^ base + ((lowMask & ~seed | lowBits) + (seed & highMask | highBits) - bias))) + start;

        Buffer2 buffer = this.buffer;
        long bufferSize = buffer.bytes.length;

        // Check we are not trying to read beyond the end of the buffer
        if (end > bufferSize || end < start)
            throw new ProcessingException();

        try
        {
            final Buffer2 result = this.reader.slice (buffer, start, (int) end);
            // The position moves only after the slice succeeds.
            this.position = (int) end;

            return result;
        } catch (IndexOutOfBoundsException e)
        {
            // A failing slice is reported as an AssertionError, not a ProcessingException, because
            // the bounds were already checked above.
            throw new AssertionError (StringDecryptor.decrypt(""), e);
        }
    }

    /**
     * Reads an {@code int64} field value from the stream.
     */
    public final long readInt64() throws ProcessingException, SetupException
    {
        // int64 fields use the same zigzag decoding, so an encoded 1 reads as -1.
        return this.readVarint64();
    }

    /**
     * Reads a zigzag-encoded {@code varint64} from the input stream.
     */
    public final long readVarint64() throws ProcessingException, SetupException
    {
        long result = 0;

        // Each byte carries 7 bits, so at most 10 bytes are read, at shifts 0 to 63.
        for (int shift = 0; shift < 64; shift += 7)
        {
            byte b;
            try
            {
                b = this.reader.byteAt (this.buffer, this.position++);
            } catch (IndexOutOfBoundsException e)
            {
                throw new ProcessingException(e);
            }

            result |= (long) (b & 0b01111111) << shift;

            // At shift 63 only one bit fits, so any byte value above 1 would overflow. A byte with
            // the continuation bit set is negative and passes this test, but it ends the loop and
            // reaches the final throw.
            if (shift == 63)
            {
                if (b > 1)
                    throw new SetupException();

                shift = 63;
            }

            if ((b & 0b10000000) == 0)
            {
                // Zigzag decoding maps 0, 1, 2, 3 to 0, -1, 1, -2; for example, 3 becomes (3 >>>
                // 1) ^ -1, which is -2.
                result = (result >>> 1) ^ -(result & 1);
                return result;
            }
        }

        // Reached when ten bytes all carry the continuation bit.
        throw new SetupException();
    }

}
