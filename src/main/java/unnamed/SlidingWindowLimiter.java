/*
 * Bounded first-in, first-out queue of RequestState2 entries that expire once their timestamp is
 * windowMillis old, with counters kept in WindowStats. tryAdd, poll and size each evict expired
 * entries from the head first, using the ServiceLocator clock, so the limit only counts live
 * entries. tryAdd and poll also count attempts, and evictions and successful polls are recorded as
 * well.
 */
package unnamed;

import androidx.annotation.Nullable;
import java.util.LinkedList;

/** Holds at most maxCount entries and drops the ones older than windowMillis. */
public final class SlidingWindowLimiter {

  public final LinkedList<RequestState2> timestamps = new LinkedList<>();
  public final int maxCount;
  public final int windowMillis;
  public final WindowStats stats;

  public SlidingWindowLimiter(int maxCount, int windowMillis) {
    this.maxCount = maxCount;
    this.windowMillis = windowMillis;
    this.stats = new WindowStats();
  }

  /**
   * Only the head is checked, so a newer entry at the front keeps older ones behind it. With a
   * window of 1000 at time 5000, an entry stamped 4000 is evicted because 1000 is not less than
   * 1000, while one stamped 4001 stays.
   */
  public void evictExpired() {
    for (; ; ) {
      if (timestamps.isEmpty()) {
        break;
      }
      RequestState2 first = timestamps.getFirst();
      long timeSince = ServiceLocator.getClock().currentTimeMillis() - first.timestamp;
      if (timeSince < windowMillis) {
        break;
      }
      stats.recordEviction();
      timestamps.remove();
    }
  }

  public boolean tryAdd(RequestState2 m) {
    stats.recordAttempt();
    evictExpired();
    // A full queue rejects the new entry rather than dropping the oldest one.
    if (timestamps.size() == maxCount) {
      return false;
    }
    timestamps.add(m);
    return true;
  }

  @Nullable
  public RequestState2 poll() {
    stats.recordAttempt();
    evictExpired();
    if (timestamps.isEmpty()) {
      return null;
    }
    RequestState2 removed = timestamps.remove();
    // Only a removed entry counts as a poll; the attempt was already counted above.
    if (removed != null) {
      stats.recordPoll();
    }
    return removed;
  }

  public int size() {
    evictExpired();
    return timestamps.size();
  }

  public long getTimestamp() {
    return stats.getTimestamp();
  }

  public int getEvictions() {
    return stats.getEvictions();
  }

  public long getPollCount() {
    return stats.getPollCount();
  }

  public String getLabel() {
    return stats.getLabel();
  }

  public CloneableState getState() {
    return stats.getState();
  }
}
