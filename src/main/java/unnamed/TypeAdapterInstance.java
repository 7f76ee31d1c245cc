/*
 * Exposes one shared instance of itself as a Factory through INSTANCE.
 */
package unnamed;

public final class TypeAdapterInstance implements Factory {
  public static final Factory INSTANCE = new TypeAdapterInstance();
}
