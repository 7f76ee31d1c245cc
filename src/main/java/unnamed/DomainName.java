/*
 * Parses and validates a domain name, then locates where known suffixes begin within it. The
 * constructor normalises the text (extra dot characters become '.', case is lowered, one trailing
 * dot is dropped), enforces at most 253 characters, 127 labels and per-label syntax, and then
 * scans the labels against the SuffixPatterns tables. Two indices result: one for a suffix of any
 * type and one for a suffix of type REGISTRY. Query methods compare these indices, and navigation
 * methods build new instances through fromString, so every derived name is validated again.
 */
package unnamed;

import com.google.common.base.Preconditions;
import java.util.List;
import com.google.errorprone.annotations.CheckReturnValue;
import androidx.annotation.Nullable;

@Emulatable(emulated = true)
@CheckReturnValue
@Keep3
public final class DomainName {

    public static final int NO_VALUE = -1;

    public static final int MAX_LENGTH = 253;

    public static final int MAX_PARTS = 127;

    public static final int MAX_DOMAIN_PART_LENGTH = 63;

    /**
     * Besides '.', matches three non-ASCII characters, all of which the constructor rewrites to
     * '.' before splitting.
     */
    public static final CharMatcher2 DOT_MATCHER = CharMatcher2.anyOf(".\u3002\uff0e\uff61");

    public static final Splitter2 DOT_SPLITTER = Splitter2.onChar('.');

    public static final Joiner2 DOT_JOINER = Joiner2.on('.');

    public static final CharMatcher2 DASH_MATCHER = CharMatcher2.anyOf("-_");

    public static final CharMatcher2 DIGIT_MATCHER = CharMatcher2.inRange('0', '9');

    public static final CharMatcher2 LETTER_MATCHER = CharMatcher2.inRange('a', 'z')
            .or(CharMatcher2.inRange('A', 'Z'));

    /**
     * Allowed label characters: ASCII digits, ASCII letters, '-' and '_'.
     */
    public static final CharMatcher2 PART_CHAR_MATCHER =
            DIGIT_MATCHER.or(LETTER_MATCHER).or(DASH_MATCHER);

    public final String name;
    public final ImmutableList<String> parts;

    /**
     * Index in parts where the first suffix of any type starts, or NO_VALUE; 0 means the whole
     * name is such a suffix.
     */
    public final int publicSuffixIndex;

    /**
     * Same as publicSuffixIndex, but only suffixes of type REGISTRY count.
     */
    public final int registrySuffixIndex;

    @ClassRetainedMarker
    public static DomainName fromString(String domain) {
        return new DomainName(Preconditions.checkNotNull(domain));
    }

    public DomainName(String name) {
        name = AsciiUtil.toLowerCase(DOT_MATCHER.replaceFrom(name, '.'));
        if (name.endsWith(".")) {
            name = name.substring(0, name.length() - 1);
        }
        // The length is checked after normalisation, so a removed trailing dot does not count
        // toward the 253-character limit.
        Preconditions.checkArgument(
                name.length() <= MAX_LENGTH, "Domain name too long: '%s':", name);
        this.name = name;
        this.parts = ImmutableList.copyOf(DOT_SPLITTER.split(this.name));

        Preconditions.checkArgument(
                parts.size() <= MAX_PARTS, "Domain has too many parts: '%s'", this.name);
        Preconditions.checkArgument(
                validateSyntax(parts), "Not a valid domain name: '%s'", this.name);
        // Computed last because findSuffixIndex reads this.parts, which must already be set and
        // validated.
        this.publicSuffixIndex = findSuffixIndex(Optional2.absent());
        this.registrySuffixIndex = findSuffixIndex(Optional2.of(DelimiterKind.REGISTRY));
    }

    /**
     * Only IllegalArgumentException counts as invalid; a null name still throws
     * NullPointerException from fromString.
     */
    public static boolean isValid(String name) {
        try {
            fromString(name);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    /**
     * With a desired type, the suffix must have exactly that type; without one, any typed suffix
     * matches. Example: an absent desire with a REGISTRY suffix gives true, while a REGISTRY
     * desire with an absent suffix gives false.
     */
    public static boolean matchesType(
            Optional2<DelimiterKind> desiredType, Optional2<DelimiterKind> suffixType) {
        if (desiredType.isPresent()) {
            return desiredType.equals(suffixType);
        } else {
            return suffixType.isPresent();
        }
    }

    // Checks whether everything after the first label is a wildcard suffix of the desired type.
    public static boolean matchesWildcardType(Optional2<DelimiterKind> desiredType, String domain) {
        // Limit 2 splits only at the first dot, so 'a.b.c' gives 'a' and 'b.c'; a name with no dot
        // gives one piece and returns false.
        List<String> parts = DOT_SPLITTER.limit(2).splitToList(domain);
        if (parts.size() != 2) {
            return false;
        }
        return matchesType(desiredType, Optional2.fromNullable(SuffixPatterns.UNDER.get(parts.get(1))));
    }

    public final int findSuffixIndex(Optional2<DelimiterKind> desiredType) {
        int partsSize = parts.size();
        for (int i = 0; i < partsSize; i++) {
            String ancestorName = DOT_JOINER.join(parts.subList(i, partsSize));
            if (matchesType(desiredType, Optional2.fromNullable(SuffixPatterns.EXACT.get(ancestorName)))) {
                return i;
            }
            if (SuffixPatterns.EXCLUDED.containsKey(ancestorName)) {
                return i + 1;
            }
            if (matchesWildcardType(desiredType, ancestorName)) {
                return i;
            }
        }
        return NO_VALUE;
    }

    /**
     * The last label is checked first, using the stricter final-label rule.
     */
    public static boolean validateSyntax(List<String> parts) {
        int lastIndex = parts.size() - 1;

        if (!isValidPart(parts.get(lastIndex), true)) {
            return false;
        }

        for (int i = 0; i < lastIndex; ++i) {
            String part = parts.get(i);
            if (!isValidPart(part, false)) {
                return false;
            }
        }
        return true;
    }

    public static boolean isValidPart(String part, boolean isFinalPart) {
        if (part.length() < 1 || part.length() > MAX_DOMAIN_PART_LENGTH) {
            return false;
        }
        // Non-ASCII characters are removed before the character check, so only the ASCII ones must
        // be digits, letters, '-' or '_'.
        String asciiChars = CharMatcher2.ascii().retainFrom(part);
        if (!PART_CHAR_MATCHER.matchesAllOf(asciiChars)) {
            return false;
        }
        // A label may not start or end with '-' or '_'.
        if (DASH_MATCHER.matches(part.charAt(0)) ||
                DASH_MATCHER.matches(part.charAt(part.length() - 1))) {
            return false;
        }
        // Only the final label may not start with a digit: '1com' fails as the last label but is
        // accepted in any earlier position.
        return !isFinalPart || !(DIGIT_MATCHER.matches(part.charAt(0)));
    }

    /**
     * True when the whole name is itself a registry-type suffix.
     */
    public boolean isSuffix() {
        return registrySuffixIndex == 0;
    }

    public boolean hasParent() {
        return parts.size() > 1;
    }

    public boolean hasPublicSuffix() {
        return publicSuffixIndex != NO_VALUE;
    }

    public boolean isExactPublicSuffix() {
        return publicSuffixIndex == 0;
    }

    public boolean isRegistrySuffix() {
        // Index 1 means exactly one label sits before the registry suffix, e.g. [example, com]
        // with 'com' matched at index 1.
        return registrySuffixIndex == 1;
    }

    public boolean isRegistrySubdomain() {
        return registrySuffixIndex > 0;
    }

    /**
     * Equality and hashing use only the normalised name, so 'A.com.' equals 'a.com'.
     */
    @Override
    public boolean equals(@Nullable Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof DomainName) {
            DomainName that = (DomainName) object;
            return this.name.equals(that.name);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }

    /**
     * Drops the first levels labels and re-parses the rest, e.g. ancestor(1) of 'a.b.c' is 'b.c'.
     */
    public final DomainName ancestor(int levels) {
        return DomainName.fromString(
                DOT_JOINER.join(parts.subList(levels, parts.size())));
    }

    public DomainName child(String leftParts) {
        Preconditions.checkNotNull(leftParts);
        // The result is validated again, so a child that pushes the name past 253 characters or
        // 127 labels throws.
        return DomainName.fromString(leftParts + "." + this.name);
    }

    public DomainName parent() {
        Preconditions.checkState(hasParent(), "Domain '%s' has no parent", name);
        return ancestor(1);
    }

    @Nullable
    public DomainName getPublicSuffix() {
        return hasPublicSuffix() ? ancestor(publicSuffixIndex) : null;
    }

    public DomainName getRegistrySuffixOrSelf() {
        if (isRegistrySuffix()) {
            return this;
        }
        Preconditions.checkState(isRegistrySubdomain(), "Not under a registry suffix: %s", name);
        // Keeps one label before the suffix: a registry index of 2 in [www, example, com] gives
        // 'example.com'.
        return ancestor(registrySuffixIndex - 1);
    }

    @Nullable
    public DomainName getRegistrySuffix() {
        return hasRegistrySuffix() ? ancestor(registrySuffixIndex) : null;
    }

    public DomainName getPublicSuffixOrSelf() {
        if (isPublicSuffix()) {
            return this;
        }
        Preconditions.checkState(isPublicSuffixSubdomain(), "Not under a public suffix: %s", name);
        // Same arithmetic as the registry case: a public index of 2 in [www, example, com] gives
        // 'example.com'.
        return ancestor(publicSuffixIndex - 1);
    }

    public boolean isPublicSuffix() {
        return publicSuffixIndex == 1;
    }

    public boolean isPublicSuffixSubdomain() {
        return publicSuffixIndex > 0;
    }

    public boolean hasRegistrySuffix() {
        return registrySuffixIndex != NO_VALUE;
    }

    public ImmutableList<String> parts() {
        return parts;
    }
}
