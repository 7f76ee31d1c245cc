/*
 * Interface for a track count, cue lookup by time, and conversion between times and track indices.
 */
package unnamed;

import java.util.List;

public interface TrackSource {
  int getTrackCount();

  List<Cue> cuesAt(long cueTime);

  int indexForTime(long time);

  long timeForIndex(int trackIndex);
}
