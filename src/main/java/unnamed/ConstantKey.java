package unnamed;

import androidx.annotation.Nullable;

/**
 * Key whose instances all have bucket 0 and are equal to each other.
 */
public final class ConstantKey {

  public static final ConstantKey EMPTY = new ConstantKey(0, false);

  public final int bucket;

  public ConstantKey(int bucket, boolean advance) {

    this.bucket = 0;
  }

  @Override
  public boolean equals(@Nullable Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }
}
