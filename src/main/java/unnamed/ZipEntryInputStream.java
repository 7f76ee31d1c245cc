package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

/// Provides an InputStream for reading decompressed zip entries
public class ZipEntryInputStream extends EncryptedFileInputStream {
    public byte[] singleByte = new byte[1];
    public Inflater inflater;

    public byte[] inputBuffer;
    public long bytesRead;
    public long uncompressedSize;

    public ZipEntry entry;

    /// Create a ZipEntryInputStream for reading from the zip file
    public ZipEntryInputStream(RandomAccessFile file, long startOffset, long absoluteEnd, ZipEntry srcEntry) {
        super(file, startOffset, absoluteEnd, srcEntry);

        // nowrap is true because zip entries hold raw deflate data without a zlib header or
        // checksum.
        inflater = new Inflater(true);

        // Compressed bytes are pulled from the file in 4 KiB blocks.
        inputBuffer = new byte[4096];

        entry = srcEntry;
        bytesRead = 0;
        // The header's uncompressed size caps the total number of bytes read() returns.
        uncompressedSize = entry.getHeader().getUncompressedSize();
    }

    @Override
    public ZipEntry getEntry() {
        return super.getEntry();
    }

    /// Seeks to the given offset.
    ///
    /// @param offsetInZip Offset into the zip file
    @Override
    public void seek(long offsetInZip) throws IOException {
        super.seek(offsetInZip);
    }

    public final void fillInputBuffer() throws IOException {
        // End of file here means compressed input ran out before the inflater finished, so it is
        // reported as a truncated stream.
        int bytesRead = super.read(inputBuffer, 0, inputBuffer.length);
        if (bytesRead == -1) {
            throw new EOFException("Unexpected end of ZLIB input stream");
        }
        inflater.setInput(inputBuffer, 0, bytesRead);
    }

    /**
     * Every end-of-entry path in read() calls this, so repeated reads after the end run it again.
     */
    public final void drainAndFinish() throws IOException {
        // Consume the rest of the underlying data, then read the trailing authentication bytes.
        byte[] discard = new byte[1024];
        while (super.read(discard, 0, discard.length) != -1);

        readAuthenticationBytes();
    }

    /**
     * Returns 0 after EOF has been reached, otherwise always return 1.
     *
     * <p>Programs should not count on this method to return the actual number of bytes that could be
     * read without blocking.
     *
     * @return 1 before EOF and 0 after EOF.
     */
    @Override
    public int available() {
        return inflater.finished() ? 0 : 1;
    }

    @Override
    public void close() throws IOException {
        // Releases the inflater's native memory. The stream cannot inflate afterwards.
        inflater.end();
        super.close();
    }

    @Override
    public int read() throws IOException {
        // Shares a one-byte buffer across calls. Masking with 0xff keeps byte values 0 to 255,
        // distinct from -1.
        if (read(singleByte, 0, 1) == -1) {
            return -1;
        }
        return 0xff & singleByte[0];
    }

    @Override
    public long skip(long n) throws IOException {
        if (n < 0) {
            throw new IllegalArgumentException("negative skip length");
        }
        // Skip at most Integer.MAX_VALUE bytes
        int max = (int) Math.min(n, Integer.MAX_VALUE);
        int total = 0;
        int len;
        // Skipping inflates into a throwaway 512-byte buffer. It returns fewer than n bytes at the
        // end of the entry.
        byte[] b = new byte[512];
        while (total < max) {
            len = max - total;
            if (len > b.length) {
                len = b.length;
            }
            len = read(b, 0, len);
            if (len == -1) {
                break;
            }
            total += len;
        }
        return total;
    }

    @Override
    public int read(byte[] b) throws IOException {
        if (b == null) {
            throw new NullPointerException("input buffer is null");
        }
        return read(b, 0, b.length);
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        if (b == null) {
            throw new NullPointerException("input buffer is null");
        } else if (off < 0 || len < 0 || len > b.length - off) {
            throw new IndexOutOfBoundsException();
        } else if (len == 0) {
            return 0;
        }

        int inflated;

        // Stop once the entry's uncompressed size has been produced
        try {
            // Once the declared size has been produced, -1 is returned even if the inflater could
            // yield more.
            if (bytesRead >= uncompressedSize) {
                drainAndFinish();
                return -1;
            }

            while (true) {
                inflated = inflater.inflate(b, off, len);

                if (inflated != 0) {
                    break;
                }

                // A stream that needs a preset dictionary is treated like the end of data.
                if (inflater.finished() || inflater.needsDictionary()) {
                    drainAndFinish();
                    return -1;
                }

                // Zero output with more input needed triggers a refill, and the loop retries.
                if (inflater.needsInput()) {
                    fillInputBuffer();
                }
            }
        } catch (DataFormatException e) {
            String s = e.getMessage();
            String errorMsg = (s != null) ? s : "Invalid ZLIB data format";
            // For encrypted entries with flags 0, bad decryption surfaces as corrupt deflate data,
            // so the message hints at the password.
            if (entry != null
                    && entry.getEncryption().isEncrypted()
                    && entry.getEncryption().getFlags() == 0) {
                errorMsg += " - Wrong Password?";
            }

            throw new IOException(errorMsg);
        }

        // Counts uncompressed bytes handed out, which is checked against uncompressedSize.
        bytesRead += inflated;

        return inflated;
    }
}
