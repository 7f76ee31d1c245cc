/*
 * Holds a volatile NameResolver2, set to a DefaultNameResolver at class load, so every thread sees
 * a replacement.
 */
package unnamed;

public final class ImplRegistry {

  public static volatile NameResolver2 implementation;

  public static NameResolver2 getImplementation() {
     return implementation;
  }

  static {
    implementation = new DefaultNameResolver();
  }

}
