/*
 * Finds the first substring of a URL that matches a regular expression read from configuration at
 * construction. findMatch returns it, or null when there is no match, no URL or no pattern.
 */
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

public final class RegexMatcher {

  @Nullable public final Pattern pattern;

  @VisibleForTesting()
  public RegexMatcher() {
    Pattern patternFromConfig = null;
    try {
      String regexString = (String) ConfigManager.getInstance().getValue(AdFlags.matchPattern);
      patternFromConfig = Pattern.compile(regexString);
    } catch (PatternSyntaxException e) {
      // an invalid pattern leaves matching disabled
    }
    this.pattern = patternFromConfig;
  }

  @Nullable
  public final String findMatch(@Nullable String url) {
    boolean hasPatternAndUrl = (pattern != null && url != null);
    if (hasPatternAndUrl) {
      Matcher matcher = pattern.matcher(url);
      if (matcher.find()) {
        // group() returns the whole first match, not a capture group.
        return matcher.group();
      }
    }
    return null;
  }
}
