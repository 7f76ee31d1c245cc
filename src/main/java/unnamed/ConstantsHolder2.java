/*
 * Holds one shared Constants instance, created when the class loads.
 */
package unnamed;

public final class ConstantsHolder2 {

  public static final Constants instance = new Constants();
}
