/*
 * Exposes one shared ProtectedApiProvider, created when this class initializes.
 */
package unnamed;

public final class Defaults11 {
  public static final ProtectedApiProvider instance = new ProtectedApiProvider();
}
