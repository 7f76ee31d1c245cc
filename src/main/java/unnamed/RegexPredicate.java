/*
 * A StringPredicate that accepts a string only when the entire string matches a compiled regular
 * expression. The String constructor compiles the regex and hands the Pattern to the other
 * constructor, which rejects null.
 */
package unnamed;

import java.util.regex.Pattern;

public final class RegexPredicate implements StringPredicate {
    public final Pattern pattern;

    public RegexPredicate(String regex) {
        this(Pattern.compile(regex));
    }

    @Override
    public boolean apply(String input) {
        // matches() must consume the whole input; for example, "a+" accepts "aa" but rejects
        // "aab".
        return this.pattern.matcher(input).matches();
    }

    public RegexPredicate(Pattern pattern) {
        if (pattern == null) {
            throw new IllegalArgumentException("Null pattern");
        }
        this.pattern = pattern;
    }
}
