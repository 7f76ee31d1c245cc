/*
 * Orders files by their full path strings, using the case rule picked at construction. Ready-made
 * comparators cover case-sensitive, case-insensitive and system-dependent ordering, each in a
 * forward and a reverse form.
 */
package unnamed;

import java.io.File;
import java.io.Serializable;
import java.util.Comparator;

public class FileComparator extends AbstractFileComparator implements Serializable {
   public static final Comparator<File> CASE_SENSITIVE = new FileComparator();
   /**
    * Each reverse comparator wraps the forward comparator built on the line above it, so the two
    * share one case rule.
    */
   public static final Comparator<File> CASE_SENSITIVE_REVERSE = new ReverseFileComparator(CASE_SENSITIVE);
   public static final Comparator<File> CASE_INSENSITIVE = new FileComparator(CaseSensitivity.INSENSITIVE);
   public static final Comparator<File> CASE_INSENSITIVE_REVERSE = new ReverseFileComparator(CASE_INSENSITIVE);
   public static final Comparator<File> SYSTEM_CASE = new FileComparator(CaseSensitivity.SYSTEM);
   public static final Comparator<File> SYSTEM_CASE_REVERSE = new ReverseFileComparator(SYSTEM_CASE);
   public static final long serialVersionUID = 6527501707585768673L;
   public final CaseSensitivity caseSensitivity;

   public FileComparator() {
      this.caseSensitivity = CaseSensitivity.SENSITIVE;
   }

   public FileComparator(CaseSensitivity caseSensitivity) {
      // Passing null falls back to case-sensitive ordering, the same as the no-argument
      // constructor.
      this.caseSensitivity = caseSensitivity == null ? CaseSensitivity.SENSITIVE : caseSensitivity;
   }

   @Override
   public int compare(File file1, File file2) {
      // Whole paths are compared, not just file names, so "a/z.txt" sorts before "b/a.txt".
      return this.caseSensitivity.checkCompareTo(file1.getPath(), file2.getPath());
   }

   @Override
   public String toString() {
      return super.toString() + "[caseSensitivity=" + this.caseSensitivity + "]";
   }
}
