/*
 * getInstance returns the volatile instance field, which starts as INSTANCE and can be reassigned.
 */
package unnamed;

public final class InstanceHolder {

  public static final InstanceHolder INSTANCE = new InstanceHolder();

  public static volatile InstanceHolder instance = INSTANCE;

  public static InstanceHolder getInstance() {
    return instance;
  }
}
