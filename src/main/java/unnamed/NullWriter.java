package unnamed;

import java.io.Writer;

/**
 * Writer implementation that does nothing.
 * <p>
 * This stream writes nothing anywhere. It is normally accessed using
 * {@link #INSTANCE}.
 *
 */
public class NullWriter extends Writer implements AutoCloseable {

    /**
     * The singleton instance to use, which can be reused as necessary.
     */
    public static final NullWriter INSTANCE = new NullWriter();

    /**
     * Constructs a new NullWriter.
     */
    public NullWriter(){
    }

    /**
     * Does nothing - output to <code>/dev/null</code>.
     * @see Writer#close()
     */
    @Override
    public void close() {
        // do nothing
    }

    /**
     * Does nothing - output to <code>/dev/null</code>.
     * @see Writer#flush()
     */
    @Override
    public void flush() {
        // do nothing
    }

    /**
     * Does nothing - output to <code>/dev/null</code>.
     * @param c The character to write
     * @see Writer#write(int)
     */
    @Override
    public void write(final int c) {
        // do nothing
    }

    /**
     * Does nothing - output to <code>/dev/null</code>.
     * @param chars The characters to write
     * @see Writer#write(char[])
     */
    @Override
    public void write(final char[] chars) {
        // do nothing
    }

    /**
     * Does nothing - output to <code>/dev/null</code>.
     * @param str The string data to write
     * @see Writer#write(java.lang.String)
     */
    @Override
    public void write(final String str) {
        // do nothing
    }

    /**
     * Does nothing - output to <code>/dev/null</code>.
     * @param str The string to write
     * @param offset The offset
     * @param length The length
     * @see Writer#write(java.lang.String, int, int)
     */
    @Override
    public void write(final String str, final int offset, final int length) {
        // do nothing
    }

    /**
     * Does nothing - output to <code>/dev/null</code>.
     * @param chars the characters to write
     * @param offset The start offset
     * @param length The number of characters to write
     * @see Writer#write(char[], int, int)
     */
    @Override
    public void write(final char[] chars, final int offset, final int length) {
        // do nothing
    }

    /**
     * Does nothing - output to <code>/dev/null</code>.
     * @param csq The character sequence to append
     * @return This writer instance
     * @see Writer#append(java.lang.CharSequence)
     */
    @Override
    public Writer append(final CharSequence csq) {
        return this;
    }

    /**
     * Does nothing - output to <code>/dev/null</code>.
     * @param csq The character sequence to append
     * @param start The index of the first character
     * @param end   The index of the first character to exclude
     * @return This writer instance
     * @see Writer#append(java.lang.CharSequence, int, int)
     */
    @Override
    public Writer append(final CharSequence csq, final int start, final int end) {
        return this;
    }

    /**
     * Does nothing - output to <code>/dev/null</code>.
     * @param csq The character to append
     * @return This writer instance
     * @see Writer#append(char)
     */
    @Override
    public Writer append(final char csq) {
        return this;
    }
}
