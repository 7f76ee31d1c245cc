package unnamed;

public final class ObjectFactory2 implements Factory {
  /**
   * Returns a new FactoryBuilder on every call.
   */
  public static FactoryBuilder builder() {
    return new FactoryBuilder();
  }

  @Override
  public final Object get() {
    throw new NullPointerException();
  }
}
