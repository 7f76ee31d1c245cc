/*
 * Contract to run a Runnable after a delay and to cancel scheduled work.
 */
package unnamed;

public interface Scheduler {
  void schedule(Runnable runnable, long delay);

  void cancel();
}
