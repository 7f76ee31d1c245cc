/*
 * Adapts a java.util.regex Pattern to TextParser. Each parse call creates a fresh Matcher over the
 * input and wraps it in a RegexMatchResultImpl, and toString returns the pattern's source.
 */
package unnamed;

import java.io.Serializable;
import java.util.regex.Pattern;

public final class RegexPattern extends TextParser implements Serializable {
    public final Pattern pattern;

    public RegexPattern(Pattern pattern) {
        if (pattern != null) {
            this.pattern = pattern;
            return;
        }
        // A null pattern ends construction with NullPointerException.
        throw null;
    }

    @Override
    public final TextMatch parse(CharSequence charSequence) {
        return new RegexMatchResultImpl(this.pattern.matcher(charSequence));
    }

    @Override
    public final String toString() {
        return this.pattern.toString();
    }
}
