package unnamed;

/**
 * A container class for resizable containers.
 *
 * @param <Array> The type of the containers that this class manages.
 */
@ApiMarker
public abstract class GrowableArray<Array> {
  /** @return The current container. */
  public abstract Array getArray();

  public abstract int getCapacity();

  /**
   * Calls {@link #setCapacity} with {@code index}, or with {@link #getCapacity} plus one when bit 0
   * of {@code defaults} is set.
   */
  public static void ensureCapacity(GrowableArray array, int index, int defaults, Object marker) {
    if (marker != null) {
      throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: ensureCapacity");
    }
    array.setCapacity((defaults & 1) != 0 ? array.getCapacity() + 1 : index);
  }

  public abstract void setCapacity(int index);
}
