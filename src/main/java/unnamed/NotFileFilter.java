package unnamed;

import java.io.File;
import java.io.Serializable;

/**
 * This filter reverses the result of the filter it wraps.
 *
 *
 */
public class NotFileFilter extends FileFilterBase implements Serializable {

    public static final long serialVersionUID = 6131563330944994230L;

    /** The filter to reverse **/
    public final Filter filter;

    /**
     * Constructs a new file filter that NOTs the result of another filter.
     *
     * @param filter the filter, must not be null
     * @throws IllegalArgumentException if the filter is null
     */
    public NotFileFilter(final Filter filter) {
        if (filter == null) {
            throw new IllegalArgumentException("The filter must not be null");
        }
        this.filter = filter;
    }

    /**
     * Returns the logical 'NOT' of the underlying filter's return value for the same File.
     *
     * @param file  the File to check
     * @return true if the filter returns false
     */
    @Override
    public boolean accept(final File file) {
        return !filter.accept(file);
    }

    /**
     * Returns the logical 'NOT' of the underlying filter's return value for the same File and name.
     *
     * @param file  the File directory
     * @param name  the filename
     * @return true if the filter returns false
     */
    @Override
    public boolean accept(final File file, final String name) {
        return !filter.accept(file, name);
    }

    @Override
    public String toString() {
        return super.toString() + "(" + filter.toString() + ")";
    }
}
