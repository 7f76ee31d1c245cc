package unnamed;

import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Reads at most length bytes of one zip entry, decrypting in place and continuing into the next
 * part of a split archive.
 */
public class EncryptedFileInputStream extends SeekableStream {

    public RandomAccessFile file;
    public ZipEntry zipFile;
    public long position;
    public long length;
    public Decryptor decryptor;
    public byte[] singleByte = new byte[1];
    public byte[] aesBlock = new byte[16];
    public int lastRead;
    public int blockPos = 0;
    public boolean aesEnabled = false;


    public EncryptedFileInputStream(RandomAccessFile f, long offset, long length, ZipEntry zipFile) {


        this.file = f;
        this.zipFile = zipFile;
        this.decryptor = zipFile.getDecryptor();
        this.position = 0;
        this.length = length;
        this.lastRead = -1;
        this.aesEnabled = zipFile.getFileHeader().isEncrypted()
                && zipFile.getFileHeader().getEncryptionMethod() == 99;

    }

    @Override
    public ZipEntry getEntry() {
        return zipFile;
    }

    @Override
    public void seek(long pos) throws IOException {
        file.seek(pos);
    }

    /**
     * Reads the 10 stored authentication bytes that follow the entry data, only while the AES
     * decryptor has none stored yet.
     */
    public void readAuthenticationBytes() throws IOException {
        if (aesEnabled && decryptor != null) {
            if (decryptor instanceof AesDecryptor &&
                    ((AesDecryptor) decryptor).getStoredMac() == null) {

                byte[] authenticationBytes = new byte[10];
                int count = file.read(authenticationBytes);

                // In split archives the remaining bytes are read from the next part.
                if (count != 10) {
                    if (zipFile.getZipModel().isSplitArchive()) {
                        // Treating end of file as 0 bytes makes the next part fill the whole
                        // array.
                        if (count < 0) {
                            count = 0;
                        }
                        file.close();
                        file = zipFile.openNextSplitFile();
                        file.read(authenticationBytes, count, (10 - count));
                    } else {
                        throw new IOException("Error occured while reading stored AES authentication bytes");
                    }
                }

                ((AesDecryptor) zipFile.getDecryptor())
                        .setStoredMac(authenticationBytes);
            }
        }
    }

    @Override
    public int available() {
        // More than Integer.MAX_VALUE bytes left is reported as Integer.MAX_VALUE.
        long amountAvailable = length - position;
        if (amountAvailable > Integer.MAX_VALUE) {
            return Integer.MAX_VALUE;
        } else {
            return (int) amountAvailable;
        }
    }

    @Override
    public void close() throws IOException {
        file.close();
    }

    @Override
    public int read() throws IOException {

        if (position >= length) {
            return -1;
        }

        int aesByte;
        if (aesEnabled) {
            // A blockPos of 0 before the first read, or 16 after the last byte, triggers a refill
            // through read(byte[]), which decrypts the block.
            if (blockPos == 0 || blockPos == 16) {
                if (read(aesBlock) == -1) {
                    return -1;
                }
                blockPos = 0;
            }
            aesByte = aesBlock[blockPos++];
        } else {
            if (read(singleByte, 0, 1) == -1) {
                return -1;
            }
            aesByte = singleByte[0];
        }

        // The mask keeps bytes of 0x80 and above non-negative, so they cannot be mistaken for the
        // -1 end marker.
        return aesByte & 0xff;
    }

    @Override
    public long skip(long n) throws IOException {

        // The skip is clamped to the remaining bytes, and only the position counter advances.
        if (n < 0) {
            throw new IllegalArgumentException();
        }
        if (n > length - position) {
            n = length - position;
        }

        position += n;
        return n;
    }

    @Override
    public int read(byte[] bytes) throws IOException {
        return read(bytes, 0, bytes.length);
    }

    @Override
    public int read(byte[] bytes, int off, int len) throws IOException {

        // The cast is safe because the remaining count is below len. When nothing remains, the
        // authentication bytes are read before -1 is returned.
        if (len > length - position) {
            len = (int) (length - position);
            if (len == 0) {
                readAuthenticationBytes();
                return -1;
            }
        }

        // AES data is read in whole 16-byte blocks except at the end of the entry.
        if (zipFile.getDecryptor() instanceof AesDecryptor) {
            // A non-final read is rounded down to whole blocks, e.g. len 100 becomes 96.
            if (position + len < length) {
                if (len % 16 != 0) {
                    len -= len % 16;
                }
            }
        }

        synchronized (file) {
            lastRead = file.read(bytes, off, len);

            // In split archives a short read continues in the next part.
            if (lastRead < len && zipFile.getZipModel().isSplitArchive()) {
                file.close();
                file = zipFile.openNextSplitFile();

                // End of file in the old part counts as 0 bytes, so the next part fills from off.
                if (lastRead < 0) {
                    lastRead = 0;
                }

                int newRead = file.read(bytes, off + lastRead, len - lastRead);

                if (newRead > 0) {
                    lastRead += newRead;
                }
            }
        }

        // Only bytes actually read are decrypted, in place within bytes.
        if (lastRead > 0 && decryptor != null) {
            try {
                decryptor.decryptData(bytes, off, lastRead);
            } catch (PropertyException e) {
                throw new IOException(e.getMessage());
            }
        }

        if (lastRead > 0) {
            position += lastRead;
        }

        // Reaching the end of the entry reads the authentication bytes immediately after the last
        // data.
        if (position >= length) {
            readAuthenticationBytes();
        }

        return lastRead;
    }
}
