/*
 * Static helpers that build a FilePath from a string, either alone, with one PathOption or with a
 * set of options. Each forwards straight to the matching FilePath constructor.
 */
package unnamed;

import java.util.Set;

public class StringPathConversions extends PatternUtils {
    @ExperimentalMarker
    public static final FilePath toPath(String text) {
        return new FilePath(text);
    }

    @ExperimentalMarker
    public static final FilePath toPathWithOption(String text, PathOption option) {
        return new FilePath(text, option);
    }

    @ExperimentalMarker
    public static final FilePath toPathWithOptions(String text, Set<? extends PathOption> options) {
        return new FilePath(text, options);
    }
}
