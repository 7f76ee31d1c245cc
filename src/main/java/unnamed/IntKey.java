/*
 * Wraps an int as a key: equality needs the exact same class and value, the hash is the value
 * itself (IntKey(5) hashes to 5), and ZERO is a shared instance.
 */
package unnamed;

import androidx.annotation.Nullable;

/** Wraps an int that is compared and hashed by value. */
public final class IntKey {
  public static final IntKey ZERO = new IntKey(0);

  public final int value;

  public IntKey(int value) {
    this.value = value;
  }

  @Override
  public boolean equals(@Nullable Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    IntKey other = (IntKey) o;
    return value == other.value;
  }

  @Override
  public int hashCode() {
    return value;
  }
}
