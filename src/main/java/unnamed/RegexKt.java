/*
 * Bridges java.util.regex to the text-matching types. It finds a match from an index or across the
 * whole input, returning a MatchedTextImpl or null. It turns match and group bounds into
 * TextRange, and packs or unpacks FlagEnum bit flags. Several public methods are thin aliases that
 * delegate to the ones doing the work.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;
import java.util.regex.MatchResult;
import java.util.regex.Matcher;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension(
        "SMAP\nRegex.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Regex.kt\nkotlin/text/RegexKt\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,401:1\n1803#2,3:402\n*S KotlinDebug\n*F\n+ 1 Regex.kt\nkotlin/text/RegexKt\n*L\n19#1:402,3\n*E\n")
public final class RegexKt {
    /**
     * Passes the match's start and its exclusive end, as MatchResult reports them, to
     * LayoutBase.ofRange.
     */
    public static final TextRange matchRange(MatchResult matchResult) {
        return LayoutBase.ofRange(matchResult.start(), matchResult.end());
    }

    public static final MatchedText findFrom(
            Matcher findFromIndex, int i, CharSequence charSequence) {
        return findFromIndex(findFromIndex, i, charSequence);
    }

    public static final MatchedText matchEntire(Matcher matcher, CharSequence charSequence) {
        return matchWhole(matcher, charSequence);
    }

    public static final TextRange matchRangeOf(MatchResult matchResult) {
        return matchRange(matchResult);
    }

    public static final TextRange groupRange(MatchResult groupRangeOf, int i) {
        return groupRangeOf(groupRangeOf, i);
    }

    /**
     * Matcher.find(i) resets the matcher and searches from index i. It throws
     * IndexOutOfBoundsException when i is negative or past the input length. The live matcher is
     * wrapped rather than a snapshot, and null means no match.
     */
    public static final MatchedText findFromIndex(
            Matcher findFromIndex, int i, CharSequence charSequence) {
        if (findFromIndex.find(i)) {
            return new MatchedTextImpl(findFromIndex, charSequence);
        }
        return null;
    }

    /**
     * ORs every flag's value together, so an empty iterable gives 0, values 2 and 8 give 10, and
     * duplicates change nothing.
     */
    public static final int combineFlags(Iterable<? extends FlagEnum> iterable) {
        int i = 0;
        for (FlagEnum flag : iterable) {
            i |= flag.getValue();
        }
        return i;
    }

    public static final int combineAllFlags(Iterable iterable) {
        return combineFlags(iterable);
    }

    public static final <T extends Enum<T> & FlagEnum> Set<T> enumSetFromFlags(final int i) {
        Intrinsics.reifiedOperationMarker(4, "");
        EnumSet allOf = EnumSet.allOf(Enum.class);
        Intrinsics.checkNotNull(allOf);
        Intrinsics.needClassReification();
        // Keeps an entry when the flags masked by its mask equal its value. With flags 6, an entry
        // with mask 4 and value 4 stays (6&4=4), while one with mask 3 and value 1 goes (6&3=2).
        SetUtils.retainIf(
                allOf,
                new Function1<T, Boolean>() {
                    @Override
                    public final Boolean test(T t) {
                        // keep entries whose masked bits in the flags equal their value
                        return (i & t.getMask()) == t.getValue();
                    }
                });
        // The caller gets a read-only view.
        Set<T> unmodifiableSet = Collections.unmodifiableSet(allOf);
        Intrinsics.checkNotNullExpressionValue(unmodifiableSet, "unmodifiableSet(...)");
        return unmodifiableSet;
    }

    /**
     * Unlike find, matches() succeeds only when the whole region matches.
     */
    public static final MatchedText matchWhole(Matcher matchWhole, CharSequence charSequence) {
        if (matchWhole.matches()) {
            return new MatchedTextImpl(matchWhole, charSequence);
        }
        return null;
    }

    /**
     * start(i) and end(i) return -1 for a group that took no part in the match, and throw
     * IndexOutOfBoundsException when group i does not exist.
     */
    public static final TextRange groupRangeOf(MatchResult groupRangeOf, int i) {
        return LayoutBase.ofRange(groupRangeOf.start(i), groupRangeOf.end(i));
    }
}
