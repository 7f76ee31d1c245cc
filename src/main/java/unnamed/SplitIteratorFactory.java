/*
 * Creates a new SplitIterator on each call over the given strategy and sequence, each one sharing
 * the CharMatcher given at construction.
 */
package unnamed;

import java.util.Iterator;

public final class SplitIteratorFactory {
    public final CharMatcher settings;

    public SplitIteratorFactory(CharMatcher settings) {
        this.settings = settings;
    }

    public final Iterator splitIterator(SplitStrategy strategy, CharSequence sequence) {
        return new SplitIterator(strategy, sequence, settings);
    }
}
