/*
 * Turns a character Reader into a byte InputStream by encoding chars on demand. Two buffers are
 * shared by all reads. The char buffer, sized by the constructor, holds chars read but not yet
 * encoded. The byte buffer, always 128 bytes, holds encoded bytes not yet returned. Both stay in
 * read mode between calls. fillBuffer tops up the chars when the encoder needs more input, then
 * encodes into the byte buffer, and the read methods drain bytes and call fillBuffer whenever they
 * run dry.
 */
package unnamed;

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

public class ReaderInputStream extends InputStream implements AutoCloseable {
    /**
     * This size is not read by the class; the constructors pass the literal 1024 themselves.
     */
    public static final int DEFAULT_BUFFER_SIZE = 1024;
    public final Reader reader;
    public final CharsetEncoder encoder;
    public final CharBuffer charBuffer;
    public final ByteBuffer byteBuffer;
    /**
     * Holds the result of the last encode, or null before the first one; fillBuffer uses it to
     * decide whether to read more chars.
     */
    public CoderResult coderResult;
    /**
     * Set once the reader returns -1; after that no more reads are made, and the encoder is told
     * input is complete.
     */
    public boolean endOfInput;

    @Deprecated
    public ReaderInputStream(Reader reader) {
        // Uses the platform default charset, so the bytes produced depend on the device.
        this(reader, Charset.defaultCharset());
    }

    public ReaderInputStream(Reader reader, String charset) {
        this(reader, charset, 1024);
    }

    public ReaderInputStream(Reader reader, Charset charset) {
        this(reader, charset, 1024);
    }

    public ReaderInputStream(Reader reader, CharsetEncoder encoder) {
        this(reader, encoder, 1024);
    }

    public ReaderInputStream(Reader reader, String charset, int bufferSize) {
        // An unknown or illegal charset name makes Charset.forName throw before anything is
        // allocated.
        this(reader, Charset.forName(charset), bufferSize);
    }

    public ReaderInputStream(Reader reader, Charset charset, int bufferSize) {
        // Bad or unmappable input is replaced, not thrown, so reading never fails on encoding
        // errors. The CharsetEncoder constructors keep whatever error actions the caller set.
        this(reader, charset.newEncoder()
                        .onMalformedInput(CodingErrorAction.REPLACE)
                        .onUnmappableCharacter(CodingErrorAction.REPLACE),
                bufferSize);
    }

    public ReaderInputStream(Reader reader, CharsetEncoder encoder, int bufferSize) {
        this.reader = reader;
        this.encoder = encoder;
        // The buffers are flipped at once so both start empty in read mode, with position and
        // limit at zero. Without this, the first read would treat zeroed space as data.
        this.charBuffer = CharBuffer.allocate(bufferSize);
        ((Buffer) this.charBuffer).flip();
        // Output space is always 128 bytes, whatever bufferSize is; bufferSize only limits chars
        // read per call.
        this.byteBuffer = ByteBuffer.allocate(128);
        ((Buffer) this.byteBuffer).flip();
    }

    public final void fillBuffer() throws IOException {
        // Reads more chars only when an encode ran out of input, or none has run yet. After an
        // overflow the byte buffer was full, so the chars left are encoded first.
        if (!this.endOfInput && (this.coderResult == null || this.coderResult.isUnderflow())) {
            // Moves unencoded chars to the front so the reader fills the space after them.
            // Example: 1024-char buffer with 100 left: they move to 0..99 and up to 924 new chars
            // land at 100.
            this.charBuffer.compact();
            int position = this.charBuffer.position();
            // Writes straight into the backing array, so the position must be moved by hand
            // afterward.
            int len = this.reader.read(this.charBuffer.array(), position, this.charBuffer.remaining());
            if (len == -1)
                this.endOfInput = true;
            else
                ((Buffer) this.charBuffer).position(position + len);
            
            ((Buffer) this.charBuffer).flip();
        }
        // Keeps any bytes not yet returned and makes room after them before encoding.
        this.byteBuffer.compact();
        // Encodes as much as fits. Underflow means more chars are needed, and overflow means the
        // byte buffer is full.
        this.coderResult = this.encoder.encode(
                this.charBuffer, this.byteBuffer, this.endOfInput
        );
        ((Buffer) this.byteBuffer).flip();
    }

    @Override
    public void close() throws IOException {
        this.reader.close();
    }

    @Override
    public int read() throws IOException {
        // Returns as soon as a byte is available and masks it to 0..255, so a byte 0xFF reads as
        // 255, not as -1.
        do {
            if (this.byteBuffer.hasRemaining())
                return this.byteBuffer.get() & 255;
            
            this.fillBuffer();
        } while (!this.endOfInput || this.byteBuffer.hasRemaining());
        
        return -1;
    }

    @Override
    public int read(byte[] b) throws IOException {
        return this.read(b, 0, b.length);
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        if (b == null)
            throw new NullPointerException("Byte array must not be null");
        
        // Rejects a negative offset or length, or a range past the end. Example: 10-byte array,
        // off 8, len 5 fails since 13 > 10.
        if (len < 0 || off < 0 || off + len > b.length)
            throw new IndexOutOfBoundsException(
                    "Array Size=" + b.length
                            + ", offset=" + off
                            + ", length=" + len
            );
        
        // A zero-length request returns 0 even at end of stream, as InputStream requires.
        if (len == 0)
            return 0;
        
        int bytesRead = 0;
        while (len > 0) {
            if (this.byteBuffer.hasRemaining()) {
                // Copies at most what is buffered. Example: len 300 with 128 bytes ready copies
                // 128, then refills and continues.
                int chunk = Math.min(this.byteBuffer.remaining(), len);
                this.byteBuffer.get(b, off, chunk);
                off += chunk;
                len -= chunk;
                bytesRead += chunk;
            } else {
                this.fillBuffer();
                // Stops only when input is done and no encoded bytes remain; a short read returns
                // whatever was copied.
                if (this.endOfInput && !this.byteBuffer.hasRemaining()) {
                    break;
                }
            }
        }
        
        // Returns -1 only if nothing was copied and the stream has ended, so a partial read is
        // never lost.
        return bytesRead == 0 && this.endOfInput ? -1 : bytesRead;
    }
}
