/*
 * Holds one instance of itself, created when the class loads and exposed as a bY2.
 */
package unnamed;

public final class DefaultInstanceHolder2 implements bY2 {
  public static final bY2 INSTANCE = new DefaultInstanceHolder2();
}
