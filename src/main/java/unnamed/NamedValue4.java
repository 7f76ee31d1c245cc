package unnamed;

import androidx.annotation.Nullable;

/**
 * A name and value pair.
 */
public final class NamedValue4 {

  /**
   * The name.
   */
  @Nullable public final String name;

  /**
   * The value.
   */
  public final String value;

  /**
   * name may be null. Neither argument is checked.
   */
  public NamedValue4(@Nullable String name, String value) {
    this.name = name;
    this.value = value;
  }

  @Nullable
  public final String getName() {
    return name;
  }

  public final String getValue() {
    return value;
  }
}
