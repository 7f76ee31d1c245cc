package unnamed;

import java.util.Objects;

/** A task that records a tagged time and the logger's description in its event store. */
public final class DeferredCallTask implements Runnable {

  public final String tag;
  public final long timeUs;
  public final EventLogger logger;

  public DeferredCallTask(EventLogger logger, String tag, long timeUs) {
    this.tag = tag;
    this.timeUs = timeUs;
    this.logger = Objects.requireNonNull(logger);
  }

  @Override
  public final void run() {
    // The tagged event is added before the logger's description is appended. The store is fetched
    // anew for each call.
    logger.getEventStore().addEvent(tag, timeUs);
    logger.getEventStore().append(logger.toString());
  }
}
