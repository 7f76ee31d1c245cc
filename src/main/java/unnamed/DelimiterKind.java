package unnamed;

import com.google.common.annotations.Beta;
import com.google.common.annotations.GwtCompatible;

@Beta
@GwtCompatible
public enum DelimiterKind {

    PRIVATE(':', ','),

    REGISTRY('!', '?');

    public final char firstCode;
    public final char secondCode;

    DelimiterKind(char firstCode, char secondCode) {
        this.firstCode = firstCode;
        this.secondCode = secondCode;
    }

    /** Returns all supported {@code DelimiterKind} types as an array. */
    public static DelimiterKind[] allTypes() {
        // Each call returns a new array, so changing it leaves other callers unaffected.
        return new DelimiterKind[] {
                PRIVATE,
                REGISTRY
        };
    }

    public static DelimiterKind fromCode(char code) {
        // values() follows declaration order, so PRIVATE is checked first and would win if codes
        // overlapped. Matching either code counts.
        for (DelimiterKind segment : DelimiterKind.values()) {
            if (segment.getFirstCode() == code || segment.getSecondCode() == code) {
                return segment;
            }
        }
        // An unknown code throws instead of returning null.
        throw new IllegalArgumentException(
                "No enum corresponding to given code: " + code);
    }

    /** Returns the primary code for this {@code DelimiterKind}. */
    public char getFirstCode() {
        return firstCode;
    }

    /** Returns the secondary code for this {@code DelimiterKind}. */
    public char getSecondCode() {
        return secondCode;
    }
}
