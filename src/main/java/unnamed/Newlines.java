package unnamed;

public final class Newlines {

  @NonNull2
  public static final Newlines INSTANCE = new Newlines();

  @NonNull2
  @NonNull5
  public static final String LINE_SEPARATOR;

  static {
    // Read once at class load, so later property changes are not seen.
    String property = System.getProperty("line.separator");
    Checks.checkNotNull(property);
    LINE_SEPARATOR = property;
  }
}
