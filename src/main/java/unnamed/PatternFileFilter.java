package unnamed;

import java.io.File;
import java.io.Serializable;
import java.util.regex.Pattern;

/**
 * A file filter which matches filenames with a regular expression.
 * For example to retrieve all files with an extension of txt or doc
 * in the current directory:
 * <pre>
 * File dir = new File(".");
 * FileFilter fileFilter = new PatternFileFilter(".*\\.(txt|doc)");
 * File[] files = dir.listFiles(fileFilter);
 * for (int i = 0; i &lt; files.length; i++) {
 * System.out.println(files[i]);
 * }
 * </pre>
 */
public class PatternFileFilter extends FileFilterBase implements Serializable {

    /**
     * The pattern this filter uses to match names
     */
    public final Pattern pattern;

    /**
     * Constructs a new regular expression filter for a compiled regular expression
     *
     * @param pattern regular string expression pattern to search for
     */
    public PatternFileFilter(Pattern pattern) {
        if (pattern == null) {
            throw new IllegalArgumentException("Pattern is missing");
        }

        this.pattern = pattern;
    }

    /**
     * Constructs a new regular expression filter with the specified flags
     *
     * @param pattern regular string expression pattern to search for
     * @param flags pattern flags
     */
    public PatternFileFilter(String pattern, int flags) {
        if (pattern == null) {
            throw new IllegalArgumentException("Pattern is missing");
        }

        this.pattern = Pattern.compile(pattern, flags);
    }

    /**
     * Constructs a new case-sensitive regular expression filter for a string
     *
     * @param pattern  regular string expression pattern to search for
     */
    public PatternFileFilter(String pattern) {
        if (pattern == null) {
            throw new IllegalArgumentException("Pattern is missing");
        }

        this.pattern = Pattern.compile(pattern);
    }

    /**
     * Constructs a new regular expression filter for a string with the given case sensitivity;
     * a {@code null} case sensitivity matches case-sensitively.
     *
     * @param pattern  regular string expression pattern to search for
     * @param caseSensitivity  whether the match is case-sensitive
     */
    public PatternFileFilter(String pattern, final CaseSensitivity caseSensitivity) {
        if (pattern == null) {
            throw new IllegalArgumentException("Pattern is missing");
        }

        this.pattern = Pattern.compile(pattern, (caseSensitivity != null && !caseSensitivity.isCaseSensitive() ? Pattern.CASE_INSENSITIVE : 0));
    }

    /**
     * Checks to see if the filename matches the regular expression.
     *
     * @param dir  the file directory
     * @param name  the filename
     * @return true if the filename matches the regular expression
     */
    @Override
    public boolean accept(File dir, String name) {
        return pattern.matcher(name).matches();
    }

    public static final long serialVersionUID = 4269646126155225062L;
}
