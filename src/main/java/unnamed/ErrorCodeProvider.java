/*
 * Each get() builds a new IntTriple from the same three fixed constants.
 */
package unnamed;

public final class ErrorCodeProvider implements Provider2<IntTriple> {
  public static ErrorCodeProvider instance() {
    return SingletonHolder.INSTANCE;
  }

  @Override
  public final IntTriple get() {
    return new IntTriple(13, 14, 1004);
  }
}
