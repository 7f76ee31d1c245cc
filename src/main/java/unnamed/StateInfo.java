package unnamed;

/** Read accessors for a message with three flags and three int values. */
public interface StateInfo extends SettingsSource {

  boolean isActive();

  int getPriority();

  boolean isOptional();

  int getRetryCount();

  int getStatusCode();

  boolean isClosed();
}
