/*
 * Callback interface reporting a count, a previous/next range with a non-negative total, fetched
 * names with a string resource id, and a scale; its two nested annotations exist only in source.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import androidx.annotation.IntRange;
import androidx.annotation.StringRes;

public interface ProgressListener4 {

  @Retention(RetentionPolicy.SOURCE)
  @interface SourceMarker {}

  void onCount(int count);

  void onRange(int previous, int next, @IntRange(from = 0)
      int total);

  void onNames(String[] fetchedNames, @StringRes int errorResource);

  void onScale(float scale);

  @Retention(RetentionPolicy.SOURCE)
  @interface Experimental {}
}
