/*
 * Holds fifteen empty static methods, each tagged with the Kotlin version it is available since;
 * calling any of them has no effect.
 */
package unnamed;

import kotlin.SinceKotlin;

public final class ReservedApi {
  /**
   * Only this method and reservedB are marked 1.3; the other thirteen are marked 1.1.
   */
  @SinceKotlin(version = "1.3")
  public static void reservedG() {}

  @SinceKotlin(version = "1.1")
  public static void reservedO() {}

  @SinceKotlin(version = "1.1")
  public static void reservedM() {}

  @SinceKotlin(version = "1.1")
  public static void reservedK() {}

  @SinceKotlin(version = "1.1")
  public static void reservedI() {}

  @SinceKotlin(version = "1.1")
  public static void reservedE() {}

  @SinceKotlin(version = "1.1")
  public static void reservedC() {}

  @SinceKotlin(version = "1.3")
  public static void reservedB() {}

  @SinceKotlin(version = "1.1")
  public static void reservedA() {}

  @SinceKotlin(version = "1.1")
  public static void reservedL() {}

  @SinceKotlin(version = "1.1")
  public static void reservedJ() {}

  @SinceKotlin(version = "1.1")
  public static void reservedH() {}

  @SinceKotlin(version = "1.1")
  public static void reservedF() {}

  @SinceKotlin(version = "1.1")
  public static void reservedD() {}

  @SinceKotlin(version = "1.1")
  public static void reservedN() {}
}
