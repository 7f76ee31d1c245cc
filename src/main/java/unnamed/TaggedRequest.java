package unnamed;

import androidx.annotation.Nullable;

/**
 * Holds a key, optional options and an optional label.
 */
public final class TaggedRequest {

  public final String key;

  @Nullable
  public final AdFormat2 options;

  /**
   * The only mutable field. Key and options are fixed at construction, and options may be null.
   */
  @Nullable
  public String label;

  public TaggedRequest(String key, @Nullable AdFormat2 options) {
    this.key = key;
    this.options = options;
  }

  /**
   * Returns this so the label can be chained onto construction.
   */
  public final TaggedRequest setLabel(String value) {
    label = value;
    return this;
  }

  public final String getKey() {
    return key;
  }

  public final AdFormat2 getOptions() {
    return options;
  }


  /**
   * Returns the label, or null if none was set.
   */
  public final String getLabel() {
    return label;
  }
}
