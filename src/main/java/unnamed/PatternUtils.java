package unnamed;

import java.util.regex.Pattern;

public class PatternUtils extends BasePatternUtils {
    @ExperimentalMarker
    public static final oP asRegex(Pattern pattern) {
        // The pattern is passed to kb.OooOOOo under the name "<this>" before it is wrapped.
        kb.OooOOOo(pattern, "<this>");
        return new oP(pattern);
    }
}
