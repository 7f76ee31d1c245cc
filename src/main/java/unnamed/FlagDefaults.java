/*
 * Holds one shared SingletonProvider3, created when the class is first initialized.
 */
package unnamed;

public final class FlagDefaults {
  public static final SingletonProvider3
      defaults =
          new SingletonProvider3();
}
