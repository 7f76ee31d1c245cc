/*
 * Key made of five nullable strings, with field-by-field equality and a matching hash, so it can
 * serve as a map key or set entry.
 */
package unnamed;

import androidx.annotation.Nullable;

public class FiveStringKey {
  public final String key;
  public final String label;
  public final String message;
  public final String negative;
  public final String positive;

  public FiveStringKey(String key, String label, String message, String negative, String positive) {
    this.key = key;
    this.label = label;
    this.message = message;
    this.negative = negative;
    this.positive = positive;
  }

  @Override
  public boolean equals(@Nullable Object some) {
    if (this == some) {
      return true;
    } else if (some != null && this.getClass() == some.getClass()) {
      FiveStringKey another = (FiveStringKey) some;
      return AndroidVersion2.equal(this.key, another.key)
          && AndroidVersion2.equal(this.label, another.label)
          && AndroidVersion2.equal(this.message, another.message)
          && AndroidVersion2.equal(this.negative, another.negative)
          && AndroidVersion2.equal(this.positive, another.positive);
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    // Starts at 17 and folds in each field with multiplier 31, counting null as 0; with all fields
    // null the result is 17 * 31^5 = 486695567. Field order matters, so the same strings in
    // different fields hash differently.
    int hash = 17;
    hash = 31 * hash + (this.key != null ? this.key.hashCode() : 0);
    hash = 31 * hash + (this.label != null ? this.label.hashCode() : 0);
    hash = 31 * hash + (this.message != null ? this.message.hashCode() : 0);
    hash = 31 * hash + (this.negative != null ? this.negative.hashCode() : 0);
    hash = 31 * hash + (this.positive != null ? this.positive.hashCode() : 0);
    return hash;
  }
}
