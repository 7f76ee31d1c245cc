/*
 * Reads a text file line by line from its end toward its start, loading fixed-size blocks through
 * a RandomAccessFile. Blocks are numbered from blockCount down to 1. Each block holds its own
 * bytes plus any unfinished line carried over from the block after it. readLine2 asks the current
 * block for the next line going backward and, when that block is used up, replaces it with the
 * block before it. A null result means the start of the file has been passed.
 */
package unnamed;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

public class LineReader
implements Closeable {
    public final int blockSize;
    public Block currentBlock;
    public final Charset charset;
    /**
     * Step size for the backward scan: 1 for the accepted encodings whose separators are single
     * bytes, and 2 for UTF-16 with a fixed byte order.
     */
    public final int bytesPerChar;
    public final long fileLength;
    public final int firstNewlineLength;
    public final RandomAccessFile file;
    public boolean eofReached = false;
    public final byte[][] newlines;
    public final long blockCount;

    public LineReader(File file, Charset charset) throws IOException {
        this(file, 4096, charset);
    }

    @Deprecated
    public LineReader(File file) throws IOException {
        this(file, 4096, Charset.defaultCharset());
    }

    public LineReader(File file, int n, Charset charset) throws IOException {
        this.blockSize = n;
        this.charset = charset;
        Charset charset2 = CharsetSupport.orDefault(charset);
        if (charset2.newEncoder().maxBytesPerChar() == 1.0f) {
            this.bytesPerChar = 1;
        } else if (charset2 == CharsetSupport.UTF_8) {
            this.bytesPerChar = 1;
        } else if (charset2 == Charset.forName("Shift_JIS") || charset2 == Charset.forName("windows-31j") || charset2 == Charset.forName("x-windows-949") || charset2 == Charset.forName("") || charset2 == Charset.forName("x-windows-950")) {
            this.bytesPerChar = 1;
        } else if (charset2 == CharsetSupport.UTF_16BE || charset2 == CharsetSupport.UTF_16LE || charset2 == CharsetSupport.UTF_16) {
            // Plain UTF-16 is refused because the byte order must be known to match separator
            // bytes.
            if (charset2 == CharsetSupport.UTF_16) {
                throw new UnsupportedEncodingException("For UTF-16, you need to specify the byte order (use UTF-16BE or UTF-16LE)");
            }
            this.bytesPerChar = 2;
        } else {
            String string2 = "Encoding " + charset + " is not supported yet (feel free to submit a patch)";
            throw new UnsupportedEncodingException(string2);
        }
        // "\r\n" comes first, so a CRLF pair is matched as one two-byte separator before a lone
        // "\n" is tried.
        this.newlines = new byte[][]{"\r\n".getBytes(charset), "\n".getBytes(charset), "\r".getBytes(charset)};
        this.firstNewlineLength = this.newlines[0].length;
        this.file = new RandomAccessFile(file, ""); 
        this.fileLength = this.file.length();
        // Works out the size of the last block. Example: a 10000-byte file with 4096-byte blocks
        // leaves 1808, giving 3 blocks with the top one holding 1808 bytes; an empty file gives
        // block 0 of size 0.
        n = (int)(this.fileLength % (long)this.blockSize);
        if (n > 0) {
            this.blockCount = this.fileLength / (long)this.blockSize + 1L;
        } else {
            this.blockCount = this.fileLength / (long)this.blockSize;
            if (this.fileLength <= 0L) {
                n = 0;
            } else {
                n = this.blockSize;
            }
        }
        this.currentBlock = new Block(this.blockCount, n, null);
    }

    public LineReader(File file, int n, String string2) throws IOException {
        this(file, n, CharsetSupport.forName(string2));
    }

    @Override
    public void close() throws IOException {
        this.file.close();
    }

    public String readLine2() throws IOException {
        String string2;
        // Keeps moving to earlier blocks until one yields a line or none remain.
        for (string2 = this.currentBlock.readLineBackward(); !(string2 != null || this.currentBlock == null || (this.currentBlock = this.currentBlock.splitOffBlock()) == null); string2 = this.currentBlock.readLineBackward()) {
        }
        String string3 = string2;
        // Only the first empty string is skipped, which drops the empty line a trailing separator
        // produces at the end of the file.
        if ("".equals(string2)) {
            string3 = string2;
            if (!this.eofReached) {
                this.eofReached = true;
                string3 = this.readLine2();
            }
        }
        return string3;
    }

    public class Block {
        public final byte[] data;
        public int lastCharPos;
        public byte[] leftOver;
        public final long blockNumber;

        public Block(long l, int n, byte[] byArray) throws IOException {
            int n3 = byArray != null ? byArray.length : 0;
            this.data = new byte[n + n3];
            this.blockNumber = l;
            // Block l starts at byte (l-1)*blockSize; block 0 reads nothing.
            long l2 = (l - 1L) * (long)LineReader.this.blockSize;
            if (l > 0L) {
                LineReader.this.file.seek(l2);
                if (LineReader.this.file.read(this.data, 0, n) != n) {
                    throw new IllegalStateException("Count of requested bytes and actually read bytes don't match");
                }
            }
            if (byArray != null) {
                // The carried-over bytes go after this block's bytes because they continue a line
                // across the block boundary.
                System.arraycopy(byArray, 0, this.data, n, byArray.length);
            }
            this.lastCharPos = this.data.length - 1;
            this.leftOver = null;
        }

        public final void resetLeftOver() {
            // Saves bytes 0..lastCharPos as the carried-over part of a line whose start lies in an
            // earlier block, then marks this block as used up.
            int n = 1 + this.lastCharPos;
            if (n > 0) {
                this.leftOver = new byte[n];
                System.arraycopy(this.data, 0, this.leftOver, 0, n);
            } else {
                this.leftOver = null;
            }
            this.lastCharPos = -1;
        }

        public final int findNewlineLength(byte[] byArray, int n) {
            byte[][] byArray2 = LineReader.this.newlines;
            int n2 = byArray2.length;
            int n3 = 0;
            while (n3 < n2) {
                int n4;
                int n5 = 1;
                int n6 = byArray2[n3].length - 1;
                do {
                    n4 = n5;
                    if (n6 < 0) break;
                    // Compares the separator backward so that its last byte sits at position n;
                    // positions below 0 count as a mismatch.
                    int n7 = n + n6 - (byArray2[n3].length - 1);
                    if (!(n7 >= 0 && byArray[n7] == byArray2[n3][n6])) {
                        n4 = 0;
                        break;
                    }
                    --n6;
                } while (true);
                if (n4 != 0) {
                    return byArray2[n3].length;
                }
                ++n3;
            }
            return 0;
        }

        public final Block splitOffBlock() throws IOException {
            // A block may be replaced only after its remaining bytes have been moved into
            // leftOver.
            if (this.lastCharPos > -1) {
                throw new IllegalStateException("Current currentLastCharPos unexpectedly positive... last readLine() should have returned something! currentLastCharPos=" + this.lastCharPos);
            }
            if (this.blockNumber > 1L) {
                long l = this.blockNumber;
                return LineReader.this.new Block(l - 1L, LineReader.this.blockSize, this.leftOver);
            }
            // In block 1, readLineBackward has already returned the leftover as the first line, so
            // any leftover left here is unexpected.
            if (this.leftOver != null) {
                String string2 = new String(this.leftOver, LineReader.this.charset);
                throw new IllegalStateException("Unexpected leftover of the last block: leftOverOfThisFilePart=" + string2);
            }
            return null;
        }

        public final String readLineBackward() throws IOException {
            String string2 = null;
            boolean bl = this.blockNumber == 1L;
            int n = this.lastCharPos;
            while (n > -1) {
                // Near the start of a block other than block 1, a separator could span the
                // boundary, so the remaining prefix is carried into the earlier block.
                if (!bl && n < LineReader.this.firstNewlineLength) {
                    this.resetLeftOver();
                    break;
                }
                int n2 = this.findNewlineLength(this.data, n);
                if (n2 > 0) {
                    // The line runs from just after the separator to lastCharPos; lastCharPos then
                    // moves in front of the separator for the next call.
                    int n3 = n + 1;
                    int n4 = this.lastCharPos - n3 + 1;
                    if (n4 < 0) {
                        throw new IllegalStateException("Unexpected negative line length=" + n4);
                    }
                    byte[] byArray = new byte[n4];
                    System.arraycopy(this.data, n3, byArray, 0, n4);
                    string2 = new String(byArray, LineReader.this.charset);
                    this.lastCharPos = n - n2;
                    break;
                }
                n -= LineReader.this.bytesPerChar;
                if (n < 0) {
                    this.resetLeftOver();
                }
            }
            // In block 1 the leftover prefix is the file's first line and is returned once.
            if (bl && this.leftOver != null) {
                string2 = new String(this.leftOver, LineReader.this.charset);
                this.leftOver = null;
            }
            return string2;
        }
    }

}
