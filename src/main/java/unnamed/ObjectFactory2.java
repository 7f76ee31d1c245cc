/*
 * Factory whose get always throws NullPointerException; builder returns a new FactoryBuilder.
 */
package unnamed;

public final class ObjectFactory2 implements Factory2 {
  public static FactoryBuilder builder() {
    return new FactoryBuilder();
  }

  @Override
  public final Object get() {
    throw new NullPointerException();
  }
}
