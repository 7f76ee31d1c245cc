/*
 * Exposes one SharedValue, created at class load and shared by all readers.
 */
package unnamed;

public final class SharedInstances3 {
  public static final SharedValue INSTANCE = new SharedValue();
}
