/*
 * Static helpers for an image loading pipeline: main-thread checks, a background thread factory,
 * request log text, choosing a downloader by probing the classpath, resolving Android resource
 * URIs, and sizing memory and disk caches from device limits. createRequestLog and buildRequestLog
 * together turn a FetchRequest into a newline-separated description, reusing one shared builder.
 * The cache sizing methods derive byte counts from the heap class and filesystem size, scaled by
 * fixed ratios. The log methods print fixed-width columns under one debug tag.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.StatFs;
import android.provider.Settings;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.ThreadFactory;

public final class Utils2 {
    public static final String THREAD_PREFIX = "Picasso-";
    public static final String IDLE_THREAD_NAME = "Picasso-Idle";
    public static final int DEFAULT_CONNECT_TIMEOUT = 20 * 1000; // 20s
    public static final int DEFAULT_READ_TIMEOUT = 15 * 1000; // 15s
    public static final int LOG_PADDING = 50;
    public static final String DEFAULT_DISK_CACHE_DIR = "picasso-cache";
    public static final int MIN_DISK_CACHE_SIZE = 5 * 1024 * 1024; // 5MB
    public static final int MAX_DISK_CACHE_SIZE = 50 * 1024 * 1024; // 50MB
    public static final String MAIN_THREAD_NAME = "Main";
    public static final String DISPATCHER_THREAD_NAME = "Dispatcher";
    public static final String HUNTER_THREAD_NAME = "Hunter";
    public static final String VERB_CHANGED = "changed";
    public static final String VERB_CREATED = "created";
    public static final String VERB_IGNORED = "ignored";
    public static final String VERB_ENQUEUED = "enqueued";
    public static final String VERB_BATCHED = "batched";
    public static final String VERB_CANCELED = "canceled";
    public static final String VERB_RETRYING = "retrying";
    public static final String VERB_REMOVED = "removed";
    public static final String VERB_DECODED = "decoded";
    public static final String VERB_EXECUTING = "executing";
    public static final String VERB_TRANSFORMED = "transformed";
    public static final String VERB_JOINED = "joined";
    public static final String VERB_REPLAYING = "replaying";
    public static final String VERB_DELIVERED = "delivered";
    public static final String VERB_COMPLETED = "completed";
    public static final String VERB_PAUSED = "paused";
    public static final String VERB_ERRORED = "errored";
    public static final String VERB_RESUMED = "resumed";
    /**
     * Bytes 0 to 3 must read RIFF and bytes 8 to 11 must read WEBP, so the check needs 12 bytes.
     */
    public static final int WEBP_HEADER_LENGTH = 12;
    public static final String RIFF_HEADER = "RIFF";
    public static final String WEBP_HEADER = "WEBP";

    /**
     * Shared by every createRequestLog call, which clears it afterward; calls must not overlap, or
     * their text would mix in one buffer.
     */
    public static final StringBuilder MAIN_THREAD_KEY_BUILDER = new StringBuilder();

    /**
     * The 12 header bytes are consumed from the stream. A single read that returns fewer than 12
     * bytes yields false even if more data would follow.
     */
    public static boolean isWebPFile(InputStream stream) throws IOException {
        byte[] fileHeaderBytes = new byte[WEBP_HEADER_LENGTH];
        int bytesRead = stream.read(fileHeaderBytes, 0, WEBP_HEADER_LENGTH);
        return bytesRead == WEBP_HEADER_LENGTH
                && RIFF_HEADER.equals(new String(fileHeaderBytes, 0, 4, "US-ASCII"))
                && WEBP_HEADER.equals(new String(fileHeaderBytes, 8, 4, "US-ASCII"));
    }

    public static void checkMainThread() {
        if (!isMain()) {
            throw new IllegalStateException("Method call should happen from the main thread.");
        }
    }

    public static void checkNotMain() {
        if (isMain()) {
            throw new IllegalStateException("Method call should not happen from the main thread.");
        }
    }

    /**
     * True only when the calling thread is the thread the main Looper runs on.
     */
    public static boolean isMain() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    /**
     * A negative byte count is reported as an IllegalStateException instead of being returned.
     */
    public static int getBitmapBytes(Bitmap bitmap) {
        int result = BitmapHelper.getByteCount(bitmap);
        if (result < 0) {
            throw new IllegalStateException("Negative size: " + bitmap);
        }
        return result;
    }

    /**
     * Fills the shared builder, then resets its length to 0 so the next call starts empty; the
     * returned String is built before the reset.
     */
    public static String createRequestLog(FetchRequest FetchRequest) {
        StringBuilder log = MAIN_THREAD_KEY_BUILDER;
        String logOutput = buildRequestLog(FetchRequest, log);
        log.setLength(0);
        return logOutput;
    }

    public static String buildRequestLog(FetchRequest FetchRequest, StringBuilder builder) {
        // The first line names the image by stableKey if set, else by uri, else by resourceId;
        // ensureCapacity reserves room for that text plus LOG_PADDING.
        if (FetchRequest.stableKey != null) {
            builder.ensureCapacity(FetchRequest.stableKey.length() + LOG_PADDING);
            builder.append(FetchRequest.stableKey);
        } else {
            if (FetchRequest.uri != null) {
                String path = FetchRequest.uri.toString();
                builder.ensureCapacity(path.length() + LOG_PADDING);
                builder.append(path);
            } else {
                builder.ensureCapacity(LOG_PADDING);
                builder.append(FetchRequest.resourceId);
            }
        }
        builder.append('\n');

        // The rotation line appears only for a nonzero rotation, and the pivot is added as @XxY
        // only when hasRotationPivot is set.
        if (FetchRequest.rotationDegrees != 0) {
            builder.append("rotation:").append(FetchRequest.rotationDegrees);
            if (FetchRequest.hasRotationPivot) {
                builder.append('@').append(FetchRequest.rotationPivotX).append('x').append(FetchRequest.rotationPivotY);
            }
            builder.append('\n');
        }
        if (FetchRequest.hasSize()) {
            builder.append("resize:").append(FetchRequest.targetWidth).append('x').append(FetchRequest.targetHeight);
            builder.append('\n');
        }
        // centerCrop takes precedence; centerInside is written only when centerCrop is false.
        if (FetchRequest.centerCrop) {
            builder.append("centerCrop\n");
        } else if (FetchRequest.centerInside) {
            builder.append("centerInside\n");
        }

        // Each transformation adds its key() on its own line, in list order.
        if (FetchRequest.transformations != null) {
            for (int i = 0, count = FetchRequest.transformations.size(); i < count; i++) {
                builder.append(FetchRequest.transformations.get(i).key());
                builder.append('\n');
            }
        }

        return builder.toString();
    }

    /**
     * Probes for two OkHttp classes: when both load, the OkHttp downloader is used, and when
     * neither loads, the URLConnection downloader is used.
     */
    public static ImageDownloader createDefaultDownloader(Context context) {
        boolean hasOkUrlFactory = false;
        boolean hasOkHttpClient = false;
        try {
            Class.forName("com.squareup.okhttp.OkUrlFactory");
            hasOkUrlFactory = true;
        } catch (ClassNotFoundException ignored) {
        }
        try {
            Class.forName("com.squareup.okhttp.OkHttpClient");
            hasOkHttpClient = true;
        } catch (ClassNotFoundException ignored) {
        }
        // When exactly one of the two classes is present, this throws a RuntimeException instead
        // of falling back.
        if (hasOkUrlFactory != hasOkHttpClient) {
            throw new RuntimeException("Picasso detected an unsupported OkHttp on the classpath.\n"
                    + "To use OkHttp with this version of Picasso, you'll need:\n"
                    + "1. com.squareup.okhttp:okhttp:1.6.0 (or newer)\n"
                    + "2. com.squareup.okhttp:okhttp-urlconnection:1.6.0 (or newer)\n"
                    + "Note that OkHttp 2.0.0+ is supported!");
        }
        return hasOkUrlFactory
                ? OkHttpLoaderCreator.create(context)
                : new UrlConnectionImageDownloader(context);
    }

    /**
     * A nonzero resourceId or a missing uri selects the app's own resources. Otherwise the uri
     * authority names the package whose resources are loaded, and a missing authority or unknown
     * package becomes a FileNotFoundException.
     */
    public static Resources getResources(Context context, FetchRequest FetchRequest) throws FileNotFoundException {
        if (FetchRequest.resourceId != 0 || FetchRequest.uri == null) {
            return context.getResources();
        }
        String pkg = FetchRequest.uri.getAuthority();
        if (pkg == null) throw new FileNotFoundException("No package provided: " + FetchRequest.uri);
        try {
            PackageManager pm = context.getPackageManager();
            return pm.getResourcesForApplication(pkg);
        } catch (PackageManager.NameNotFoundException e) {
            throw new FileNotFoundException("Unable to obtain resources for package: " + FetchRequest.uri);
        }
    }

    /**
     * A nonzero resourceId or a null uri returns resourceId directly. Otherwise the path decides:
     * one segment is parsed as the ID, so "/123" gives 123. Two segments are type and name, so
     * "/drawable/icon" looks up icon of type drawable in the authority's package, where
     * getIdentifier gives 0 if it is absent. Zero segments or more than two throw
     * FileNotFoundException.
     */
    public static int getResourceId(Resources resources, FetchRequest FetchRequest) throws FileNotFoundException {
        if (FetchRequest.resourceId != 0 || FetchRequest.uri == null) {
            return FetchRequest.resourceId;
        }
        String pkg = FetchRequest.uri.getAuthority();
        if (pkg == null) throw new FileNotFoundException("No package provided: " + FetchRequest.uri);
        List<String> segments = FetchRequest.uri.getPathSegments();
        if (segments == null || segments.isEmpty()) {
            throw new FileNotFoundException("No path segments: " + FetchRequest.uri);
        } else if (segments.size() == 1) {
            try {
                return Integer.parseInt(segments.get(0));
            } catch (NumberFormatException e) {
                throw new FileNotFoundException("Last path segment is not a resource ID: " + FetchRequest.uri);
            }
        } else if (segments.size() == 2) {
            String type = segments.get(0);
            String name = segments.get(1);
            return resources.getIdentifier(name, type, pkg);
        }
        throw new FileNotFoundException("More than two path segments: " + FetchRequest.uri);
    }

    /**
     * Accepts null and swallows any IOException from close.
     */
    public static void closeQuietly(InputStream is) {
        if (is == null) return;
        try {
            is.close();
        } catch (IOException ignored) {
        }
    }

    /**
     * A missing setting counts as 0, meaning off; any nonzero value counts as on.
     */
    public static boolean isAirplaneModeOn(Context context) {
        ContentResolver contentResolver = context.getContentResolver();
        //noinspection deprecation
        return Settings.System.getInt(contentResolver, Settings.System.AIRPLANE_MODE_ON, 0) != 0;
    }

    public static boolean hasPermission(Context context, String permission) {
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * memoryClass is in megabytes and is replaced by the large memory class when the app's flags
     * request a large heap. It is converted to bytes and divided by 7, so 64 gives 67108864 / 7 =
     * 9586980 bytes.
     */
    public static int calculateMemoryCacheSize(Context context) {
        ActivityManager am = (ActivityManager) getSystemService(context, Context.ACTIVITY_SERVICE);
        boolean largeHeap = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_LARGE_HEAP) != 0;
        int memoryClass = am.getMemoryClass();
        if (largeHeap) {
            memoryClass = MemoryClassHelper.getLargeMemoryClass(am);
        }
        // Target ~15% of the available heap.
        return memoryClass * 1024 * 1024 / 7;
    }

    /**
     * The cast is unchecked; a mismatched T surfaces as a ClassCastException where the caller uses
     * the result.
     */
    public static <T> T getSystemService(Context context, String name) {
        //noinspection unchecked
        return (T) context.getSystemService(name);
    }

    /**
     * Only reached from createDefaultDownloader after both OkHttp classes were found on the
     * classpath.
     */
    public static class OkHttpLoaderCreator {
        public static ImageDownloader create(Context context) {
            return new OkHttpImageDownloader(context);
        }
    }

    @TargetApi(11) public static class MemoryClassHelper {
        public static int getLargeMemoryClass(ActivityManager am) {
            return am.getLargeMemoryClass();
        }
    }

    @TargetApi(12) public static class BitmapHelper {
        public static int getByteCount(Bitmap bitmap) {
            return bitmap.getByteCount();
        }
    }

    /**
     * Creates the directory under the application cache dir if it is missing; the File is returned
     * whether or not mkdirs succeeded.
     */
    public static File createDefaultCacheDir(Context context) {
        File cache = new File(context.getApplicationContext().getCacheDir(), DEFAULT_DISK_CACHE_DIR);
        if (!cache.exists()) {
            //noinspection ResultOfMethodCallIgnored
            cache.mkdirs();
        }
        return cache;
    }

    /**
     * Starts at the 5 MB minimum, which is kept when StatFs throws IllegalArgumentException.
     * Otherwise total bytes / 50 is clamped between 5 MB and 50 MB: a total of 1 GiB gives
     * 21474836 bytes, kept as is, and 8 GiB gives 171798691, clamped to 52428800.
     */
    public static long calculateDiskCacheSize(File dir) {
        long size = MIN_DISK_CACHE_SIZE;

        try {
            StatFs statFs = new StatFs(dir.getAbsolutePath());
            //noinspection deprecation
            long blockCount = statFs.getBlockCount();
            //noinspection deprecation
            long blockSize = statFs.getBlockSize();
            // Both operands are long, so volumes beyond the int range multiply without overflow.
            long available = blockCount * blockSize;
            // Target 2% of the total space.
            size = available / 50;
        } catch (IllegalArgumentException ignored) {
        }

        // Bound inside min/max size for disk cache.
        return Math.max(Math.min(size, MAX_DISK_CACHE_SIZE), MIN_DISK_CACHE_SIZE);
    }

    /**
     * Left-justifies owner in an 11-character column and verb in a 12-character column, then
     * appends logId and extras separated by spaces, logged at debug level.
     */
    public static void log(String owner, String verb, String logId, String extras) {
        Log.d("Picasso", String.format("%1$-11s %2$-12s %3$s %4$s", owner, verb, logId, extras));
    }

    /**
     * The three-argument form puts extras in the logId column and leaves the last column empty.
     */
    public static void log(String owner, String verb, String extras) {
        log(owner, verb, extras, "");
    }

    public static String getLogIdsForHunter(RequestHunter hunter) {
        return getLogIdsForHunter(hunter, "");
    }

    /**
     * Starts with prefix and puts ", " before every id except the first written. For example,
     * prefix "p:", an action with id A and actions with ids B and C give "p:A, B, C"; with no
     * action, the result is "p:B, C".
     */
    public static String getLogIdsForHunter(RequestHunter hunter, String prefix) {
        StringBuilder builder = new StringBuilder(prefix);

        RequestAction action = hunter.getAction();
        if (action != null) {
            builder.append(action.request.logId());
        }

        List<RequestAction> actions = hunter.getActions();
        if (actions != null) {
            for (int i = 0, count = actions.size(); i < count; i++) {
                if (i > 0 || action != null) builder.append(", ");
                builder.append(actions.get(i).request.logId());
            }
        }

        return builder.toString();
    }

    /**
     * "CACHE" as the first word gives true, as does "CONDITIONAL_CACHE 304". "CONDITIONAL_CACHE
     * 200", "NETWORK 200", a lone "CONDITIONAL_CACHE" and null give false. Splitting with limit 2
     * keeps everything after the first space in one part, so "CONDITIONAL_CACHE 304 x" fails to
     * parse and gives false.
     */
    public static boolean isCachedResponse(String via) {
        if(via == null){
            return false;
        }
        String[] parts = via.split(" ", 2);
        String span = parts[0];
        if ("CACHE".equals(span)) {
            return true;
        }
        if (parts.length == 1) {
            return false;
        }
        try {
            return "CONDITIONAL_CACHE".equals(span) && Integer.parseInt(parts[1]) == 304;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * The cast to T is erased at runtime, so any Throwable, checked or not, is thrown unchanged
     * without callers having to declare it.
     */
    public static <T extends Throwable> void sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * T is inferred as RuntimeException here, so callers need no throws clause even when t is a
     * checked exception.
     */
    public static void rethrowUnchecked(Throwable t) {
        Utils2.sneakyThrow(t);
    }

    /**
     * Every thread it makes runs its task at background priority.
     */
    public static class PicassoThreadFactory implements ThreadFactory {
        @SuppressWarnings("NullableProblems")
        @Override
        public Thread newThread(Runnable r) {
            return new PicassoThread(r);
        }
    }

    public static class PicassoThread extends Thread {
        public PicassoThread(Runnable r) {
            super(r);
        }

        /**
         * The priority is set inside run because the one-argument Process.setThreadPriority
         * applies to the calling thread, which is this new thread rather than the one that created
         * it.
         */
        @Override
        public void run() {
            android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
            super.run();
        }
    }


    /**
     * Reads 4096-byte chunks until end of stream and does not close the stream; an empty stream
     * yields a zero-length array.
     */
    public static byte[] readFully(InputStream inputStream) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] data = new byte[4096];
        for (int count; (count = inputStream.read(data)) != -1; ) {
            buffer.write(data, 0, count);
        }
        return buffer.toByteArray();
    }


}
