/*
 * Holds one ObjectProvider2 created at class initialization for shared use.
 */
package unnamed;

public final class SharedInstances {
  public static final ObjectProvider2 instance = new ObjectProvider2();
}
