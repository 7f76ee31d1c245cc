package unnamed;

import androidx.annotation.Nullable;

/**
 * Holds no state. Its static initializer only reads SharedConstants.VALUE and formats a few
 * integers, and equals and hashCode throw when called.
 */
public final class RadixConstants {

  // The computed values are not kept.
  static {
    String value = SharedConstants.VALUE;
    Integer.toString(0, 36);
    Integer.toString(1, 36);
    Integer.toString(2, 36);
  }

  @Override
  public final boolean equals(@Nullable Object object) {
    throw null;
  }

  @Override
  public final int hashCode() {
    throw null;
  }
}
