/*
 * Static accessor that returns the shared instance held by NoOpHolder.
 */
package unnamed;

public final class SchedulerHolder {
  public static Factory getInstance() {
    return NoOpHolder.INSTANCE;
  }
}
