/*
 * Static helpers for strings, regex compilation, enum lookup, timing and logging. A single regex
 * compiler backed by java.util.regex is created when the class loads. compile checks its pattern
 * and passes it to that shared compiler. getEnum reads entries for each class from EnumCache, and
 * the string helpers treat null and empty alike.
 */
package unnamed;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Locale;
import java.util.Map;
import java.util.ServiceConfigurationError;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;
import androidx.annotation.Nullable;
import com.google.common.annotations.GwtCompatible;

@Explicit
@GwtCompatible(emulated = true)
public final class CommonUtil {
  public static final Logger LOGGER = Logger.getLogger(CommonUtil.class.getName());
  /**
   * Built once during class initialization and shared by compile and isRegexAvailable.
   */
  public static final RegexCompiler REGEX_COMPILER = createCompiler();

  public static boolean isRegexAvailable() {
    return REGEX_COMPILER.isRegexAvailable();
  }

  public static void doNothing() {
  }

  public static Regex compile(String pattern) {
    // A null pattern fails here, before it reaches the compiler.
    Checks.checkNotNull(pattern);
    return REGEX_COMPILER.compile(pattern);
  }

  public static @Nullable String nullIfEmpty(@Nullable String string) {
    return isNullOrEmpty(string) ? null : string;
  }

  public static String formatSignificant(double value) {
    // Keeps four significant digits, and Locale.ROOT keeps '.' as the decimal separator. For
    // example, 3.14159 becomes "3.142".
    return String.format(Locale.ROOT, "%.4g", value);
  }

  public static CharMatcher snapshot(final CharMatcher matcher) {
    return matcher.copy();
  }

  public static final class JdkRegexCompiler implements RegexCompiler {
    @Override
    public Regex compile(String pattern) {
      return new JavaRegex(Pattern.compile(pattern));
    }

    @Override
    public boolean isRegexAvailable() {
      // The JDK pattern engine is always present, so this compiler reports availability
      // unconditionally.
      return true;
    }
  }

  public static RegexCompiler createCompiler() {
    return new JdkRegexCompiler();
  }

  public static String nullToEmpty(@Nullable String string) {
    return (string == null) ? "" : string;
  }

  public static <T extends Enum<T>> Optional<T> getEnum(Class<T> clazz, String value) {
    Map<String, WeakReference<? extends Enum<?>>> mapForClass = EnumCache.forClass(clazz);
    Reference<? extends Enum<?>> ref = mapForClass.get(value);
    // A name with no entry in the cache for this class gives an absent result. Otherwise the
    // referenced constant is cast to the requested enum class.
    if (ref == null) {
      return Optional.absent();
    } else {
      return Optional.of(clazz.cast(ref.get()));
    }
  }

  public static void logLoadFailure(ServiceConfigurationError e) {
    LOGGER.log(Level.WARNING, "Error loading regex compiler, falling back to next option", e);
  }

  public static boolean isNullOrEmpty(@Nullable String string) {
    return (string == null) || string.isEmpty();
  }

  public static long nanoTime() {
    return System.nanoTime();
  }
}
