/*
 * Wraps Android Log for one tag, prefixing messages with bracketed sub tags and formatting
 * arguments with the US locale. The constructor finds the lowest level at which the tag is
 * loggable, once; verbose and debug calls are checked against it, while info, warn, error and wtf
 * always write.
 */
package unnamed;

import android.util.Log;

import java.util.Locale;
import androidx.annotation.NonNull;

/**
 * Logs with the given tag. Messages are prefixed with the sub tags, and verbose and debug
 * messages are only written if the tag is loggable at that level.
 */
@ApiMarker7
public class TaggedLogger2 {
  public final String tag;
  public final TaggedLogger tagCache;
  public final int minLevel;
  public final String argPrefix;

  /**
   * The sub tags are joined with commas inside brackets to form the message prefix; no sub tags
   * give an empty prefix.
   */
  @ApiMarker7
  public TaggedLogger2(@NonNull String primaryTag, @NonNull String... subTags) {
    this.argPrefix = buildArgPrefix(subTags);
    this.tag = primaryTag;
    this.tagCache = new TaggedLogger(primaryTag);

    // Scans upward from VERBOSE; if no level through ASSERT is loggable, minLevel ends one above
    // ASSERT and isLoggable is false for every standard level.
    int minLevel = Log.VERBOSE;
    while (minLevel <= Log.ASSERT && !Log.isLoggable(tag, minLevel)) {
      minLevel++;
    }
    this.minLevel = minLevel;
  }

  @NonNull
  @ApiMarker7
  public String getTag() {
    return tag;
  }

  @ApiMarker7
  public void verbose(@NonNull String format, @NonNull Object... args) {
    if (isLoggable(Log.VERBOSE)) {
      Log.v(tag, format(format, args));
    }
  }

  @ApiMarker7
  public void verboseWithCause(@NonNull String format,
      @NonNull Throwable cause,
      @NonNull Object... args) {
    if (isLoggable(Log.VERBOSE)) {
      Log.v(tag, format(format, args), cause);
    }
  }

  @ApiMarker7
  public void debug(@NonNull String format, @NonNull Object... args) {
    if (isLoggable(Log.DEBUG)) {
      Log.d(tag, format(format, args));
    }
  }

  @ApiMarker7
  public void info(@NonNull String format, @NonNull Object... args) {
    Log.i(tag, format(format, args));
  }

  @ApiMarker7
  public void warn(@NonNull String format, @NonNull Object... args) {
    Log.w(tag, format(format, args));
  }

  @ApiMarker7
  public void error(@NonNull String format, @NonNull Object... args) {
    Log.e(tag, format(format, args));
  }

  @ApiMarker7
  public void errorWithCause(@NonNull String format,
      @NonNull Throwable cause,
      @NonNull Object... args) {
    Log.e(tag, format(format, args), cause);
  }

  @ApiMarker7
  public void wtfWithCause(@NonNull String format,
      @NonNull Throwable cause,
      @NonNull Object... args) {
    Log.wtf(tag, format(format, args), cause);
  }

  @ApiMarker7
  public void wtf(@NonNull Throwable e) {
    Log.wtf(tag, e);
  }

  /**
   * True when desiredLevel is at or above the level found in the constructor; for example, a
   * minLevel of DEBUG rejects VERBOSE.
   */
  @ApiMarker7
  public boolean isLoggable(int desiredLevel) {
    return minLevel <= desiredLevel;
  }

  @NonNull
  @ApiMarker7
  public String format(@NonNull String format, @NonNull Object... args) {
    // Without arguments the format string is used as is, so a literal percent sign never reaches
    // String.format.
    if (args == null || args.length <= 0) {
      return argPrefix.concat(format);
    }

    return argPrefix.concat(String.format(Locale.US, format, args));
  }

  private static String buildArgPrefix(String[] strings) {
    if (strings.length == 0) {
      return "";
    }

    final StringBuilder prefix = new StringBuilder();
    prefix.append('[');
    for (int ii = 0; ii < strings.length; ii++) {
      final String current = strings[ii];
      // A comma is added only once something follows the opening bracket, so sub tags a and b give
      // "[a,b] ".
      if (prefix.length() > 1) {
        prefix.append(",");
      }
      prefix.append(current);
    }

    prefix.append("] ");
    return prefix.toString();
  }
}
