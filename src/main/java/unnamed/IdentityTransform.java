/*
 * LongConverter that returns every input value unchanged.
 */
package unnamed;

public final class IdentityTransform
        implements LongConverter {
  public IdentityTransform() {
  }

  @Override
  public long convert(long delta) {
    return delta;
  }
}
