/*
 * Holds one shared SingletonHolder3 instance, created when the class is initialized.
 */
package unnamed;

public final class SingletonHolder3 {
  public static final SingletonHolder3 INSTANCE = new SingletonHolder3();
}
