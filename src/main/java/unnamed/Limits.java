/*
 * Holds the MAX_COUNT constant, which is 10.
 */
package unnamed;

public final class Limits {

  public static final int MAX_COUNT = 10;
}
