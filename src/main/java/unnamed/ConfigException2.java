package unnamed;

public final class ConfigException2 extends Exception {
  public ConfigException2(String message) {
    super(message);
  }

  public ConfigException2(@Nullable4 Throwable cause) {
    super(cause);
  }
}
