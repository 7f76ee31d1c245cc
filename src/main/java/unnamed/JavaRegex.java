/*
 * Adapts java.util.regex.Pattern to PatternBase. Each query forwards to the wrapped pattern, and
 * matcher wraps a fresh Matcher in RegexMatcher, which forwards find, matches, positions and
 * replaceAll. A matcher keeps state: start and end report the last successful find or matches, and
 * throw IllegalStateException if there has been none.
 */
package unnamed;

import com.google.common.base.Preconditions;
import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@CanIgnoreReturn
@PlatformOnly
public final class JavaRegex extends PatternBase implements Serializable {
    public final Pattern pattern;
    public static final long SERIAL_VERSION = 0L;

    public JavaRegex(Pattern pattern) {
        // A null pattern fails here with NullPointerException.
        this.pattern = Preconditions.checkNotNull(pattern);
    }

    @Override
    public int getFlags() {
        return this.pattern.flags();
    }

    @Override
    public MatcherBase matcher(CharSequence input) {
        return new RegexMatcher(this.pattern.matcher(input));
    }

    @Override
    public String getPatternString() {
        return this.pattern.pattern();
    }

    @Override
    public String toString() {
        return this.pattern.toString();
    }

    public static final class RegexMatcher extends MatcherBase {
        public final Matcher matcher;

        public RegexMatcher(Matcher matcher) {
            // A null matcher fails at construction, not at first use.
            this.matcher = Preconditions.checkNotNull(matcher);
        }

        @Override
        public int end() {
            return this.matcher.end();
        }

        @Override
        public boolean find() {
            return this.matcher.find();
        }

        @Override
        public boolean findFrom(int start) {
            // Resets the matcher and searches from start; a negative start or one past the input
            // length throws IndexOutOfBoundsException.
            return this.matcher.find(start);
        }

        @Override
        public boolean matches() {
            // Requires the whole input to match, unlike find, which accepts any substring.
            return this.matcher.matches();
        }

        @Override
        public int start() {
            return this.matcher.start();
        }

        @Override
        public String replaceAll(String replacement) {
            // Resets the matcher first; dollar signs and backslashes in the replacement act as
            // group references and escapes.
            return this.matcher.replaceAll(replacement);
        }
    }
}
