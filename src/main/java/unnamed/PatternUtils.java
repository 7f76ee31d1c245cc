package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.regex.Pattern;
import kotlin.text.Regex;

public class PatternUtils extends BasePatternUtils {
    @ExperimentalMarker
    public static final Regex asRegex(Pattern pattern) {
        // The pattern is passed to Intrinsics.checkNotNullParameter under the name "<this>" before it is wrapped.
        Intrinsics.checkNotNullParameter(pattern, "<this>");
        return new Regex(pattern);
    }
}
