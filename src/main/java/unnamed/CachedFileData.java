/*
 * Holds a cache record's metadata and three files, and lazily reads the data file into memory.
 * readBytes reads the whole file once, keeps the bytes in cachedBytes and hands out copies, so
 * later calls skip the disk and callers cannot alter the cached array.
 */
package unnamed;

import com.google.common.io.Closeables;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import androidx.annotation.NonNull;

public final class CachedFileData {
    public final File primaryFile;
    public final File secondaryFile;
    public final File dataFile;
    public final CacheMetadata metadata;
    /**
     * Null until the first successful read; a failed read leaves it null, so the next readBytes
     * call tries the file again.
     */
    public byte[] cachedBytes;

    public CachedFileData(@NonNull CacheMetadata metadata, @NonNull File primaryFile,
                   @NonNull File dataFile, @NonNull File secondaryFile) {
        this.metadata = metadata;
        this.primaryFile = primaryFile;
        this.secondaryFile = secondaryFile;
        this.dataFile = dataFile;
    }

    public final CacheMetadata getMetadata() {
        return this.metadata;
    }

    public final File getPrimaryFile() {
        return this.primaryFile;
    }

    public final File getSecondaryFile() {
        return this.secondaryFile;
    }

    public final boolean isFresh(long currentTime) {
        return this.metadata.getTimestampSeconds() - System.currentTimeMillis() / 1000L < 3600L;
    }

    public final byte[] readBytes() {
        if (this.cachedBytes == null) {
            FileInputStream stream = null;
            byte[] bytes;

            try {
                stream = new FileInputStream(this.dataFile);
                ByteSequence empty = ByteSequence.EMPTY;
                Collection chunks = new ArrayList<>();
                // Read in chunks that double in size up to 8 KiB
                int chunkSize = 256;
                // Each pass fills one buffer until it is full or the stream ends, and buffer sizes
                // double up to 8192; a pass that reads nothing ends the loop and joins the chunks.
                // For a 1000-byte file, passes of 256, 512 and 1024 bytes yield 256, 512 and 232
                // bytes, and the fourth pass reads nothing.
                while (true) {
                    byte[] buffer = new byte[chunkSize];
                    int filled;
                    int read;
                    for (filled = 0; filled < chunkSize; filled += read) {
                        read = stream.read(buffer, filled, chunkSize - filled);
                        if (read == -1) {
                            break;
                        }
                    }
                    ByteSequence chunk;
                    if (filled == 0) {
                        chunk = null;
                    } else {
                        chunk = ByteSequence.copyFrom(buffer, 0, filled);
                    }
                    if (chunk == null) {
                        bytes = ByteSequence.concat(chunks).toByteArray();
                        break;
                    }
                    chunks.add(chunk);
                    chunkSize = Math.min(chunkSize + chunkSize, 8192);
                }
            } catch (IOException e) {
                // Any read error makes readBytes return null, and the stream is still closed in
                // finally.
                bytes = null;
            } finally {
                Closeables.closeQuietly(stream);
            }
            this.cachedBytes = bytes;
        }

        byte[] bytes = this.cachedBytes;
        if (bytes == null) {
            return null;
        }
        // Returns a copy so callers cannot change the cached bytes that later calls see.
        return Arrays.copyOf(bytes, bytes.length);
    }
}
