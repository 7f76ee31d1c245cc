package unnamed;

/** Read accessors for a message with three flags and three int values. */
public interface StateInfo extends SettingsSource {

  boolean isReady();

  int getPriority();

  boolean isLoading();

  int getRetryCount();

  int getStatusCode();

  boolean isClosed();
}
