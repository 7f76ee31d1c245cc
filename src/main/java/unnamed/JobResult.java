/*
 * Abstract result type built from a list of job entries, from an empty state or from a list of
 * tags. getJobs defaults to an empty list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import androidx.annotation.RestrictTo;
import androidx.annotation.Keep;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public abstract class JobResult<T> {

  @Experimental
  public List<JobEntry> getJobs() throws Exception {
    // A new ArrayList is returned on each call, so callers may modify it.
    return new ArrayList<>();
  }

  @Keep
  public abstract T fromList(List<JobEntry> list);

  @Keep
  public abstract T empty();

  @Keep
  public abstract T withTags(List<String> tags);

  /**
   * Meets the contract by returning null from every factory method.
   */
  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public static class VoidJobResult extends JobResult<Void> {

    @Override
    public Void fromList(List<JobEntry> finders) {
      return null;
    }

    @Override
    public Void empty() {
      return null;
    }

    @Override
    public Void withTags(List<String> tags) {
      return null;
    }
  }
}
