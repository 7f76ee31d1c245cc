/*
 * The constructor ignores its arguments and sets all nine fields to false or null. Because equals
 * and hashCode read only those fields, any two instances, EMPTY included, are equal and share one
 * hash code.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Client options; every instance holds the same unset values.
 */
public final class ConfigOptions implements Api.Client.Options {

  public final boolean isEnabled;
  public final boolean isVerbose;
  @Nullable
  public final String label;
  public final boolean isCompact;
  public final boolean isStrict;
  @Nullable
  public final String tag;
  @Nullable
  public final String name;
  @Nullable
  public final Long startTime;
  @Nullable
  public final Long endTime;

  /**
   * Shared instance built from unset arguments. Because the constructor ignores its arguments,
   * EMPTY is equal to every other instance.
   */
  @NonNull
  public static final ConfigOptions EMPTY = new ConfigOptions(false, false, null, false, null, null, false, null, null, null);

    /**
     * Parameter order differs from field order, since isStrict follows name, and the last token
     * parameter has no matching field. None of the arguments are read.
     */
    public ConfigOptions(boolean isEnabled, boolean isVerbose, String label,
                  boolean isCompact, String tag, String name, boolean isStrict,
                  Long startTime, Long endTime, ConfigOptionsToken token) {
        this.isEnabled = false;
        this.isVerbose = false;
        this.label = null;
        this.isCompact = false;
        this.isStrict = false;
        this.tag = null;
        this.name = null;
        this.startTime = null;
        this.endTime = null;
    }

  @Override
  public final boolean equals(@Nullable Object object) {
    if (object == this) {
      return true;
    }
    // instanceof is false for null and for other types, which then fall through to return false.
    if (object instanceof ConfigOptions) {
      ConfigOptions config = (ConfigOptions) object;
      // The boolean fields are boxed, so they go through the same ConnectionResultComparator.equal
      // call as the String and Long fields.
      return ConnectionResultComparator.equal(Boolean.valueOf(isEnabled), Boolean.valueOf(config.isEnabled))
              && ConnectionResultComparator.equal(Boolean.valueOf(isVerbose), Boolean.valueOf(config.isVerbose))
              && ConnectionResultComparator.equal(label, config.label)
              && ConnectionResultComparator.equal(Boolean.valueOf(isCompact), Boolean.valueOf(config.isCompact))
              && ConnectionResultComparator.equal(Boolean.valueOf(isStrict), Boolean.valueOf(config.isStrict))
              && ConnectionResultComparator.equal(tag, config.tag)
              && ConnectionResultComparator.equal(name, config.name)
              && ConnectionResultComparator.equal(startTime, config.startTime)
              && ConnectionResultComparator.equal(endTime, config.endTime);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Hashes the same nine fields, in the same order, that equals compares, so equal instances
    // produce equal hashes.
    return ConnectionResultComparator.hash(
            isEnabled, isVerbose, label, isCompact, isStrict, tag,
            name, startTime, endTime
    );

  }

}
