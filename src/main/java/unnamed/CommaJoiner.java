package unnamed;

import android.text.TextUtils;
import androidx.annotation.Nullable;

/** Transformer that joins non-empty strings with a single comma. */
public final class CommaJoiner extends StringTransformer {
  /**
   * Strips leading and trailing commas only; inner commas stay. An input with no edge commas comes
   * back as the same object, and ",a," gives "a".
   */
  @Nullable
  public static final String trimCommas(@Nullable String input) {
    if (TextUtils.isEmpty(input)) {
      return input;
    }
    // If there are no prefix or suffix commas, then this is basically just
    // a copy of input.
    int prefix = 0;
    int end = input.length();
    while (prefix < input.length() && input.charAt(prefix) == ',') {
      prefix++;
    }
    while (end > 0 && input.charAt((end-1)) == ',') {
      end--;
    }
    // An input made only of commas, such as ",,,", gives prefix 3 and end 0, so it returns null
    // rather than an empty string.
    if (end < prefix) {
      return null;
    }
    if (prefix == 0 && end == input.length()) {
      return input;
    }
    return input.substring(prefix, end);
  }

  @Override
  public final String format(@Nullable String first, String second) {
    String trimmedFirst = trimCommas(first);
    String trimmedSecond = trimCommas(second);
    // If either side is empty or null after trimming, the other side is returned as it is, which
    // may be null. For example, "a," and ",b" give "a,b".
    if (TextUtils.isEmpty(trimmedFirst)) {
      return trimmedSecond;
    } else if (TextUtils.isEmpty(trimmedSecond)) {
      return trimmedFirst;
    }
    return trimmedFirst + "," + trimmedSecond;
  }
}
