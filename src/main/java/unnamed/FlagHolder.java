/*
 * Loading this class registers Defaults2.INSTANCE; the constructor ignores its flag.
 */
package unnamed;

public final class FlagHolder implements FlagInterface {
  public static final int DEFAULT_FLAG;

  static {
    DEFAULT_FLAG = 0;
    Registry.register(Defaults2.INSTANCE);
  }

  public FlagHolder(boolean flag) {
  }
}
