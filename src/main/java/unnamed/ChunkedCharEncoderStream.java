package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.primitives.UnsignedBytes;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CoderResult;
import java.nio.charset.CodingErrorAction;
import java.util.Arrays;

/**
 * An {@link InputStream} that reads characters from a {@link Reader} and encodes them into bytes with a
 * {@link CharsetEncoder}.
 *
 * @see CharsetEncoder
 */
@Internal
@CanIgnoreReturn
public final class ChunkedCharEncoderStream extends InputStream implements AutoCloseable
{
    public final Reader reader;
    public final CharsetEncoder encoder;
    public CharBuffer charBuffer;
    public ByteBuffer byteBuffer;

    public boolean endOfInput;
    public boolean encoderFinished;
    public boolean needsDrain;

    public final byte[] singleByte = new byte[1];

    public ChunkedCharEncoderStream(Reader reader, CharsetEncoder encoder, int bufferSize)
    {
        this.reader = Preconditions.checkNotNull(reader);
        this.encoder = Preconditions.checkNotNull(encoder);
        Preconditions.checkArgument(bufferSize > 0, "bufferSize must be positive: %s", bufferSize);

        encoder.reset();
        charBuffer = CharBuffer.allocate(bufferSize);
        BufferCompat.prepare(charBuffer);
        byteBuffer = ByteBuffer.allocate(bufferSize);
    }

    public ChunkedCharEncoderStream(Reader reader, Charset charset, int bufferSize)
    {
        this(reader,
                charset.newEncoder()
                        .onMalformedInput(CodingErrorAction.REPLACE)
                        .onUnmappableCharacter(CodingErrorAction.REPLACE),
                bufferSize);
    }

    public static int freeSpace(Buffer buffer)
    {
        return buffer.capacity() - buffer.limit();
    }

    public static CharBuffer doubleBuffer(CharBuffer buffer)
    {
        char[] newChars = Arrays.copyOf(buffer.array(), buffer.capacity() * 2);
        CharBuffer newBuffer = CharBuffer.wrap(newChars);
        BufferCompat.setPosition(newBuffer, buffer.position());
        BufferCompat.setLimit(newBuffer, buffer.limit());
        return newBuffer;
    }

    public final int readFromBuffer(byte[] b, int off, int len)
    {
        int toTransfer = Math.min(len, byteBuffer.remaining());
        byteBuffer.get(b, off, toTransfer);
        return toTransfer;
    }

    public final void fillCharBuffer() throws IOException
    {
        if (freeSpace(charBuffer) == 0) {
            if (charBuffer.position() > 0) {
                // move the unread characters to the front
                BufferCompat.prepare(charBuffer.compact());
            } else {
                // nothing was consumed yet, so the buffer has to grow
                charBuffer = doubleBuffer(charBuffer);
            }
        }

        int pos = charBuffer.limit();
        int length = freeSpace(charBuffer);
        int read = reader.read(charBuffer.array(), pos, length);
        if (read == -1) {
            endOfInput = true;
        } else {
            BufferCompat.setLimit(charBuffer, pos + read);
        }
    }

    public final void expandByteBuffer(boolean addToLimit)
    {
        BufferCompat.prepare(byteBuffer);
        // an overflow that left no bytes to hand out means the byte buffer is too small
        if (!addToLimit || byteBuffer.remaining() != 0) {
            needsDrain = true;
        } else {
            byteBuffer = ByteBuffer.allocate(byteBuffer.capacity() * 2);
        }
    }

    @Override
    public void close() throws IOException
    {
        reader.close();
    }

    @Override
    public int read() throws IOException
    {
        if (read(singleByte) == 1) {
            return UnsignedBytes.toInt(singleByte[0]);
        }
        return -1;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException
    {
        Preconditions.checkPositionIndexes(off, off + len, b.length);
        if (len == 0) {
            return 0;
        }

        int totalRead = 0;
        boolean encoderFlush = endOfInput;

        for (;;) {
            if (needsDrain) {
                int read = readFromBuffer(b, off + totalRead, len - totalRead);
                totalRead += read;

                if (totalRead == len || encoderFinished) {
                    // we filled the entire byte array or the encoder has nothing more to give
                    return (totalRead > 0) ? totalRead : -1;
                } else {
                    needsDrain = false;
                    BufferCompat.flip(byteBuffer);
                }
            }

            // encode more bytes
            CoderResult coderResult;
            if (encoderFinished) {
                // encoder flushed
                coderResult = CoderResult.UNDERFLOW;
            }
            else if (encoderFlush) {
                coderResult = encoder.flush(byteBuffer);
            }
            else {
                coderResult = encoder.encode(charBuffer, byteBuffer, endOfInput);
            }

            if (coderResult.isOverflow()) {
                // out of room, requires drain
                expandByteBuffer(true);
            }
            else if (coderResult.isUnderflow()) {
                // needs more input
                if (encoderFlush) {
                    encoderFinished = true;
                    // nothing more to encode, but the bytes left in byteBuffer still have to be read out
                    expandByteBuffer(false);
                }
                else if (endOfInput) {
                    // input exhausted, flush the encoder next
                    encoderFlush = true;
                }
                else {
                    // read more characters from the reader
                    fillCharBuffer();
                }
            }
            else if (coderResult.isError()) {
                // whether this error occurs is controlled with onMalformedInput/onUnmappableCharacter
                coderResult.throwException();
                return 0;
            }
        }
    }
}
