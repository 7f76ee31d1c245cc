package unnamed;

import java.io.File;
import java.io.Serializable;
import java.util.List;

/**
 * <p>
 * Filters files by checking the suffix of the filename.
 * </p>
 *
 * <h3>Example</h3>
 * <p>
 * The following example shows how to recursively print all files that end with
 * ".txt" in a given directory.
 * </p>
 *
 * <pre>
 * File dir = new File(".");
 * String[] files = dir.list( new SuffixFileFilter(".txt") );
 * for (String file : files) {
 *     System.out.println(file);
 * }
 * </pre>
 */
public class SuffixFileFilter extends FileFilterBase
        implements Serializable {

    /**
     * Fixed so that serialized filters stay readable as the class changes.
     */
    public static final long serialVersionUID = -3389157631240246157L;

    /**
     * The list of file name suffixes to search for.
     */
    public final String[] suffixes;
    /**
     * Whether the comparison is case sensitive.
     */
    public final CaseSensitivity ioCase;

    /**
     * Constructs a new Suffix file filter for a single extension.
     *
     * @param suffix the suffix to allow, must not be null
     * @throws IllegalArgumentException if the suffix is null
     */
    public SuffixFileFilter(final String suffix) {
        // Case-sensitive matching by default.
        this(suffix, CaseSensitivity.SENSITIVE);
    }

    /**
     * Constructs a new Suffix file filter for a single extension
     * specifying case-sensitivity.
     *
     * @param suffix   the suffix to allow, must not be null
     * @param caseSensitivity how to handle case sensitivity, null means case-sensitive
     * @throws IllegalArgumentException if the suffix is null
     */
    public SuffixFileFilter(final String suffix, final CaseSensitivity caseSensitivity) {
        if (suffix == null) {
            throw new IllegalArgumentException("The suffix must not be null");
        }
        // Wrapped in an array so the accept methods handle one suffix and many suffixes the same
        // way.
        this.suffixes = new String[] {suffix};
        // A null case setting falls back to case-sensitive rather than failing.
        this.ioCase = caseSensitivity == null ? CaseSensitivity.SENSITIVE : caseSensitivity;
    }

    /**
     * Constructs a new Suffix file filter for an array of suffixes.
     *
     * @param suffixes the suffixes to allow, must not be null
     * @throws IllegalArgumentException if the suffix list is null
     */
    public SuffixFileFilter(final String[] suffixes) {
        this(suffixes, CaseSensitivity.SENSITIVE);
    }

    /**
     * Constructs a new Suffix file filter for an array of suffixes
     * specifying case-sensitivity.
     *
     * @param suffixes the suffixes to allow, must not be null
     * @param caseSensitivity how to handle case sensitivity, null means case-sensitive
     * @throws IllegalArgumentException if the suffix list is null
     */
    public SuffixFileFilter(final String[] suffixes, final CaseSensitivity caseSensitivity) {
        // An empty array is allowed. It yields a filter that accepts nothing.
        if (suffixes == null) {
            throw new IllegalArgumentException("The array of suffixes must not be null");
        }
        // Copied so that later changes to the caller's array do not change this filter.
        this.suffixes = new String[suffixes.length];
        System.arraycopy(suffixes, 0, this.suffixes, 0, suffixes.length);
        this.ioCase = caseSensitivity == null ? CaseSensitivity.SENSITIVE : caseSensitivity;
    }

    /**
     * Constructs a new Suffix file filter for a list of suffixes.
     *
     * @param suffixes the suffixes to allow, must not be null
     * @throws IllegalArgumentException if the suffix list is null
     */
    public SuffixFileFilter(final List<String> suffixes) {
        // Case-sensitive matching by default.
        this(suffixes, CaseSensitivity.SENSITIVE);
    }

    /**
     * Constructs a new Suffix file filter for a list of suffixes
     * specifying case-sensitivity.
     *
     * @param suffixes the suffixes to allow, must not be null
     * @param caseSensitivity how to handle case sensitivity, null means case-sensitive
     * @throws IllegalArgumentException if the suffix list is null
     */
    public SuffixFileFilter(final List<String> suffixes, final CaseSensitivity caseSensitivity) {
        if (suffixes == null) {
            throw new IllegalArgumentException("The list of suffixes must not be null");
        }
        // Copied into a new array, so later changes to the list do not affect the filter. Null
        // elements are kept as they are.
        this.suffixes = suffixes.toArray(new String[suffixes.size()]);
        this.ioCase = caseSensitivity == null ? CaseSensitivity.SENSITIVE : caseSensitivity;
    }

    /**
     * Checks to see if the filename ends with the suffix.
     *
     * @param file the File to check
     * @return true if the filename ends with one of our suffixes
     */
    @Override
    public boolean accept(final File file) {
        // Only the last name component is tested, never the parent path. With suffix ".txt",
        // "a/b/notes.txt" is accepted because its name is "notes.txt".
        final String name = file.getName();
        // Stops at the first suffix that matches. Order matters only for speed. With no suffixes,
        // the loop never runs and the method returns false.
        for (final String suffix : this.suffixes) {
            if (this.ioCase.matches(name, suffix)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Checks to see if the filename ends with the suffix.
     *
     * @param dir  the directory containing the file
     * @param name the file name
     * @return {@code true} if the filename ends with one of our suffixes
     */
    @Override
    public boolean accept(final File dir, final String name) {
        // The directory is ignored. Only the bare name is tested, as in the single-argument
        // version.
        for (final String suffix : this.suffixes) {
            if (this.ioCase.matches(name, suffix)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Provide a String representation of this file filter.
     *
     * @return a String representation
     */
    @Override
    public String toString() {
        // Appends the suffixes in parentheses, separated by commas. For ".txt" and ".log" this
        // appends "(.txt,.log)".
        final StringBuilder buffer = new StringBuilder();
        buffer.append(super.toString());
        buffer.append("(");
        if (this.suffixes != null) {
            for (int i = 0; i < this.suffixes.length; i++) {
                if (i > 0) {
                    buffer.append(",");
                }
                buffer.append(this.suffixes[i]);
            }
        }
        buffer.append(")");
        return buffer.toString();
    }

}
