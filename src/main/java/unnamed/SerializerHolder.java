/*
 * Holds one shared DequeFactory, created when the class is initialised.
 */
package unnamed;

public final class SerializerHolder {
  public static final DequeFactory INSTANCE = new DequeFactory();
}
