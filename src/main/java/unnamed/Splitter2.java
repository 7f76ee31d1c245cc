/*
 * Splits character sequences into strings by a separator strategy, with optional trimming,
 * omission of empty pieces and a cap on the number of pieces. Each configuration method returns a
 * new splitter and leaves its fields unchanged. The strategy builds a SplittingIterator that only
 * says where each separator starts and ends. computeNext then applies trimming, omission and the
 * limit. MapSplitter splits each outer piece again into a key and a value.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.common.annotations.GwtIncompatible;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

@Explicit
@GwtCompatible(emulated = true)
public final class Splitter2 {
    /**
     * Maximum number of pieces, where the last piece takes the rest of the input; it defaults to
     * Integer.MAX_VALUE.
     */
    public final int limit;
    public final boolean omitEmptyStrings;
    public final CharMatcher2 trimmer;
    public final SplitterStrategy strategy;

    /**
     * Builds the iterator for one input, reading trimming, omission and limit from the splitter
     * passed in.
     */
    public interface SplitterStrategy {
        Iterator<String> iterator3(Splitter2 splittable, CharSequence toSplit);
    }

    public Splitter2(SplitterStrategy strategy) {
        this(strategy, false, CharMatcher2.none(), Integer.MAX_VALUE);
    }

    public Splitter2(SplitterStrategy strategy, boolean omitEmptyStrings, CharMatcher2 trimmer, int limit) {
        this.strategy = strategy;
        this.omitEmptyStrings = omitEmptyStrings;
        this.trimmer = trimmer;
        this.limit = limit;
    }

    public static Splitter2 on(final CharMatcher2 separatorMatcher) {
        Preconditions2.checkNotNull(separatorMatcher);
        return new Splitter2(new SplitterStrategy() {
            @Override
            public Iterator<String> iterator3(Splitter2 splitter, CharSequence toSplit) {
                return new SplittingIterator(splitter, toSplit) {
                    @Override
                    public int separatorStart(int start) {
                        // Returns the matcher's next match at or after start; computeNext treats
                        // -1 as meaning there are no more separators.
                        return separatorMatcher.indexIn(this.toSplit, start);
                    }

                    @Override
                    public int separatorEnd(int separatorPosition) {
                        // A single-character separator ends one past its start.
                        return separatorPosition + 1;
                    }
                };
            }
        });
    }

    public static Iterator iterate(Splitter2 splitter, CharSequence sequence) {
        return splitter.splittingIterator(sequence);
    }

    public static CharMatcher2 trimmerOf(Splitter2 splitter) {
        return splitter.trimmer;
    }

    public static boolean omitsEmptyStrings(Splitter2 splitter) {
        return splitter.omitEmptyStrings;
    }

    public static int limitOf(Splitter2 splitter) {
        return splitter.limit;
    }

    public static Splitter2 onChar(char separator) {
        return on(CharMatcher2.is(separator));
    }

    @GwtIncompatible
    public static Splitter2 onRegex(String separatorPattern) {
        return onMatcher(CommonUtil.compile(separatorPattern));
    }

    @GwtIncompatible
    public static Splitter2 onPattern(Pattern separatorPattern) {
        return onMatcher(new JavaRegex(separatorPattern));
    }

    public static Splitter2 onMatcher(final MatcherFactory separatorMatcher) {
        // A pattern that matches the empty string would give empty separators everywhere, so it is
        // rejected up front.
        Preconditions2.checkArgument(!separatorMatcher.matcher("").find(), "The pattern may not match the empty string: %s", separatorMatcher);
        return new Splitter2(new SplitterStrategy() {
            @Override
            public Iterator<String> iterator3(Splitter2 splitter, CharSequence toSplit) {
                // One matcher is used per iteration: separatorEnd reads the end of the match found
                // by the preceding separatorStart, so the two must be called in that order.
                final MatchCursor matcher = separatorMatcher.matcher(toSplit);
                return new SplittingIterator(splitter, toSplit) {
                    @Override
                    public int separatorStart(int start) {
                        if (matcher.find(start)) {
                            return matcher.start();
                        }
                        return -1;
                    }

                    @Override
                    public int separatorEnd(int separatorPosition) {
                        return matcher.end();
                    }
                };
            }
        });
    }

    public static Splitter2 onString(final String separator) {
        Preconditions2.checkArgument(separator.length() != 0, "The separator may not be the empty string.");
        // A one-character separator takes the cheaper char-matcher path.
        if (separator.length() == 1) {
            return onChar(separator.charAt(0));
        }
        return new Splitter2(new SplitterStrategy() {
            @Override
            public Iterator<String> iterator3(Splitter2 splitter, CharSequence toSplit) {
                return new SplittingIterator(splitter, toSplit) {
                    @Override
                    public int separatorStart(int start) {
                        // Naive scan that tries each position from start up to the last one where
                        // the separator still fits, comparing char by char; for example, splitting
                        // "a::b" on "::" from 0 fails at 0 and matches at 1.
                        int separatorLength = separator.length();
                        int p = start;
                        int last = this.toSplit.length() - separatorLength;
                        while (p <= last) {
                            int i = p;
                            int j = 0;
                            while (true) {
                                if (j < separatorLength) {
                                    if (this.toSplit.charAt(j + i) == separator.charAt(j)) {
                                        j++;
                                    } else {
                                        p++;
                                        break;
                                    }
                                } else {
                                    return p;
                                }
                            }
                        }
                        return -1;
                    }

                    @Override
                    public int separatorEnd(int separatorPosition) {
                        return separatorPosition + separator.length();
                    }
                };
            }
        });
    }

    public static Splitter2 fixedLength(final int length) {
        Preconditions2.checkArgument(length > 0, "The length may not be less than 1");
        return new Splitter2(new SplitterStrategy() {
            @Override
            public Iterator<String> iterator3(Splitter2 splitter, CharSequence toSplit) {
                return new SplittingIterator(splitter, toSplit) {
                    @Override
                    public int separatorStart(int start) {
                        // Each chunk ends length chars after its start; for example, length 3 on
                        // "abcdefg" splits at 3 and 6, giving "abc", "def" and "g".
                        int nextChunkStart = start + length;
                        if (nextChunkStart < this.toSplit.length()) {
                            return nextChunkStart;
                        }
                        return -1;
                    }

                    @Override
                    public int separatorEnd(int separatorPosition) {
                        // The separator has zero width, so the next chunk starts exactly where
                        // this one ends.
                        return separatorPosition;
                    }
                };
            }
        });
    }

    /**
     * Lazy piece producer used by every strategy here; limit and offset change as it runs, so each
     * iterator counts its own pieces.
     */
    public static abstract class SplittingIterator extends ComputingIterator<String> {
        public int limit;
        /**
         * Start of the next unread piece, or -1 once the input is used up.
         */
        public int offset = 0;
        public final boolean omitEmpty;
        public final CharSequence toSplit;
        public final CharMatcher2 trimmer;

        public abstract int separatorEnd(int i);

        public abstract int separatorStart(int i);

        public SplittingIterator(Splitter2 splitter, CharSequence toSplit) {
            this.trimmer = Splitter2.trimmerOf(splitter);
            this.omitEmpty = Splitter2.omitsEmptyStrings(splitter);
            this.limit = Splitter2.limitOf(splitter);
            this.toSplit = toSplit;
        }

        @Override
        @PossiblyNull
        public String computeNext() {
            // nextStart marks where the piece being built begins, while offset moves past its
            // separator.
            int nextStart = offset;
            int end;
            while (true) {
                int start = offset;
                if (start == -1) {
                    return endOfData();
                }
                end = separatorStart(start);
                // With no further separator, this piece runs to the end of the input and iteration
                // ends after it.
                if (end == -1) {
                    end = toSplit.length();
                    offset = -1;
                } else {
                    offset = separatorEnd(end);
                }
                int next = offset;
                if (next == nextStart) {
                    // Empty separator match: step past it so the split makes progress.
                    next++;
                    offset = next;
                    if (next > toSplit.length()) {
                        offset = -1;
                    }
                    // nextStart is not moved, so the piece still begins at its original position
                    // and only the separator search moves one char further on.
                    continue;
                }
                // Trims matching chars from both ends of the piece without the ends crossing; for
                // example, with whitespace trimming " a " becomes "a" and "  " becomes empty.
                for (; nextStart < end && trimmer.matches(toSplit.charAt(nextStart)); nextStart++) {}
                for (; end > nextStart && trimmer.matches(toSplit.charAt(end - 1)); end--) {}
                // A non-empty piece, or any piece when omission is off, is returned; an omitted
                // empty piece restarts the loop from the next offset.
                if (!omitEmpty || nextStart != end) {
                    break;
                }
                nextStart = offset;
            }
            // Each returned piece uses up one unit of the limit, and omitted empties do not count;
            // for example, limit 2 on "a,b,c" split on ',' gives "a" and then "b,c".
            int remaining = limit;
            if (remaining == 1) {
                // Last allowed chunk takes the rest of the input.
                end = toSplit.length();
                offset = -1;
                // Only trailing chars are trimmed here, because leading ones were already skipped
                // by the loop above.
                for (; end > nextStart && trimmer.matches(toSplit.charAt(end - 1)); end--) {}
            } else {
                limit = remaining - 1;
            }
            return toSplit.subSequence(nextStart, end).toString();
        }
    }

    /**
     * The returned iterable is lazy: each iterator() call splits the sequence again from the
     * start.
     */
    public Iterable<String> splitToIterable(final CharSequence sequence) {
        Preconditions2.checkNotNull(sequence);
        return new Iterable<String>() {
            @Override
            public Iterator<String> iterator() {
                return iterate(Splitter2.this, sequence);
            }

            @Override
            public String toString() {
                return TextJoiner.on(", ").appendTo(new StringBuilder().append('['), this).append(']').toString();
            }
        };
    }

    public List<String> splitToList(CharSequence sequence) {
        Preconditions2.checkNotNull(sequence);
        Iterator<String> iterator = splittingIterator(sequence);
        List<String> result = new ArrayList<>();
        while (iterator.hasNext()) {
            result.add(iterator.next());
        }
        // The list is built eagerly and returned unmodifiable.
        return Collections.unmodifiableList(result);
    }

    public final Iterator<String> splittingIterator(CharSequence sequence) {
        return strategy.iterator3(this, sequence);
    }

    public Splitter2 trimResults() {
        return trimResults(CharMatcher2.whitespace());
    }

    public Splitter2 trimResults(CharMatcher2 trimmer) {
        Preconditions2.checkNotNull(trimmer);
        // Settings are copied into a new splitter, so the receiver stays as it was.
        return new Splitter2(this.strategy, this.omitEmptyStrings, trimmer, this.limit);
    }

    public Splitter2 omitEmptyStrings() {
        return new Splitter2(this.strategy, true, this.trimmer, this.limit);
    }

    public Splitter2 limit(int maxSplits) {
        // Zero or negative limits are rejected; limit(1) returns the whole input as a single
        // trimmed piece.
        Preconditions2.checkArgument(maxSplits > 0, "must be greater than zero: %s", maxSplits);
        return new Splitter2(this.strategy, this.omitEmptyStrings, this.trimmer, maxSplits);
    }

    @Experimental
    public MapSplitter withKeyValueSeparator(char keyValueSeparator) {
        return withKeyValueSeparator(onChar(keyValueSeparator));
    }

    @Experimental
    public MapSplitter withKeyValueSeparator(String keyValueSeparator) {
        return withKeyValueSeparator(onString(keyValueSeparator));
    }

    @Experimental
    public MapSplitter withKeyValueSeparator(Splitter2 keyValueSplitter) {
        return new MapSplitter(this, keyValueSplitter);
    }

    @Experimental
    public static final class MapSplitter {
        /**
         * Format for the error thrown when an entry has fewer or more than two fields.
         */
        public static final String INVALID_ENTRY_MESSAGE = "Chunk [%s] is not a valid entry";
        public final Splitter2 entrySplitter;
        public final Splitter2 outerSplitter;

        public MapSplitter(Splitter2 outerSplitter, Splitter2 entrySplitter) {
            this.outerSplitter = outerSplitter;
            this.entrySplitter = Preconditions2.checkNotNull(entrySplitter);
        }

        /**
         * Each outer piece must split into exactly a key and a value; for example, with outer ','
         * and entry '=', "a=1,b=2" gives {a=1, b=2} in input order, while "a=1=2" or a repeated
         * key fails the checks.
         */
        public Map<String, String> split(CharSequence sequence) {
            Map<String, String> map = new LinkedHashMap<>();
            for (String entry : this.outerSplitter.splitToIterable(sequence)) {
                Iterator<String> entryFields = iterate(this.entrySplitter, entry);
                Preconditions2.checkArgument(entryFields.hasNext(), INVALID_ENTRY_MESSAGE, entry);
                String key = entryFields.next();
                // A duplicate key is rejected, not overwritten.
                Preconditions2.checkArgument(!map.containsKey(key), "Duplicate key [%s] found.", key);
                Preconditions2.checkArgument(entryFields.hasNext(), INVALID_ENTRY_MESSAGE, entry);
                map.put(key, entryFields.next());
                Preconditions2.checkArgument(!entryFields.hasNext(), INVALID_ENTRY_MESSAGE, entry);
            }
            return Collections.unmodifiableMap(map);
        }
    }
}
