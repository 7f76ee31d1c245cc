package unnamed;

/** Holds a {@link StreamInfo}. */
public final class ValueWrapper {
  /**
   * Mutable and may hold null, so readers must check.
   */
  public @Nullable4 StreamInfo value;

  public ValueWrapper(@Nullable4 StreamInfo value) {
    this.value = value;
  }
}
