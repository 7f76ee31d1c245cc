/*
 * OutputStream that decodes written bytes with a CharsetDecoder and passes the resulting
 * characters to a Writer. Bytes collect in byteBuffer, and decodeInput turns as many as form whole
 * characters into chars in charBuffer. flushCharBuffer writes charBuffer out to the writer. Bytes
 * of an incomplete character wait in byteBuffer until more arrive or close signals end of input.
 * Characters reach the writer when charBuffer fills, on flush or close, or after every write when
 * autoFlush is set.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CoderResult;
import java.nio.charset.CodingErrorAction;

public class WriterOutputStream extends OutputStream implements AutoCloseable {
    public static final int BUFFER_SIZE = 1024;
    public final ByteBuffer byteBuffer;
    public final CharBuffer charBuffer;
    public final boolean autoFlush;
    public final CharsetDecoder decoder;
    public final Writer writer;

    // Rejects UTF-16 on JDKs whose decoder cannot decode it byte by byte.
    public static void checkUtf16Support(Charset charset) {
        // Only a charset named exactly "UTF-16" is probed; all others pass unchecked.
        String name = charset.name();
        if ("UTF-16".equals(name)) {
            byte[] bytes = "".getBytes(charset);
            CharsetDecoder testDecoder = charset.newDecoder();
            ByteBuffer input = ByteBuffer.allocate(16);
            CharBuffer output = CharBuffer.allocate(3);
            int index = 0;

            for (int length = bytes.length; index < length; ++index) {
                // Test bytes are fed one at a time, as the stream itself may deliver them; flip
                // exposes the new byte, and compact keeps any unconsumed bytes for the next round.
                input.put(bytes[index]);
                ((Buffer) input).flip();
                // End of input is signalled only with the last byte.
                boolean endOfInput = index == length - 1;

                try {
                    testDecoder.decode(input, output, endOfInput);
                } catch (IllegalArgumentException e) {
                    throw new UnsupportedOperationException("UTF-16 requested when runninng on an IBM JDK with broken UTF-16 support. Please find a JDK that supports UTF-16 if you intend to use UF-16 with WriterOutputStream");
                }

                input.compact();
            }

            ((Buffer) output).rewind();
            // The decoded text is compared with the literal that was encoded, and a mismatch also
            // rejects the charset.
            String decoded = output.toString();
            if (!"".equals(decoded)) {
                throw new UnsupportedOperationException("UTF-16 requested when runninng on an IBM JDK with broken UTF-16 support. Please find a JDK that supports UTF-16 if you intend to use UF-16 with WriterOutputStream");
            }
        }

    }

    @Deprecated
    public WriterOutputStream(Writer writer) {
        // Uses the platform default charset.
        this(writer, Charset.defaultCharset(), 1024, false);
    }

    public WriterOutputStream(Writer writer, String charsetName) {
        this(writer, charsetName, 1024, false);
    }

    public WriterOutputStream(Writer writer, Charset charset) {
        this(writer, charset, 1024, false);
    }

    public WriterOutputStream(Writer writer, CharsetDecoder decoder) {
        this(writer, decoder, 1024, false);
    }

    public WriterOutputStream(Writer writer, String charsetName, int bufferSize, boolean autoFlush) {
        this(writer, Charset.forName(charsetName), bufferSize, autoFlush);
    }

    public WriterOutputStream(Writer writer, Charset charset, int bufferSize, boolean autoFlush) {
        // Malformed or unmappable input becomes "?" instead of failing. This applies only to the
        // charset-based constructors; a supplied CharsetDecoder keeps its own error actions.
        this(writer, charset.newDecoder().onMalformedInput(CodingErrorAction.REPLACE).onUnmappableCharacter(CodingErrorAction.REPLACE).replaceWith("?"), bufferSize, autoFlush);
    }

    public WriterOutputStream(Writer writer, CharsetDecoder decoder, int bufferSize, boolean autoFlush) {
        // byteBuffer stays at 128 bytes whatever bufferSize is; bufferSize sizes only charBuffer.
        this.byteBuffer = ByteBuffer.allocate(128);
        // The check runs before any field is assigned, so an unsupported UTF-16 setup fails
        // construction.
        checkUtf16Support(decoder.charset());
        this.writer = writer;
        this.decoder = decoder;
        this.autoFlush = autoFlush;
        this.charBuffer = CharBuffer.allocate(bufferSize);
    }

    public final void flushCharBuffer() throws IOException {
        if (this.charBuffer.position() > 0) {
            // Writes chars 0..position from the backing array; the rewind that follows resets
            // position so the next decode overwrites them.
            this.writer.write(this.charBuffer.array(), 0, this.charBuffer.position());
            ((Buffer) this.charBuffer).rewind();
        }

    }

    public final void decodeInput(boolean endOfInput) throws IOException {
        ((Buffer) this.byteBuffer).flip();

        CoderResult result;
        while (true) {
            result = this.decoder.decode(this.byteBuffer, this.charBuffer, endOfInput);
            // Overflow means charBuffer is full: the chars are flushed to the writer and decoding
            // resumes until input runs out.
            if (!result.isOverflow()) {
                break;
            }
            this.flushCharBuffer();
        }

        // Malformed or unmappable results surface here only with a decoder set to report them, and
        // become an IOException.
        if (!result.isUnderflow()) {
            throw new IOException("Unexpected coder result");
        }
        // Leftover bytes of a partial character move to the front, to be completed by the next
        // write.
        this.byteBuffer.compact();
    }

    @Override
    public void close() throws IOException {
        // End of input lets the decoder settle any trailing partial bytes before the last chars
        // are written and the writer closed.
        this.decodeInput(true);
        this.flushCharBuffer();
        this.writer.close();
    }

    @Override
    public void flush() throws IOException {
        // Pushes decoded chars only; bytes of an incomplete character stay in byteBuffer.
        this.flushCharBuffer();
        this.writer.flush();
    }

    @Override
    public void write(byte[] bytes, int offset, int length) throws IOException {
        while (length > 0) {
            // Chunks are limited by free space in byteBuffer. For example, 300 ASCII bytes into an
            // empty buffer go as 128, 128 and 44, since each decode consumes all of them.
            int count = Math.min(length, this.byteBuffer.remaining());
            this.byteBuffer.put(bytes, offset, count);
            this.decodeInput(false);
            length -= count;
            offset += count;
        }

        // autoFlush hands chars to the writer but does not call writer.flush().
        if (this.autoFlush) {
            this.flushCharBuffer();
        }

    }

    @Override
    public void write(byte[] bytes) throws IOException {
        this.write(bytes, 0, bytes.length);
    }

    @Override
    public void write(int value) throws IOException {
        // The cast keeps only the low 8 bits of value, as OutputStream.write(int) specifies.
        this.write(new byte[]{(byte) value}, 0, 1);
    }
}
