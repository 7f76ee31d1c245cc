package unnamed;

/**
 * Every method has an empty body, so calling one has no effect. Most carry version 1.1; reservedG
 * and reservedB carry 1.3.
 */
public final class ReservedApi {
  @SinceVersion(version = "1.3")
  public static void reservedG() {}

  @SinceVersion(version = "1.1")
  public static void reservedO() {}

  @SinceVersion(version = "1.1")
  public static void reservedM() {}

  @SinceVersion(version = "1.1")
  public static void reservedK() {}

  @SinceVersion(version = "1.1")
  public static void reservedI() {}

  @SinceVersion(version = "1.1")
  public static void reservedE() {}

  @SinceVersion(version = "1.1")
  public static void reservedC() {}

  @SinceVersion(version = "1.3")
  public static void reservedB() {}

  @SinceVersion(version = "1.1")
  public static void reservedA() {}

  @SinceVersion(version = "1.1")
  public static void reservedL() {}

  @SinceVersion(version = "1.1")
  public static void reservedJ() {}

  @SinceVersion(version = "1.1")
  public static void reservedH() {}

  @SinceVersion(version = "1.1")
  public static void reservedF() {}

  @SinceVersion(version = "1.1")
  public static void reservedD() {}

  @SinceVersion(version = "1.1")
  public static void reservedN() {}
}
