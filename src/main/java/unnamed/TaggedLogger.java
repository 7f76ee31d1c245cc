/*
 * Android logging wrapper that lets a call through only when the tag given at construction is
 * loggable at that call's level. It prepends an optional prefix and writes to android.util.Log
 * under the tag passed to that call. The formatted variants run String.format before the prefix is
 * added, and logNoop and logNoopWithThrowable do nothing.
 */
package unnamed;

import android.util.Log;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@ApiMarker7
public final class TaggedLogger {
    /**
     * Checked by isLoggable; the logging methods instead write under their own tag argument, which
     * need not match this one.
     */
    public final String tag;
    @Nullable
    public final String prefix;

    @ApiMarker7
    public TaggedLogger(@NonNull String tag) {
        this(tag, null);
    }

    @ApiMarker7
    public void infoWithThrowable(@NonNull String tag, @NonNull String message, @NonNull Throwable e) {
        if (isLoggable(Log.INFO)) {
            Log.i(tag, withPrefix(message), e);
        }
    }

    @ApiMarker7
    public boolean isLoggable(int level) {
        return Log.isLoggable(tag, level);
    }

    @ApiMarker7
    public boolean isDisabled() {
        // Returns false on every call, and nothing in this class changes that.
        return false;
    }

    @ApiMarker7
    public void debug(@NonNull String tag, @NonNull String message) {
        if (isLoggable(Log.DEBUG)) {
            Log.d(tag, withPrefix(message));
        }
    }

    @ApiMarker7
    public void debugWithThrowable(@NonNull String tag, @NonNull String message, @NonNull Throwable e) {
        if (isLoggable(Log.DEBUG)) {
            Log.d(tag, withPrefix(message), e);
        }
    }

    @ApiMarker7
    public void errorWithThrowable(@NonNull String tag, @NonNull String message, @NonNull Throwable e) {
        if (isLoggable(Log.ERROR)) {
            Log.e(tag, withPrefix(message), e);
        }
    }

    @ApiMarker7
    public void error(@NonNull String tag, @NonNull String message) {
        if (isLoggable(Log.ERROR)) {
            Log.e(tag, withPrefix(message));
        }
    }

    @ApiMarker7
    public void errorFormatted(@NonNull String tag, @NonNull String format, @NonNull Object... args) {
        if (isLoggable(Log.ERROR)) {
            Log.e(tag, formatWithPrefix(format, args));
        }
    }

    @ApiMarker7
    public void info(@NonNull String tag, @NonNull String message) {
        if (isLoggable(Log.INFO)) {
            Log.i(tag, withPrefix(message));
        }
    }

    @ApiMarker7
    public void logNoop(@NonNull String tag, @NonNull String message) {
    }

    @ApiMarker7
    public void logNoopWithThrowable(@NonNull String tag, @NonNull String message, @NonNull Throwable e) {
    }

    @ApiMarker7
    public void verbose(@NonNull String tag, @NonNull String message) {
        if (isLoggable(Log.VERBOSE)) {
            Log.v(tag, withPrefix(message));
        }
    }

    @ApiMarker7
    public void warn(@NonNull String tag, @NonNull String message) {
        if (isLoggable(Log.WARN)) {
            Log.w(tag, withPrefix(message));
        }
    }

    @ApiMarker7
    public void verboseWithThrowable(@NonNull String tag, @NonNull String message, @NonNull Throwable e) {
        if (isLoggable(Log.VERBOSE)) {
            Log.v(tag, withPrefix(message), e);
        }
    }

    @ApiMarker7
    public void warnWithThrowable(@NonNull String tag, @NonNull String message, @NonNull Throwable e) {
        if (isLoggable(Log.WARN)) {
            Log.w(tag, withPrefix(message), e);
        }
    }

    @ApiMarker7
    public void warnFormatted(@NonNull String tag, @NonNull String format, @NonNull Object... args) {
        if (isLoggable(Log.WARN)) {
            Log.w(tag, formatWithPrefix(format, args));
        }
    }

    public final String withPrefix(String message) {
        if (prefix == null)
            return message;
        // With prefix "[Net] " and message "up", the result is "[Net] up"; no separator is added.
        return prefix.concat(message);
    }

    @ApiMarker7
    public void wtfWithThrowable(@NonNull String tag, @NonNull String message, @NonNull Throwable t) {
        // Gated on level 7 through isLoggable. The same message and throwable are then written
        // twice, once with Log.e and once with Log.wtf.
        if (isLoggable(7)) {
            Log.e(tag, withPrefix(message), t);
            Log.wtf(tag, withPrefix(message), t);
        }
    }

    public final String formatWithPrefix(String format, Object... args) {
        String prefix = this.prefix;
        // Formatting happens before the prefix is joined, so a % in the prefix is never read as a
        // format directive. For example, prefix "[Net] ", format "%d items" and argument 3 give
        // "[Net] 3 items".
        String formatted = String.format(format, args);
        if (prefix == null)
            return formatted;
        return prefix.concat(formatted);
    }

    @ApiMarker7
    public TaggedLogger(@NonNull String tag, @Nullable String prefix) {
        Preconditions2.checkNotNull(tag, "log tag cannot be null");
        // A 24-character tag fails this check, while a tag of exactly 23 characters passes.
        Preconditions2.checkArgument(tag.length() <= 23, "tag \"%s\" is longer than the %d character maximum", tag, 23);
        this.tag = tag;
        // An empty prefix is stored as null, the same as no prefix.
        this.prefix = (prefix != null && prefix.length() > 0) ? prefix : null;
    }
}
