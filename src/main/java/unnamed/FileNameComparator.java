/*
 * Orders File objects by name alone and delegates the string comparison to a CaseSensitivity
 * value. Six shared instances cover sensitive, insensitive and system-dependent ordering, and each
 * has a reversed counterpart made by wrapping it in ReverseFileComparator. The fixed
 * serialVersionUID keeps serialized comparators readable across builds of the class.
 */
package unnamed;

import java.io.File;
import java.io.Serializable;
import java.util.Comparator;

public class FileNameComparator
extends AbstractFileComparator
implements Serializable {
    public static final long serialVersionUID = 8397947749814525798L;
    public static final Comparator<File> CASE_SENSITIVE = new FileNameComparator();
    public static final Comparator<File> CASE_SENSITIVE_REVERSE = new ReverseFileComparator(CASE_SENSITIVE);
    public static final Comparator<File> INSENSITIVE = new FileNameComparator(CaseSensitivity.INSENSITIVE);
    public static final Comparator<File> INSENSITIVE_REVERSE = new ReverseFileComparator(INSENSITIVE);
    public static final Comparator<File> SYSTEM = new FileNameComparator(CaseSensitivity.SYSTEM);
    public static final Comparator<File> SYSTEM_REVERSE = new ReverseFileComparator(SYSTEM);
    public final CaseSensitivity caseSensitivity;

    public FileNameComparator() {
        this.caseSensitivity = CaseSensitivity.SENSITIVE;
    }

    public FileNameComparator(CaseSensitivity caseSensitivity) {
        // A null argument falls back to SENSITIVE, the same as the no-argument constructor, so
        // compare never finds a null caseSensitivity.
        this.caseSensitivity = caseSensitivity == null ? CaseSensitivity.SENSITIVE : caseSensitivity;
    }

    @Override
    public int compare(File file1, File file2) {
        // Only the last path element is compared, so "/a/x.txt" and "/b/x.txt" compare as equal
        // (0).
        return this.caseSensitivity.compare(file1.getName(), file2.getName());
    }

    @Override
    public String toString() {
        return super.toString() + "[caseSensitivity=" + this.caseSensitivity + "]";
    }
}
