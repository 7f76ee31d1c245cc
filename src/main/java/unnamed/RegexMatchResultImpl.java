/*
 * Wraps a Matcher for the Qj2 base; a null matcher throws NullPointerException at construction.
 */
package unnamed;

import java.util.Objects;
import java.util.regex.Matcher;

public final class RegexMatchResultImpl extends Qj2 {
    public final Matcher matcher;

    public RegexMatchResultImpl( Matcher matcher) {
        super();
        Objects.requireNonNull(matcher);
        this.matcher = matcher;
    }
}
