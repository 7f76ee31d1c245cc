/*
 * Downloads the whole body of a URL into a file under the app cache directory and reports each
 * outcome as a posted event. The constructor prepares the "admobVideoStreams" subdirectory and
 * leaves cacheDir null if that fails, so isCacheable then refuses every URL. isCacheable first
 * evicts the oldest data files beyond a configured count. It returns a hit when both the data file
 * and its ".done" marker exist; otherwise it claims an in-progress key shared by all instances and
 * streams the HTTP body to disk under size, time and abort checks. The marker is written only
 * after a complete download, and every failure deletes the partial file and releases the key.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.Channels;
import java.nio.channels.FileChannel;
import java.nio.channels.ReadableByteChannel;
import java.text.DecimalFormat;
import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

/** Caches entire video streams as files in the app cache directory. */
public final class VideoStreamFullFileCache extends AbstractPrecacheHandler {
    /**
     * Null when the directory could not be created or given its permissions; isCacheable then
     * posts noCacheDir and refuses.
     */
    public File cacheDir;
    /**
     * Volatile so that a write from onReady on another thread is seen by the download loop.
     */
    public volatile boolean abortRequested;

    /**
     * Holds keys of cache directory path plus URL, so the same URL is never downloaded twice at
     * once into the same directory, across all instances.
     */
    public static final Set inProgressKeys = Collections.synchronizedSet(new HashSet());
    /**
     * Groups thousands for log and event text, e.g. 1234567 becomes "1,234,567" in an English
     * default locale.
     */
    public static final DecimalFormat sizeFormat = new DecimalFormat("#,###");

    public VideoStreamFullFileCache(AdFrame frame) {
        super(frame);

        File cacheParentDir = context.getCacheDir();
        if (cacheParentDir == null) {
            Logger2.logError("Context.getCacheDir() returned null");
            return;
        }

        cacheParentDir = new File(ImplRegistry.getImplementation().joinPath(cacheParentDir, "admobVideoStreams"));
        cacheDir =  cacheParentDir;

        // The isDirectory check comes first because mkdirs returns false for a directory that
        // already exists.
        if (!cacheDir.isDirectory()){
            if(!cacheDir.mkdirs()){
                Logger2.logError("Could not create preload cache directory at " + cacheDir.getAbsolutePath());
                cacheDir = null;
                return;
            }
        }

        // ownerOnly=false grants read and search permission to every user, so other processes can
        // open files inside; if either call fails, the cache is disabled.
        if(!(cacheDir.setReadable(true, false) && cacheDir.setExecutable(true, false)) ) {
            Logger2.logError("Could not set cache file permissions at " + cacheDir.getAbsolutePath());
            cacheDir = null;
        }
    }

    @Override
    public final boolean isCacheable(String url) {
        if (cacheDir == null) {
            postTaggedEvent(url, null, "noCacheDir", null);
            return false;
        }

        /* Expire the oldest files until the cache is within its file limit. */
        while (getCacheCount() > (Integer) ConfigManager.getConfig().get(AdFlags.STREAM_CACHE_MAX_FILES)) {
            // Each pass deletes one data file, e.g. a limit of 10 with 12 files takes two passes;
            // a false result stops at once, so the loop cannot spin on a file it cannot remove.
            if (!removeTheOldestFile()) {
                Logger2.logError("Unable to expire stream cache");
                postTaggedEvent(url, null, "expireFailed", null);
                return false;
            }
        }

        /* We will store the file using a "safe" filename based on a hash of the URL. */
        final String fileName = AdUtils.md5(url);
        // The name comes from the URL alone, so the same URL always maps to the same file.
        final String filePath =  ImplRegistry.getImplementation().joinPath(cacheDir, fileName);
        final File cacheFile = new File(filePath);
        // A data file without its marker is a leftover partial download and is fetched again.
        final File doneFile = getDoneFile(cacheFile);

        if (cacheFile.isFile() && doneFile.isFile()) {
            final int cachedSize = (int) cacheFile.length();
            Logger2.logInfo("Stream cache hit at " + url);
            postCountedEvent(url, cacheFile.getAbsolutePath(), cachedSize);
            return true; /* We already have it. Great. */
        }

        // From here on, each exit path must remove this key, or later calls for this URL report
        // inProgress forever.
        final String progressKey = cacheDir.getAbsolutePath() + url;
        // Check and add run under the set's own lock, which synchronizedSet also uses internally,
        // so two threads cannot both pass contains before either adds.
        synchronized (inProgressKeys) {
            if (inProgressKeys.contains(progressKey)) {
                Logger2.logError("Stream cache already in progress at " + url);
                postTaggedEvent(url, cacheFile.getAbsolutePath(), "inProgress", null);
                return false;
            }
            inProgressKeys.add(progressKey);
        }

        // Each failure sets eventType and eventInfo before throwing, so the catch keeps the
        // specific cause; otherwise it falls back to "error".
        Exception reportable = null;
        String eventType = null;
        String eventInfo = null;
        FileOutputStream fos = null;
        HttpURLConnection connection = null;

        try {
            final ConnectionFactory connectionFactory = Suppliers.connectionFactory();
            final HttpURLConnection conn = connectionFactory.openConnection(new StreamUrl(url), 265, -1);
            connection = conn;
            if (Objects.nonNull(conn)) {
                final int status = conn.getResponseCode();
                // E.g. a 404 sets badUrl with the info "HTTP request failed. Code: 404", and the
                // catch keeps that type.
                if (status >= 400) {
                    eventType = "badUrl";
                    eventInfo = "HTTP request failed. Code: " + Integer.toString(status);
                    throw new IOException("HTTP status code " + status + " at " + url);
                }
            }

            // HttpURLConnection returns -1 when the length is unknown or exceeds int range, which
            // leads to contentLengthMissing.
            final int contentLength = conn.getContentLength();
            final int maxLength;
            if (0 <= contentLength) {
                final String sizeString = sizeFormat.format(contentLength);
                // maxLength is assigned only in this branch, because the else branch returns, so
                // the loop below always has it.
                maxLength = (Integer) ConfigManager.getConfig().get(AdFlags.FULL_FILE_MAX_SIZE);
                if (contentLength > maxLength) {
                    Logger2.logError("Content length " + sizeString + " exceeds limit at " + url);
                    postTaggedEvent(url, cacheFile.getAbsolutePath(), "sizeExceeded",
                            "File too big for full file cache. Size: " + sizeString);
                    // This early return skips the cleanup after the try, so the key is removed
                    // here; finally still disconnects.
                    inProgressKeys.remove(progressKey);
                    return false;
                }
                Logger2.logInfo("Caching " + sizeString + " bytes from " + url);
            } else {
                Logger2.logError("Stream cache aborted, missing content-length header at " + url);
                postTaggedEvent(url, cacheFile.getAbsolutePath(), "contentLengthMissing", null);
                inProgressKeys.remove(progressKey);
                return false;
            }

            final ReadableByteChannel source = Channels.newChannel(conn.getInputStream());
            // Opening the stream truncates any earlier partial file at this path.
            fos = new FileOutputStream(cacheFile);

            // 1 << 20 is 1,048,576 bytes per read.
            final int bufferSize = 1 << 20;  // 1 MiB read buffer
            final FileChannel fc = fos.getChannel();
            final ByteBuffer byteBuffer = ByteBuffer.allocate(bufferSize);

            final Clock2 clock = ServiceLocator.getClock();
            final long startTime = clock.now();
            final ProgressThrottle throttle = new ProgressThrottle((Long) ConfigManager.getConfig().get(AdFlags.PROGRESS_INTERVAL_MS));
            // The limit is in seconds; the loop multiplies it by 1000 to compare it with clock
            // differences, e.g. 30 becomes 30000.
            final long timeLimit = (Long) ConfigManager.getConfig().get(AdFlags.DOWNLOAD_TIMEOUT_SEC);

            // Just stream straight to the filesystem
            int amountRead;
            int amountWritten = 0;

            // read returns -1 at end of stream, which ends the loop.
            while((amountRead = source.read(byteBuffer)) >= 0) {
                amountWritten += amountRead;

                // The byte count is rechecked because the body can exceed its declared length,
                // e.g. with a limit of 10,000,000, a running total of 10,000,001 throws
                // sizeExceeded.
                if (amountWritten > maxLength) {
                    eventType = "sizeExceeded";
                    eventInfo = "File too big for full file cache. Size: " + Integer.toString(amountWritten);
                    throw new IOException("stream cache file size limit exceeded");
                }

                // In case we don't write everything out at once...
                ((Buffer) byteBuffer).flip();
                while(fc.write(byteBuffer) > 0);

                // Reset the state of the buffer for the next iteration.
                ((Buffer) byteBuffer).clear();

                // The time and abort checks run only between reads, so a single blocked read is
                // not cut short by them.
                if (clock.now() - startTime > timeLimit * 1000) {
                    eventType = "downloadTimeout";
                    eventInfo = "Timeout exceeded. Limit: " + Long.toString(timeLimit) + " sec";
                    throw new IOException("stream cache time limit exceeded");
                }

                if (abortRequested) {
                    eventType = "externalAbort";
                    throw new IOException("abort requested");
                }

                // Progress goes through AdUtils.MAIN_HANDLER, only as often as the throttle
                // allows.
                if (throttle.shouldReport()) {
                    AdUtils.MAIN_HANDLER.post(new ProgressUpdate(this, url, cacheFile.getAbsolutePath(), amountWritten, contentLength, false));
                }
            }

            // The stream is closed before the marker is written, so a marker never appears beside
            // data that is still open for writing.
            fos.close();
            if (Logger2.isLoggable(3)) {
                Logger2.logInfo("Preloaded " + sizeFormat.format(amountWritten) + " bytes from " + url);
            }
            // This matches the directory's permissions, so the file is readable by every user.
            cacheFile.setReadable(true, false);
            // An existing marker only gets a fresh timestamp; if creating one fails, this call
            // still reports success, but the next call finds no marker and downloads again.
            if (doneFile.isFile()) {
                doneFile.setLastModified(System.currentTimeMillis());
            } else {
                try {
                    doneFile.createNewFile();
                } catch (IOException e) {
                }
            }
            postCountedEvent(url, cacheFile.getAbsolutePath(), amountWritten);

            inProgressKeys.remove(progressKey);
            return true;
        } catch (IOException e) {
            // A cause set before the throw, such as sizeExceeded, is kept.
            if (eventType == null) {
                eventType = "error";
            }
            reportable = e;
        } catch (RuntimeException e) {
            // Unexpected runtime errors also go to the error reporter, under the tag
            // "VideoStreamFullFileCache.preload".
            ServiceLocator.getErrorReporter().reportError(e, "VideoStreamFullFileCache.preload");
            reportable = e;
            if (eventType == null) {
                eventType = "error";
            }
        } finally {
            // finally runs on every exit from the try, including the success and early-return
            // paths.
            if (connection != null) {
                connection.disconnect();
            }
        }

        // On failure paths the stream is still open and is closed before the delete below.
        if (null != fos) {
            try {
                fos.close();
            } catch (IOException e) {}
        }

        // An external abort is logged as a warning rather than an error with the exception.
        if (abortRequested) {
            Logger2.logWarning("Preload aborted for URL \"" + url + "\"");
        } else {
            Logger2.logError("Preload failed for URL \"" + url + "\"",  reportable);
        }

        // Try to delete the partial file
        if(cacheFile.exists() && (!cacheFile.delete())) {
            // A file left behind is never served, since it has no marker, but it still counts
            // toward the file limit until evicted.
            Logger2.logError("Could not delete partial cache file at " + cacheFile.getAbsolutePath());
        }

        // eventType is non-null here because both catch blocks set it.
        postTaggedEvent(url, cacheFile.getAbsolutePath(), eventType, eventInfo);
        inProgressKeys.remove(progressKey);
        return false;
    }

    @Override
    public final void onReady() {
        // The download loop sees this at its next chunk and throws, so the partial file is deleted
        // and externalAbort is posted.
        abortRequested = true;
    }

    /**
     * Maps a data file to its marker in cacheDir, e.g. name "x" gives "x.done".
     */
    public final File getDoneFile(File cachedFile) {
        return new File(ImplRegistry.getImplementation().joinPath(cacheDir, cachedFile.getName() + ".done"));
    }

    public static final int INITIAL_VALUE = 0;

    /* Counts the cached files, not counting ".done" markers. */
    private int getCacheCount() {
        if (null == cacheDir) {
            return 0;
        } else {
            int count = 0;
            // E.g. files a, a.done and b count as 2.
            for (final File f : cacheDir.listFiles()) {
                if (!f.getName().endsWith(".done")) {
                    count++;
                }
            }
            return count;
        }
    }

    private boolean removeTheOldestFile() {
        boolean result;

        if (null == cacheDir) {
            result = false;
        } else {
            // Starting at Long.MAX_VALUE lets the first data file win; with equal times, the first
            // one listed is kept because the comparison is strict.
            long oldestTime = Long.MAX_VALUE;
            File fileToRemove = null;

            /* Check all the files and find the one with the smallest timestamp. */
            for (final File f : cacheDir.listFiles()) {
                if (!f.getName().endsWith(".done")) {
                    final long current = f.lastModified();
                    if (current < oldestTime) {
                        oldestTime = current;
                        fileToRemove = f;
                    }
                }
            }

            if (fileToRemove != null) {
                // If the data file is deleted but its marker is not, the result is false, and
                // isCacheable gives up with expireFailed.
                result = fileToRemove.delete();

                /* Also remove the matching ".done" file; failing to do so counts as failure. */
                final File doneFile = getDoneFile(fileToRemove);
                if (doneFile.isFile()) {
                    result &= doneFile.delete();
                }
            } else {
                // With no data file to remove, this returns false, which ends the eviction loop in
                // isCacheable.
                result = false;
            }
        }

        return result;
    }

}
