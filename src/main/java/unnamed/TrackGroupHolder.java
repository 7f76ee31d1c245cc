/*
 * Producer2 that wraps a SampleQueue built from a session and exposes a lock object and the
 * queue's timeline. It also keeps an index, a dirty flag and a pending list that can be reset.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TrackGroupHolder implements Producer2 {
  public int currentIndex;
  public boolean isDirty;
  public final Object lock;
  public final List pendingItems;
  public final SampleQueue sampleStream;

  public TrackGroupHolder(Session mediaSource, boolean flag) {
    this.sampleStream = new SampleQueue(mediaSource, flag);
    this.pendingItems = new ArrayList();
    this.lock = new Object();
  }

  @Override
  public final Object get() {
    return this.lock;
  }

  @Override
  public final Response getSource() {
    return this.sampleStream.getTimeline();
  }

  /**
   * Sets the index, clears the dirty flag and empties pendingItems in one call, returning the
   * holder to a clean state at the given index.
   */
  public final void reset(int i) {
    this.currentIndex = i;
    this.isDirty = false;
    this.pendingItems.clear();
  }
}
