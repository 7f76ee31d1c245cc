/*
 * Factory implementation exposed as a shared instance through INSTANCE.
 */
package unnamed;

public final class DefaultFactory implements Factory {
  public static final Factory INSTANCE = new DefaultFactory();
}
