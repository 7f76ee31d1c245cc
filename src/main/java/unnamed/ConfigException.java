package unnamed;

public class ConfigException extends Exception {
    public ConfigException(String msg) {
        super(msg);
    }

    public ConfigException(String msg, @Nullable4 Throwable e) {
        super(msg, e);
    }
}
