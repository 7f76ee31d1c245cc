/*
 * Contract for a timer driven by playback snapshots, exposing deadline, start time and state.
 */
package unnamed;

public interface TimerControl {
  boolean schedule(PlaybackSnapshot snapshot);

  void setTimeout(long timeout);

  long getDeadline();

  long getStartTime();

  boolean isRunning();
}
