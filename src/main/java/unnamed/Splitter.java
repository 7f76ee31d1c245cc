/*
 * Splits character sequences using a SplitStrategy whose CharPredicate decides which characters
 * are separators. split wraps this splitter and a sequence in a StringSplitIterable, and
 * splitIterator builds a SplittingIterator from the strategy's matcher.
 */
package unnamed;

import java.util.Iterator;

public final class Splitter {
  public final SplitStrategy strategy;


  public Splitter(SplitStrategy strategy) {
    // reading the constant initializes its class
    int unused = SplitterConstants.DEFAULT_VALUE;
    this.strategy = strategy;
  }


  /**
   * Wraps one separator character in a SingleCharPredicate inside a new strategy.
   */
  public static Splitter on(char separator) {
    return new Splitter(new SplitStrategy(new SingleCharPredicate(separator)));
  }


  public final Iterable split(final CharSequence sequence) {
    return new StringSplitIterable(this, sequence);
  }

  /**
   * Static and given the splitter explicitly; the matcher is read from that splitter's strategy
   * each time it is called.
   */
  public static Iterator splitIterator(Splitter splitter, CharSequence sequence) {
    CharPredicate matcher = splitter.strategy.matcher;
    return new SplittingIterator(splitter, sequence, matcher);
  }
}
