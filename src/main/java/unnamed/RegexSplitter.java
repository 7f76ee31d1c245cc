/*
 * Splits a character sequence at regex matches found by the matcher inside a RegexMatchResultImpl
 * holder; -1 means no further match.
 */
package unnamed;

import java.util.regex.Matcher;

public final class RegexSplitter extends SplitIterator {

    public final RegexMatch matcherHolder;

    public RegexSplitter(Splitter parent, CharSequence sequence, RegexMatch matcherHolder) {
        super(parent, sequence);
        this.matcherHolder = matcherHolder;
    }

    @Override
    public final int findStart(int startIndex) {
        Matcher m = ((RegexMatchResultImpl) matcherHolder).matcher;
        return m.find(startIndex) ? m.start() : -1;
    }

    /**
     * Ignores matchEnd and reads the end of the latest successful find, so findStart must run
     * first.
     */
    @Override
    public final int findEnd(int matchEnd) {
        return ((RegexMatchResultImpl) matcherHolder).matcher.end();
    }
}
