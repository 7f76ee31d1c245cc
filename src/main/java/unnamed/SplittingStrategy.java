/*
 * Splits a sequence by parsing it with the stored TextParser and wrapping the resulting matcher,
 * the owner and the sequence in a RegexSplitter iterator.
 */
package unnamed;

import java.util.Iterator;

public final class SplittingStrategy implements SplitStrategy {
    public final TextParser splitter;

    public SplittingStrategy(TextParser splitter) {
        this.splitter = splitter;
    }

    @Override
    public final Iterator iterator(Splitter owner, CharSequence sequence) {
        Matcher2 matcher2 = this.splitter.parse(sequence);
        return new RegexSplitter(owner, sequence, matcher2);
    }
}
